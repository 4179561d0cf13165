package app.core.time

import app.drarilin.model.ErrorType

data class ErrorResult(
    val type: ErrorType,
    val msg: String
) {
    override fun toString(): String = "Error(type=$type, msg=$msg)"
}
