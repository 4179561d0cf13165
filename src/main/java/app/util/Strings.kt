package app.util

/** 用分隔符连接非空的各项 */
fun List<String?>.joinWith(separator: String): String = filter { !it.isNullOrEmpty() }.joinToString(separator)
