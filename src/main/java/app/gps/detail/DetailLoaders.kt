/*
 * Exposes one shared DetailLoader, created inside the nested Instance object and handed out
 * unchanged through the companion's loader getter.
 */
package app.gps.detail

class DetailLoaders private constructor() {


    companion object {

        private val DEFAULT_LOADER = Instance.loader

        val loader: DetailLoader get() = DEFAULT_LOADER
    }


    object Instance {

        private val LOADER = DetailLoader()

        val loader: DetailLoader get() = LOADER

    }
}
