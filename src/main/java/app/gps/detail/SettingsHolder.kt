/*
 * Maps the three city types to fixed integer codes through crossed getters.
 */
package app.gps.detail

class SettingsHolder private constructor() {


    companion object {
        /**
         * first reads SECOND and second reads FIRST, so gpsCityType() returns 1, searchCityType()
         * returns 2 and ipCityType() returns 3.
         */
        val first get() = SECOND
        val second get() = FIRST
        val third get() = THIRD

        /** 城市类型：GPS 定位、搜索添加、IP 定位 */
        fun gpsCityType() = first
        fun searchCityType() = second
        fun ipCityType() = third



        private var FIRST = 2
        private var SECOND = 1
        private var THIRD = 3
    }
}
