/*
 * Returns 0 dp converted to pixels, as a no-argument Int function.
 */
package app.drarilin.model

import lib.base.util.ScreenUtils

object DividerTopSize : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.dp2px(0.0f)
    }
}
