/*
 * Data for one day's hourly forecast: a mutable list of ForecastHour entries that starts empty,
 * plus an optional description. The @JvmField fields let Java code read and write them directly,
 * without getters.
 */
package app.drarilin.model

/**
 * 某一天的逐小时预报（Hour24View 的数据）
 */
class HourlyData {
    @JvmField
    var mForecastHour: MutableList<ForecastHour> = ArrayList()
    @JvmField
    var mDesc: String? = null

    /**
     * One hour's entry. Its numeric fields default to 0 and its strings to empty.
     */
    class ForecastHour {
        @JvmField var mAqiDesc: String = ""
        @JvmField var mAqiValue: Int = 0
        @JvmField var mAqiLevel: Int = 0
        @JvmField var mAqiLevelColor: Int = 0
        @JvmField var mAqiLevelColorLight: Int = 0
        @JvmField var mCloudCover: Int = 0
        @JvmField var mIcon: Int = 0
        @JvmField var mWindSpeed: Int = 0
        @JvmField var mCondition: String = ""
        @JvmField var mWindLevel: String = ""
        @JvmField var mWindDir: String = ""
        @JvmField var mTemperature: Int = 0
        /** 预报时刻（毫秒） */
        @JvmField var mPredictTime: Long = 0
    }
}
