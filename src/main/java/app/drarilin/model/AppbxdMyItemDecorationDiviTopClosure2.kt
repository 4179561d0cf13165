package app.drarilin.model

import lib.common.utils.SizeUtils

object AppbxdMyItemDecorationDiviTopClosure2 : () -> Int {
    override fun invoke(): Int {
        return SizeUtils.dp2px(0.0f)
    }
}
