/*
 * Shares one LocationService, created in Holder and exposed as the companion's instance.
 */
package app.instance

import app.drarilin.model.LocationService

class AppProvider private constructor() {

    object Holder {
        val appInstance = LocationService()
    }


    companion object {
        val instance: LocationService = Holder.appInstance
    }


}
