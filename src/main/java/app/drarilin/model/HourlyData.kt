package app.drarilin.model

/**
 * 一天的逐小时预报（24 小时温度条的数据）
 */
class HourlyData {
    /** 逐小时描述（只有今天有） */
    var mDesc: String? = null

    val mForecastHour: MutableList<ForecastHour> = ArrayList()

    /** 一个小时的预报 */
    class ForecastHour {
        var mPredictTime: Long = 0
        var mIcon: Int = 0
        var mCondition: String = ""
        var mTemperature: Int = 0
        var mAqiDesc: String = ""
        var mAqiValue: Int = 0
        var mAqiLevel: Int = 0
        var mAqiLevelColor: Int = 0
        var mAqiLevelColorLight: Int = 0
        var mCloudCover: Int = 0
        var mWindLevel: String = ""
        var mWindSpeed: Int = 0
        var mWindDir: String = ""
    }
}
