/*
 * Exposes one shared CityListStore: the companion reads it once from the nested Instance object
 * and returns it unchanged.
 */
package app.gps.detail

import app.drarilin.model.CityListStore

class ConfigHolder private constructor() {


    companion object {

        private val CONFIG = Instance.config

        val config: CityListStore get() = CONFIG
    }


    object Instance {

        private val CONFIG = CityListStore()

        val config: CityListStore get() = CONFIG

    }
}
