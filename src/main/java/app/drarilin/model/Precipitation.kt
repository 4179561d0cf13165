package app.drarilin.model

/**
 * 降水曲线
 */
class Precipitation {
    /** 某一分钟的降水量 */
    class Point(val time: Long, val value: Float)
}
