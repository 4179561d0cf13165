/*
 * Data model for a weather response made of serializable beans for location, realtime, daily,
 * hourly and alert data, whose properties start with empty or zero defaults. Most getters convert
 * stored raw values on each read: date strings become epoch milliseconds through DateParser, sky
 * codes become Skycon values, and numbers become truncated integers or MessageFormat strings.
 * getToDayDaily finds the daily entry whose calendar day matches a timestamp. BeanHourly groups
 * its hourly entries by day into a cache the first time it is queried and pads short days from the
 * following day.
 */
package app.drarilin.model

import app.core.time.ServerTimeClock
import app.weather.util.DateParser
import app.weather.util.WindDirections
import app.drarilin.model.WeatherType as AlertType
import lib.base.util.LogUtils
import lib.base.util.TimeUtils
import java.io.Serializable
import java.text.MessageFormat
import java.text.SimpleDateFormat

/**
 * 天气接口返回结果模型。
 */
@Suppress("PropertyName")
class WeatherForecast : Serializable {

    /**
     * Every section is nullable, so callers must handle a response that lacks any part.
     */
    var location: Location? = null
    var realtime: BeanRealtime? = null
    var daily: BeanDaily? = null
    var hourly: BeanHourly? = null
    var alert: BeanAlert? = null

    /**
     * The default timestamp comes from ServerTimeClock rather than the device clock, so "today"
     * follows server time unless a caller passes another value.
     */
    fun getToDayDaily(timestamp: Long = ServerTimeClock.getServerTime()): BeanDaily.BeanItem? {
        // Only the calendar day is compared, so any time of day in either value matches; a new
        // SimpleDateFormat is built for each formatting call.
        val ymd = TimeUtils.formatDate(timestamp, SimpleDateFormat("yyyy-MM-dd"))
        // Returns the first matching entry, or null when daily, its item list or a same-day entry
        // is missing.
        return daily?.item?.firstOrNull {
            TimeUtils.formatDate(
                DateParser.parseTime(it.date),
                SimpleDateFormat("yyyy-MM-dd")
            ) == ymd
        }
    }

    // 以下方法只有空循环，没有实际作用
    fun warmUp() {
        spinShort()
        for (i in 0 until 6) {
        }
    }

    fun prepare() {
        for (i in 0 until 11) {
        }
        spinBrief()
    }

    fun preload() {
        for (i in 0 until 48) {
        }
        spinShort()
    }

    fun spin() {
        for (i in 0 until 98) {
        }
    }

    fun spinShort() {
        for (i in 0 until 35) {
        }
    }

    fun spinBrief() {
        for (i in 0 until 29) {
        }
    }

    class Location : Serializable {
        var adcode: String = ""
        var city: String = ""
    }

    class BeanHourly : Serializable {
        /**
         * Maps a day string from format_day to that day's hourly entries; LinkedHashMap keeps days
         * in the order they were first seen.
         */
        private val mCache: MutableMap<String, MutableList<BeanItem>> = LinkedHashMap()

        private val item: List<BeanItem>? = null
        /**
         * Maps an absent list to an empty one so callers can iterate without a null check.
         */
        fun getItem(): List<BeanItem> {
            if (item == null) return emptyList()
            return item
        }
        val description: String = ""

        /**
         * Get-or-create: always returns a list for the key, inserting an empty ArrayList when the
         * key is absent, so the nullable type never actually yields null here.
         */
        private fun getNotNull(key: String): MutableList<BeanItem>? {
            if (mCache.get(key) != null) {
                return mCache.get(key)
            }

            // Creating the list at this point also gives a day with no hourly data an empty list
            // in mCache.
            mCache.put(key, ArrayList())

            return mCache.get(key)
        }

