package app.drarilin.model

import lib.base.util.ScreenUtils as SizeUtils

object AppbxdMyItemDecorationDiviTopClosure2 : () -> Int {
    override fun invoke(): Int {
        return SizeUtils.dp2px(0.0f)
    }
}
