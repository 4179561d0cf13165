/*
 * Exposes one shared DataSourceProvider, created inside the nested Instance object and returned
 * unchanged through the companion's model getter.
 */
package app.gps.detail

import app.drarilin.model.DataSourceProvider

class ModelHolder private constructor() {


    companion object {

        private val MODEL = Instance.model

        val model: DataSourceProvider get() = MODEL
    }


    object Instance {

        private val MODEL = DataSourceProvider()

        val model: DataSourceProvider get() = MODEL

    }
}
