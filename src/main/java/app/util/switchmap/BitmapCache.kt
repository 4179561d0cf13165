/*
 * Decodes a drawable resource once, scales it by a ratio and caches the result by resource id for
 * later calls.
 */
package app.util.switchmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.util.HashMap
import lib.base.util.AppUtils

object BitmapCache {

    private val bitmapCache = HashMap<Int, Bitmap>()

    private fun scaleBitmap(origin: Bitmap, ratio: Float): Bitmap {
        val width = origin.width
        val height = origin.height
        val mMatrix = Matrix()
        mMatrix.preScale(ratio, ratio)
        val bitmap = Bitmap.createBitmap(origin, 0, 0, width, height, mMatrix, true)
        // createBitmap may hand back the same instance; only recycle a replaced original
        if (bitmap == origin) return bitmap
        origin.recycle()
        return bitmap
    }

    fun getScaledBitmap(id: Int, ratio: Float): Bitmap {
        // The ratio only matters on the first call for an id; for example, calling with 0.5 and
        // then 2.0 returns the half-size bitmap both times.
        if (bitmapCache[id] == null) {
            val bitmap = BitmapFactory.decodeResource(AppUtils.appResources(), id)
            bitmapCache[id] = scaleBitmap(bitmap, ratio)
        }
        return bitmapCache[id]!!
    }
}
