/*
 * Wraps one AddressComponent, created at construction so addressComponent never starts null.
 */
package app.drarilin.model

class Regeocode {
	var addressComponent = AddressComponent()
}