        /**
         * 返回某天所有预测，因为需要保证数据大于24小时，所以这里用的预测可能在DailyList里面找不到。慎用！
         */
        fun getHourlyOfDay(time: Long): MutableList<BeanItem> {
            // The cache is built only when empty and is never cleared, so later changes to the
            // items are not reflected; a query for a day with no data still adds an empty entry,
            // which keeps later calls from rebuilding.
            if (this.mCache.isEmpty()) {
                // Entries are grouped in their list order, so each day's list keeps the source
                // order.
                for (item in getItem()) {
                    // 把每天的数据分到列表里
                    getNotNull(TimeUtils.formatDate(item.getDate(), format_day))!!.add(element = item)
                }
                //自动补全24小时
                for (day in mCache.keys) {
                    val perDayDataList = mCache.get(day)
                    // A day with fewer than 24 entries is topped up from the next calendar day,
                    // found by adding 86,400,000 ms to the parsed day and formatting it again.
                    if (perDayDataList!!.size < 24) {
                        val perDayDataList_next = mCache.get(
                            TimeUtils.formatDate(
                                TimeUtils.parseDate(
                                    day,
                                    format_day
                                ) + 24 * 3600 * 1000, format_day
                            )
                        )

                        // With no following day in the cache, the short day is left as it is.
                        if (perDayDataList_next == null) continue
                        // Copies up to (24 - size) entries from the start of the next day.
                        // Example: 20 entries and a 24-entry next day gives next[0..3], making 24;
                        // a next day with only 2 entries adds just those 2. Copied entries stay in
                        // the next day's list as well.
                        for (i in 0 until (24 - perDayDataList.size)) {
                            if (perDayDataList_next.size > i) perDayDataList.add(perDayDataList_next[i])
                        }
                    }
                }
            }

            // Returns the live cached list, so changes made by a caller alter what later calls for
            // that day return.
            return getNotNull(TimeUtils.formatDate(time, format_day))!!
        }

        class BeanItem : Serializable {
            private val date: String = ""
            /**
             * Parses the stored string again on every call.
             */
            fun getDate(): Long = DateParser.parseTime(date)

            private val skycon: String = ""
            fun getSkycon(): Skycon = Skycon.fromCode(skycon)

            private val temperature = 0.0
            /**
             * toInt() truncates toward zero: 23.7 gives 23 and -2.6 gives -2.
             */
            fun getTemperature(): Int = temperature.toInt()

            class BeanCloudrate : Serializable {
                var value = 0.0
                var desc: String = ""
            }

            private val wind_direction: BeanRealtime.BeanDirection? = null
            val windDirection: BeanRealtime.BeanDirection?
                get() = wind_direction

            private val wind_speed: BeanRealtime.BeanSpeed? = null
            val windSpeed: BeanRealtime.BeanSpeed?
                get() = wind_speed

            val description: String = ""

            val aqi: BeanDaily.BeanItem.BeanAqi? = null
            val aqiEnum: AqiLevel
                get() = AqiLevel.fromValue(aqi?.value)

            val cloudrate: BeanCloudrate? = null
        }

        companion object {
            private val format_hour: SimpleDateFormat by lazy(HourFormatter)

            /**
             * Lazily created formatter shared by all BeanHourly instances for the day keys.
             */
            private val format_day: SimpleDateFormat by lazy(DayFormatter)
        }
    }

    class BeanDaily : Serializable {
        var item: List<BeanItem>? = null

        var forecast_keypoint: String = ""

        /**
         * 单日的预测数据
         */
        class BeanItem : Serializable {
            private val skycon: String = ""
            fun getSkycon(): Skycon = Skycon.fromCode(skycon)

            private val skycon_08h_20h: String = ""
            fun getSkycon_08h_20h(): Skycon = Skycon.fromCode(skycon_08h_20h)

            private val skycon_20h_32h: String = ""
            fun getSkycon_20h_32h(): Skycon = Skycon.fromCode(skycon_20h_32h)

            /**
             * Equal texts give a single text (e.g. "晴"); different texts are joined with "转", as
             * in "晴转多云". Texts are compared, not codes.
             */
            fun get15SkyconAllDay(): String {
                val skycon08h20h = getSkycon_08h_20h()
                val skycon20h32h = getSkycon_20h_32h()
                if (skycon08h20h.text == skycon20h32h.text) {
                    return skycon08h20h.text
                }
                return skycon08h20h.text + "转" + skycon20h32h.text
            }

