/*
 * A plain data holder: title and update_time default to empty strings, and item defaults to null.
 */
package app.drarilin.model

import app.main.model.CovidData

/**
 * 疫情数据：标题、更新时间与各项统计（疫情卡片按 CovidData.COVID19Child 显示）
 */
class EpidemicResult {
    var title: String = ""
    var update_time: String = ""
    var item: List<CovidData.COVID19Child>? = null
}
