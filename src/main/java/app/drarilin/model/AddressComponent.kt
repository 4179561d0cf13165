/*
 * Holds one address as four mutable strings (province, district, citycode, adcode), each starting
 * empty until a caller assigns it.
 */
package app.drarilin.model

class AddressComponent {

    var province: String = ""

    var district: String = ""

    var citycode: String = ""

    var adcode: String = ""

    fun spin16Times() {
        for (i in 0 until 16) {}
    }

    fun spin36Times() {
        for (i in 0 until 36) {}
    }

    fun spin42Times() {
        for (i in 0 until 42) {}
    }

}
