package common.util.ext

import lib.base.util.TimeUtils
import java.security.MessageDigest
import java.text.SimpleDateFormat

/** 按格式输出时间 */
fun Long.formatTime(format: SimpleDateFormat): String = TimeUtils.formatTime(this, format)

/** 字符串的MD5摘要（十六进制），用作缓存键 */
fun String.hash(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
