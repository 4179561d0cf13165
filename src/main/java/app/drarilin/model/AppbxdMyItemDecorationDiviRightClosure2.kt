package app.drarilin.model

import lib.common.utils.SizeUtils

object AppbxdMyItemDecorationDiviRightClosure2 : () -> Int {
    override fun invoke(): Int {
        return SizeUtils.dp2px(15.0f)
    }
}
