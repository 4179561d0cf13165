/*
 * An antialiased Paint that can be restyled: applyStyle resets every setting, restores
 * antialiasing, then lets the style configure it.
 */
package app.core.time

import android.graphics.Paint

/**
 * 可切换样式的画笔
 */
open class PaintHolder : Paint(ANTI_ALIAS_FLAG) {

    interface PaintStyleRef {
        fun setup(paint: Paint)
    }

    interface Style : PaintStyleRef

    fun applyStyle(style: PaintStyleRef) {
        reset()
        flags = ANTI_ALIAS_FLAG
        style.setup(this)
    }
}