            private val temperature_max: Double = 0.0
            /**
             * Like the other integer temperatures, this truncates; temperatureAvgFormat rounds
             * instead.
             */
            val temperatureMax: Int
                get() = temperature_max.toInt()

            private val temperature_min: Double = 0.0
            val temperatureMin: Int
                get() = temperature_min.toInt()

            private val temperature_avg: Double = 0.0
            val temperatureAvg: Int
                get() = temperature_avg.toInt()
            /**
             * The "0" pattern rounds half-even, so 23.6 gives "24°" and 22.5 gives "22°", while
             * temperatureAvg gives 23 for 23.6.
             */
            val temperatureAvgFormat: String
                get() = MessageFormat.format("{0,number,0}°", temperature_avg)

            var cloudrate: BeanCloudrate? = null

            private val humidity_avg: Double = 0.0
            /**
             * Humidity is kept as a fraction: 0.65 becomes "65%".
             */
            val humidityAvgFormat: String
                get() = MessageFormat.format("{0,number,0}%", humidity_avg * 100)


            private val pressure_avg: Double = 0.0
            /**
             * The stored value is divided by 100 and truncated: 101325 gives 1013, shown as
             * "1013hpa".
             */
            val pressureAvg: Int
                get() = (pressure_avg / 100).toInt()
            val pressureAvgFormat: String
                get() = MessageFormat.format("{0,number,0}hpa", pressureAvg)

            private val visibility_avg: Double = 0.0
            /**
             * At most one decimal place is shown: 12.34 gives "12.3km", and 10.0 gives "10km".
             */
            val visibilityAvgFormat: String
                get() = MessageFormat.format("{0,number,0.#}km", visibility_avg)

            var date: String = ""

            val time: Long
                get() = DateParser.parseTime(date)

            /**
             * 预报数据中的某天可能已经过去了，调此方法判断
             *
             * @return 是否是过去的数据
             */
            val isOverdue: Boolean
                get() {
                    // yyyyMMdd strings read as integers compare in day order, so one integer
                    // comparison tells whether the entry's day is before the server's current day;
                    // times within a day are ignored.
                    val sdf = SimpleDateFormat("yyyyMMdd")
                    val date_str = TimeUtils.formatDate(this.time, sdf)
                    val now_str = TimeUtils.formatDate(ServerTimeClock.getServerTime(), sdf)
                    try {
                        // The current day itself is not overdue; only strictly earlier days are.
                        return date_str.toInt() < now_str.toInt()
                    } catch (e: Exception) {
                        LogUtils.logException(e)
                        // A date that cannot be parsed is logged and treated as past.
                        return true
                    }
                }

            var ultraviolet: BeanUltraviolet? = null

            var aqi: BeanAqi? = null
            val aqiEnum: AqiLevel
                get() = AqiLevel.fromValue(aqi?.value)

            var speed_max: BeanSpeedMax? = null

            var speed_min: BeanSpeedMin? = null

            var speed_avg: BeanSpeedAvg? = null

            var direction_avg: BeanDirectionAvg? = null

            var cold_risk: BeanColdRisk? = null

            var car_washing: BeanCarWashing? = null

            var dressing: BeanDressing? = null

            var astro: BeanAstro? = null

            class BeanAstro : Serializable {
                var sunrise: String = ""
                var sunset: String = ""
            }

            class BeanAqi : Serializable {
                var value: Double = 0.0
                var desc: String = ""
            }

            class BeanSpeedAvg : Serializable {
                var desc: String = ""
                private val value: String = ""
                /**
                 * An empty or non-numeric value gives 0f rather than throwing.
                 */
                fun getValue(): Float {
                    try {
                        return value.toFloat()
                    } catch (e: Exception) {
                        return 0f
                    }
                }
            }

            class BeanSpeedMin : Serializable {
                var desc: String = ""
                var value: String = ""
            }

