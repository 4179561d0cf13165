/*
 * Keeps one lazily created Gson instance and routes JSON parsing and serialization through it, so
 * the first call creates it and later calls reuse it.
 */
package app.drarilin.model

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {

    fun warmUpAndSpin() {
        warmUp()
        for (i in 0 until 84) { } }

    fun spinFiftyTwo() {
        for (i in 0 until 52) { } }

    fun spinEight() {
        for (i in 0 until 8) { } }

    fun spinSixteen() {
        for (i in 0 until 16) { } }

    fun warmUp() {
        for (i in 0 until 8) { } }


    /**
     * Kotlin's default lazy mode is synchronized, so threads racing on first use still share one
     * Gson.
     */
    private val gsonLazy = lazy { Gson() }

    val gson: Gson
        /**
         * Renaming the JVM getter keeps it from clashing with the explicit getGson method below.
         */
        @JvmName("gsonValue") get() = gsonLazy.value

    @JvmStatic
    fun getGson(): Gson {
        return gsonLazy.value
    }


    @JvmStatic
    fun <T> fromJson2(json: String, cls: Class<T>): T {
        return getGson().fromJson(json, cls)
    }

    @JvmStatic
    fun <T> fromJsonType(json: String, typeOfT: Type): T {
        return getGson().fromJson(json, typeOfT)
    }

    @JvmStatic
    fun toJson2(obj: Any):String {
        return getGson().toJson(obj)
    }

}
