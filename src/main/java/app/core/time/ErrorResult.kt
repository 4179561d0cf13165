/*
 * Pairs an ErrorType with a message; message simply returns msg.
 */
package app.core.time

import app.drarilin.model.ErrorType

data class ErrorResult(
    val type: ErrorType,
    val msg: String
) {
    /** 给用户看的错误信息，同 msg */
    val message: String get() = msg

    override fun toString(): String = "Error(type=$type, msg=$msg)"
}
