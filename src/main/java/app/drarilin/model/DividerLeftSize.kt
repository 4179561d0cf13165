package app.drarilin.model

import lib.base.util.ScreenUtils as SizeUtils

object DividerLeftSize : () -> Int {
    override fun invoke(): Int {
        return SizeUtils.dp2px(0.0f)
    }
}
