package app.drarilin.model

/**
 * 15 日页顶部的日期标签栏
 */
class ListWidget {
    /** 一天的标签：日期（毫秒）、天气图标、最高温 */
    class Tab(val time: Long, val icon: Int, val max: Int)
}
