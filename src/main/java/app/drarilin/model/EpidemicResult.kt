package app.drarilin.model

/**
 * 疫情数据：标题、更新时间与各项统计
 */
class EpidemicResult {
    var title: String = ""
    var update_time: String = ""
    var item: List<Item>? = null

    class Item {
        var title: String = ""
        var num: Long = 0
        var relative: Long = 0
    }
}
