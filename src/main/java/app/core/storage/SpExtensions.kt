/*
 * Kotlin extensions that use the receiver String as the storage key and forward to SpUtils; get
 * casts the stored object to the caller's type without a check.
 */
package app.core.storage

/** 以字符串为键读写本地存储 */
@Suppress("UNCHECKED_CAST")
fun <T> String.get(): T? = SpUtils.getObject(this) as T?

fun String.put(value: Any?) = SpUtils.putObject(this, value)

fun String.getLong(defValue: Long): Long = SpUtils.getLong(this, defValue)

fun String.putLong(value: Long) = SpUtils.putLong(this, value)
