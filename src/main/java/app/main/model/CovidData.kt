/*
 * Holds one epidemic statistic: its title, its count, its change since the previous day, and the
 * colour used to show that change.
 */
package app.main.model

import android.graphics.Color

/**
 * 疫情卡片的数据
 */
class CovidData {

    /** 一项统计：标题、数值、较昨日的变化 */
    class COVID19Child {
        @JvmField
        var title: String = ""

        @JvmField
        var num: Long = 0

        /**
         * Example: a relative value of 12 gets the increase colour from getColor; 0 or -4 get the
         * other colour.
         */
        @JvmField
        var relative: Long = 0

        /** 较昨日增加为红色，否则为绿色 */
        fun getColor(): Int = if (relative > 0) Color.parseColor("#E53935") else Color.parseColor("#43A047")
    }
}
