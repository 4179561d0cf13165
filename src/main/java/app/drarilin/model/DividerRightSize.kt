package app.drarilin.model

import lib.base.util.ScreenUtils as SizeUtils

object DividerRightSize : () -> Int {
    override fun invoke(): Int {
        return SizeUtils.dp2px(15.0f)
    }
}
