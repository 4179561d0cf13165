/*
 * Returns 15 dp converted to pixels, as a no-argument Int function.
 */
package app.drarilin.model

import lib.base.util.ScreenUtils

object DividerRightSize : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.dp2px(15.0f)
    }
}