            class BeanDirectionAvg : Serializable {
                var value: Double = 0.0
                private val desc: String = ""
                /**
                 * The name is derived from the numeric value by WindDirections; the stored desc is
                 * never read.
                 */
                fun getDesc(): String = WindDirections.directionName(value)
            }

            class BeanDressing : Serializable {
                var index: Int = 0
                var desc: String = ""
                var sub_desc: String = ""
            }

            class BeanCarWashing : Serializable {
                var index: Int = 0
                var desc: String = ""
                var sub_desc: String = ""
            }

            class BeanColdRisk : Serializable {
                var index: Int = 0
                var desc: String = ""
                var sub_desc: String = ""
            }

            class BeanCloudrate : Serializable {
                var value: Double = 0.0
                var desc: String = ""
                /**
                 * The value is a fraction scaled to a percentage: 0.42 gives "42%".
                 */
                val valueStr: String
                    get() = MessageFormat.format("{0,number,0}%", value * 100)
            }

            class BeanUltraviolet : Serializable {
                var index: Int = 0
                var desc: String = ""
                var sub_desc: String = ""
            }

            class BeanSpeedMax : Serializable {
                var desc: String = ""
                var value: String = ""
            }
        }
    }

    class BeanRealtime : Serializable {
        var cloudrate: BeanCloudrate? = null

        private val temperature = 0.0
        /**
         * Truncates toward zero, as in the hourly bean.
         */
        fun getTemperature(): Int = temperature.toInt()

        val temperatureStr: String
            get() = getTemperature().toString()

        /**
         * Formats the already truncated integer, so 23.9 shows as "23°" here, unlike the daily
         * temperatureAvgFormat, which rounds.
         */
        val temperatureFormat: String
            get() = MessageFormat.format("{0,number,0}°", getTemperature())

        private val apparent_temperature = 0.0
        val temperatureApparent: Int
            get() = apparent_temperature.toInt()
        val temperatureApparentFormat: String
            get() = MessageFormat.format("{0,number,0}°", this.temperatureApparent)

        private var skycon: String = ""
        fun getSkycon(): Skycon = Skycon.fromCode(skycon)
        /**
         * Stores the Skycon's value string, so getSkycon later resolves it again through
         * Skycon.fromCode.
         */
        fun setSkycon(style: Skycon) {
            skycon = style.value
        }

        private val skycon_08h_20h: String = ""
        fun getSkycon_08h_20h(): Skycon = Skycon.fromCode(skycon_08h_20h)

        private val skycon_20h_32h: String = ""
        fun getSkycon_20h_32h(): Skycon = Skycon.fromCode(skycon_20h_32h)

        /**
         * True when both half-day codes map to the same text, even if the codes differ.
         */
        val skyconAllDay_equal: Boolean
            get() = Skycon.fromCode(skycon_08h_20h).text == Skycon.fromCode(skycon_20h_32h).text

        val skyconAllDay: String
            get() {
                if (skyconAllDay_equal) {
                    return Skycon.fromCode(skycon_08h_20h).text
                }
                return Skycon.fromCode(skycon_08h_20h).text + "转" + Skycon.fromCode(skycon_20h_32h).text
            }

        private val temperature_max: Double = 0.0
        val temperatureMax: Int
            get() = temperature_max.toInt()

        private val temperature_min: Double = 0.0
        val temperatureMin: Int
            get() = temperature_min.toInt()

        private val humidity: Double = 0.0
        val humidityFormat: String
            get() = MessageFormat.format("{0,number,0}%", humidity * 100)


        private val pressure: Double = 0.0
        fun getPressure(): Int = (pressure / 100).toInt()
        val pressureFormat: String
            get() = MessageFormat.format("{0,number,0}hpa", getPressure())

        val visibility: Double = 0.0
        val visibilityFormat: String
            get() = MessageFormat.format("{0,number,0.#}km", visibility)

        var direction: BeanDirection? = null
        var speed: BeanSpeed? = null

