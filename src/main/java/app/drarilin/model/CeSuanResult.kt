/*
 * A mutable title and content pair, both defaulting to empty strings rather than null.
 */
package app.drarilin.model

/**
 * 测算结果（服务器下发的标题与内容）
 */
class CeSuanResult {
    var title: String = ""
    var content: String = ""
}
