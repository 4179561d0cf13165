/*
 * Tracks the last seen SubscribeHub version for one key; checkVersionChanged reports whether it
 * moved since the previous check, then records it.
 */
package app.core.time

import app.drarilin.model.SubscribeHub

data class DataVersionSubscribe(val key:String, val onSubscribeOrUpdate:(()->Unit)? = null) {
    private var lastVersion = 0


    fun checkVersionChanged():Boolean{
        val currentVersion = SubscribeHub.instance.getVersion(key)
        val hasChanged = lastVersion != currentVersion
        lastVersion = currentVersion
        return hasChanged
    }
}