        private val bg_resource: WeatherBackground? = null
        /**
         * When no background is set, a new default WeatherBackground is returned on each read,
         * whose type 0 maps to IMAGE and whose url is empty.
         */
        val weatherBackground: WeatherBackground
            get() {
                if (bg_resource == null) return WeatherBackground()
                return bg_resource
            }

        var ultraviolet: BeanUltraviolet? = null
        var comfort: BeanComfort? = null

        val no2 = 0.0
        val so2 = 0.0

        val o3 = 0.0
        val co = 0.0

        val pm10 = 0.0
        val pm25 = 0.0

        val aqi: BeanDaily.BeanItem.BeanAqi? = null
        val aqiEnum: AqiLevel
            get() = AqiLevel.fromValue(aqi?.value)

        var astro: BeanDaily.BeanItem.BeanAstro? = null
        var car_washing: BeanDaily.BeanItem.BeanCarWashing? = null
        var cold_risk: BeanDaily.BeanItem.BeanColdRisk? = null
        var dressing: BeanDaily.BeanItem.BeanDressing? = null

        private val date: String = ""
        fun getDate(): Long = DateParser.parseTime(date)

        class WeatherBackground : Serializable {
            private val type: Int = 0

            /**
             * 返回对应的精确类型
             */
            fun getType(): MediaType {
                // 0, 1 and 2 map to IMAGE, MP4 and JSON_ANIM; any other value maps to UNKNOWN.
                when (type) {
                    0 -> return MediaType.IMAGE
                    1 -> return MediaType.MP4
                    2 -> return MediaType.JSON_ANIM
                    else -> return MediaType.UNKNOWN
                }
            }

            var url: String = ""
        }

        class BeanCloudrate : Serializable {
            private val value: Double = 0.0
            private val desc: String = ""
            val valueStr: String
                get() = MessageFormat.format("{0,number,0}%", value * 100)
        }

        class BeanUltraviolet : Serializable {
            private val index = 0
            val desc: String = ""
            var sub_desc: String = ""
        }

        class BeanComfort : Serializable {
            private val index = 0
            private val desc: String = ""
        }

        class BeanSpeed : Serializable {
            private val value: Double = 0.0
            val level: Int
                get() = value.toInt()

            /**
             * level truncates the raw value, so 3.8 gives "三级". 0 gives "微风" and 1–8 give fixed
             * texts; anything else falls through to the number followed by a space and "级", so
             * 12.4 gives "12 级" and a negative value such as -1 gives "-1 级".
             */
            val windLevel: String get() {
                when (this.level) {
                    0 -> return "微风"
                    1 -> return "一级"
                    2 -> return "二级"
                    3 -> return "三级"
                    4 -> return "四级"
                    5 -> return "五级"
                    6 -> return "六级"
                    7 -> return "七级"
                    8 -> return "八级"
                    else -> return level.toString() + " 级"
                }
            }

            val desc: String = ""
        }

        class BeanDirection : Serializable {
            private val value = 0.0
            private val desc: String = ""
            fun getDesc(): String = WindDirections.directionName(value)
        }
    }

    class BeanAlert : Serializable {
        private val item: List<BeanItem>? = null
        /**
         * Maps an absent alert list to an empty one.
         */
        fun getItem(): List<BeanItem> {
            if (item == null) return emptyList()
            return item
        }
        val description: String = ""

        /**
         * 灾害预警
         */
        class BeanItem : Serializable {
            var status: String = ""
            var location: String = ""
            var source: String = ""
            var code: String = ""
            var title: String = ""
            var description: String = ""
            var publish_time: String = ""

            // 预警级别
            val codeLevel: AlertLevel
                get() = AlertLevel.fromCode(code.substring(2, 4))

            /**
             * The code is cut by position: the first two characters choose the type here, and
             * codeLevel uses characters 2 and 3. For "0902" that is type "09" and level "02". A
             * code shorter than 4 characters makes codeLevel throw
             * StringIndexOutOfBoundsException, and one shorter than 2 does the same here.
             */
            val codeType: AlertType
                get() = AlertType.fromCode(code.substring(0, 2))
        }
    }
}
