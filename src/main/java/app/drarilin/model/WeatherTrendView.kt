/*
 * Draws a horizontally laid-out daily weather chart. Each column shows the day label, date, day
 * and night weather text and icons, max and min temperature points joined by curves, wind, and a
 * pill-shaped AQI badge. WeatherTrendView hosts one DrawView. setData hands the list to
 * DrawView.updateData, which computes one LocalData of pixel positions per day and rebuilds the
 * two curve paths; onDraw then paints from that list. Touches are tracked by TouchHandler: a press
 * highlights the column under the finger, a click reports that column's WeatherData to the
 * OnClickWeatherListener. After each data update, the first draw sends one synthetic tap.
 */
package app.drarilin.model

import androidx.core.view.ViewCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.core.time.ResUtils
import app.core.time.ServerTimeClock
import app.core.time.PaintHolder
import app.util.switchmap.BitmapCache
import app.ui.timing.Stopwatch

import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import lib.base.util.ScreenUtils
import lib.utils.ThreadUtils
import lib.base.util.TimeUtils
import ui.media.util.MiscUtils

/**
 * Container view; the scrollable content is the child DrawView, whose measured width grows with
 * the number of days.
 */
class WeatherTrendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseChartView(context, attrs, defStyleAttr) {

    // 添加自定义视图
    private var drawView: DrawView? = null

    init {
        // The child is created and kept in drawView here, so setData can reach it. Its width is
        // wrap-content so DrawView.onMeasure decides it, and its height matches the parent.
        addView(DrawView(context, attrs, defStyleAttr).also { drawView = it }, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    /** 绘制数据类 */
    data class WeatherData(
        val time: Long,
        val weather_text_day: String,
        val weather_ico_day: Int,
        val weather_text_night: String,
        val weather_ico_night: Int,
        val tempe_max: Int,
        val tempe_min: Int,
        val wind_text: String,       //风向
        val wind_value: Float,       //风力/级数
        val aqi: String,
        val aqi_color: Int
    ) {
        val maxTempe get() = tempe_max
        val minTempe get() = tempe_min

        /** 早于今天（已过期） */
        val isTimeout: Boolean

        val isToday: Boolean

        /**
         * Both flags compare MM/dd strings only, so the year is ignored. A timestamp falling on
         * the same month and day of another year counts as today.
         */
        init {
            val dateStr = TimeUtils.formatTime(time, SimpleDateFormat("MM/dd"))
            val nowDateStr = TimeUtils.formatTime(ServerTimeClock.getServerTime(), SimpleDateFormat("MM/dd"))
            // Past means a different calendar day and an earlier instant. A later time on another
            // day, such as tomorrow, is neither past nor today.
            isTimeout = dateStr != nowDateStr && ServerTimeClock.getServerTime() > time
            isToday = dateStr == nowDateStr
        }

        /**
         * Builds a new SimpleDateFormat on every call. The same MM/dd pattern is used for the
         * day-label and flag checks.
         */
        fun getDateText(): String {
            return TimeUtils.formatTime(time, SimpleDateFormat("MM/dd"))
        }

        /**
         * Picks a relative label by formatting server time shifted by one day (86400000 ms) in
         * each direction and comparing MM/dd strings. Any other date falls back to
         * TimeUtils.formatDay.
         */
        fun getDayLabel(): String {
            // 判断是否为今天、昨天、明天
            val dDateStr = TimeUtils.formatTime(time, SimpleDateFormat("MM/dd"))
            return when {
                dDateStr == TimeUtils.formatTime(ServerTimeClock.getServerTime(), SimpleDateFormat("MM/dd")) -> "今天"
                dDateStr == TimeUtils.formatTime(
                    ServerTimeClock.getServerTime() - 86400000L, SimpleDateFormat("MM/dd")
                ) -> "昨天"
                dDateStr == TimeUtils.formatTime(
                    ServerTimeClock.getServerTime() + 86400000L, SimpleDateFormat("MM/dd")
                ) -> "明天"
                else -> TimeUtils.formatDay(time)
            }
        }

        fun getWindLevelText(): String {
            // The pattern keeps at most one decimal: 2.0 gives "2级" and 2.5 gives "2.5级".
            return MessageFormat.format("{0,number,0.#}级", wind_value)
        }
    }

    /** 本地数据 （坐标）*/
    data class LocalData(
        val x_center: Float,         //中心、对称轴
        val y_weeks: Float,
        val y_date: Float,
        val y_weather_day: Float,
        val y_ico_day: Float,
        val y_weather_night: Float,
        val y_ico_night: Float,
        val y_tempe_max: Float,
        val y_tempe_max_point: Float,  //最高温圆心Y
        val y_tempe_min: Float,
        val y_tempe_min_point: Float,  //最低温圆心Y
        val y_wind_text: Float,
        val y_wind_value: Float,
        val y_aqi: Float,
        val y_aqi_ico: Float,
    ) {
        /**
         * Pill-shaped AQI badge bounds, 40dp by 16dp, centred on x_center and y_aqi_ico.
         */
        val aqiIconRect = RectF()
        /**
         * Hit and highlight area for the column, one itemWidth wide. Its top and bottom start at
         * 0, and findTouchedItem sets the bottom to the view height the first time it meets a
         * zero-height rect.
         */
        val touchRect = RectF()

        init {
            val width = ScreenUtils.dp2px(40f) // 宽度
            val height = ScreenUtils.dp2px(16f) // 高度
            aqiIconRect.set(
                x_center - width / 2f,
                y_aqi_ico - height / 2,
                x_center + width / 2f,
                y_aqi_ico + height / 2
            )

            //触点矩形区域
            touchRect.set(
                x_center - (itemWidth / 2f),
                0f,
                x_center + (itemWidth / 2f),
                0f
            )
        }

        /**
         * Half the badge height, 8dp, used as the corner radius so the ends are fully round.
         */
        fun getIconRadius(): Float = aqiIconRect.height() / 2f
    }

    /**
     * Selects which attribute set setupPaint applies to the shared paint before each text, icon or
     * point is drawn.
     */
    enum class PaintStyle {
        WEEKS,
        DATE,
        WEATHER,
        WEATHER_SMALL,
        WEATHER_ICO,
        TEMPE,
        TEMPE_POINT_MAX,
        TEMPE_POINT_MIN,
        WIND,
        WIND_VALUE,
        AQI,
        TOUCH,
        TEMPE_POINT_MAX_LINE,
        TEMPE_POINT_MIN_LINE,
    }

    companion object {

        /**
         * Column width: column i is centred at i * itemWidth + itemWidth / 2. With 60dp, index 2
         * is centred at 150dp.
         */
        private val itemWidth = ScreenUtils.dp2px(60f)        //列宽
        /**
         * Fixed DrawView height. Every y position is this height times a ratio of a 619-unit
         * design height.
         */
        private val chartHeight = ScreenUtils.dp2px(350f) //图表高度

        /**
         * Radius of the temperature dots. Curve strokes use half of it.
         */
        val lineWidth = ScreenUtils.dp2px(3.2f).toFloat()         //线宽
    }

    /**
     * Holders and style refs are built lazily by their factories on first use. linePaint switches
     * among the refs with applyStyle, while paint is reconfigured through setupPaint.
     */
    private val paint: PaintHolder by lazy(PaintFactory)
    private val linePaint: PaintHolder by lazy(LinePaintFactory)
    val PS_Dotted_Line: PaintHolder.PaintStyleRef by lazy(DottedLinePaintFactory)
    val PS_TempeLine_Max: PaintHolder.PaintStyleRef by lazy(MaxLinePaintFactory)
    val PS_TempeLine_Min: PaintHolder.PaintStyleRef by lazy(MinLinePaintFactory)
    val PS_TempeLine_Dotted_Max: PaintHolder.PaintStyleRef by lazy(MaxDottedLinePaintFactory)
    val PS_TempeLine_Dotted_Min: PaintHolder.PaintStyleRef by lazy(MinDottedLinePaintFactory)
    val PS_TempePoint_ToDay_BG: PaintHolder.PaintStyleRef by lazy(TodayBgPointPaintFactory)
    val PS_TempePoint_ToDay_Max: PaintHolder.PaintStyleRef by lazy(TodayMaxPointPaintFactory)
    val PS_TempePoint_ToDay_Min: PaintHolder.PaintStyleRef by lazy(TodayMinPointPaintFactory)

    /** 设置数据 */
    fun setData(data: List<WeatherData>?) {
        // 传递数据到DrawView
        drawView?.updateData(data)
        // 强制重新布局
        post {
            // Posted so that layout and redraw run after updateData has stored the new list.
            // onMeasure reads the list size to size the width.
            requestLayout()
            drawView?.let {
                it.requestLayout()
                ViewCompat.postInvalidateOnAnimation(it)
            }
        }
    }

    /**
     * Called with the WeatherData of the clicked column.
     */
    interface OnClickWeatherListener {
        fun onWeatherClick(data: WeatherData)
    }

    /** 触点监听器 */
    private var onClickListener: OnClickWeatherListener? = null

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    fun setOnClickWeatherListener(listener: OnClickWeatherListener) {
        this.onClickListener = listener
    }

    // 自定义绘图视图
    inner class DrawView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {

        /**
         * Source list for labels and for click results. Index k here matches index k of
         * localDataList.
         */
        private var weatherData: List<WeatherData>? = null // 保存传递的数据
        /**
         * Replaced as a whole by updateData, never edited in place, so onDraw iterates a complete
         * list.
         */
        private var localDataList: List<LocalData> = ArrayList()
        /**
         * Curves through each column's min and max point. They are reset and rebuilt together with
         * localDataList.
         */
        private var minPath: Path = Path()
        private var maxPath: Path = Path()
        /**
         * Cleared by updateData and set by the first draw that gets past the empty check, so
         * simulateTap runs once per data update.
         */
        var initialTapDone = false

        /**
         * 触屏事件处理类
         */
        private val touchHandler = TouchHandler()

        init {
            // TouchHandler receives the down, up and click callbacks for this view.
            setOnTouchClickListener(touchHandler)
        }

        /**
         * Timer around onDraw: started after the empty checks and lapped at the end.
         */
        val drawTimer = Stopwatch("旧版")

        /** 过期数据的 AQI 颜色降低透明度 */
        fun getAqiColor(data: WeatherData, timeout: Boolean = false): Int {
            if (timeout) {
                // Keeps the RGB bits and replaces alpha with 0x66 (about 40%). For example,
                // 0xFF123456 becomes 0x66123456.
                return data.aqi_color and 0xffffff or 0x66000000
            }
            return data.aqi_color
        }

        /**
         * 绘制
         */
        public override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Nothing is drawn until updateData has produced positions; when MiscUtils.isEmpty
            // reports either list empty, the method returns.
            if (MiscUtils.isEmpty(weatherData) || MiscUtils.isEmpty(localDataList)) return
            val data = weatherData ?: return

            drawTimer.start()

            //分隔线 <- 每段左边
            localDataList.forEachIndexed { iIndex, localData ->
                if (iIndex > 0) {
                    // Dotted separators run down the left edge of every column except the first,
                    // from the weekday row to the wind value row.
                    linePaint.applyStyle(PS_Dotted_Line)
                    canvas.drawLine(localData.touchRect.left, localData.y_weeks, localData.touchRect.left, localData.y_wind_value, linePaint)
                }
            }

            //温度线
            if (localDataList.size > 2) {

                // The second column's centre x divides the curves into two parts. Everything left
                // of it is drawn dotted, and everything from it rightwards is drawn solid. This
                // only runs when there are more than two columns.
                val itemRect = localDataList[1].touchRect

                //分段虚线
                canvas.save()
                // The vertical clip bounds come from the second column's touchRect, whose bottom
                // findTouchedItem fills in.
                canvas.clipRect(0f, itemRect.top, itemRect.centerX(), itemRect.bottom)

                //上部虚线
                linePaint.applyStyle(PS_TempeLine_Dotted_Max)
                canvas.drawPath(maxPath, linePaint)

                //下部虚线
                linePaint.applyStyle(PS_TempeLine_Dotted_Min)
                canvas.drawPath(minPath, linePaint)

                canvas.restore()


                //分段实线
                canvas.save()
                // Float.MAX_VALUE as the right edge lets the solid part reach the end of the view,
                // whatever its width.
                canvas.clipRect(itemRect.centerX(), itemRect.top, Float.MAX_VALUE, itemRect.bottom)

                //上部实线
                linePaint.applyStyle(PS_TempeLine_Max)
                canvas.drawPath(maxPath, linePaint)

                //下部实线
                linePaint.applyStyle(PS_TempeLine_Min)
                canvas.drawPath(minPath, linePaint)

                canvas.restore()
            }

            localDataList.forEachIndexed { k, d ->

                val o = data.getOrNull(k) ?: return@forEachIndexed
                // Past days are drawn faded through setupPaint, and today gets the ringed points
                // below.
                val timeout = o.isTimeout
                val today = o.isToday

                // 日期
                setupPaint(PaintStyle.WEEKS, timeout)
                // Labels are centred on the column's symmetry axis by CurveHelper.drawTextCenter.
                CurveHelper.drawTextCenter(canvas, o.getDayLabel(), d.x_center, d.y_weeks, paint)
                setupPaint(PaintStyle.DATE, timeout)
                CurveHelper.drawTextCenter(canvas, o.getDateText(), d.x_center, d.y_date, paint)


                // 天气状态
                run {
                    // 动态修改白天天气
                    val wStyle = if (o.weather_text_day.length >= 3) {
                        PaintStyle.WEATHER_SMALL
                    } else {
                        PaintStyle.WEATHER
                    }
                    // Weather text of three or more characters uses WEATHER_SMALL, which is 0.8
                    // times the 14 text size, to fit the column.
                    setupPaint(wStyle, timeout)
                    CurveHelper.drawTextCenter(canvas, o.weather_text_day, d.x_center, d.y_weather_day, paint)

                    // 动态修改晚上天气
                    val nStyle = if (o.weather_text_night.length >= 3) {
                        PaintStyle.WEATHER_SMALL
                    } else {
                        PaintStyle.WEATHER
                    }
                    setupPaint(nStyle, timeout)
                    CurveHelper.drawTextCenter(canvas, o.weather_text_night, d.x_center, d.y_weather_night, paint)

                    // 绘制天气图标（使用图标 ID）
                    setupPaint(PaintStyle.WEATHER_ICO, timeout)
                    // 白天图标
                    val dayBitmap = BitmapCache.getScaledBitmap(o.weather_ico_day, 0.8f)
                    // Icons are fetched by resource id at 0.8 scale through BitmapCache, then
                    // centred on the column axis.
                    CurveHelper.drawBitmapCentered(canvas, dayBitmap, d.x_center, d.y_ico_day, paint)
                    // 夜间图标
                    val nightBitmap = BitmapCache.getScaledBitmap(o.weather_ico_night, 0.8f)
                    CurveHelper.drawBitmapCentered(canvas, nightBitmap, d.x_center, d.y_ico_night, paint)
                }

                // 折线 温度
                setupPaint(PaintStyle.TEMPE, timeout)
                // y_tempe_max is an offset of 27/619 of the chart height, so the max label sits
                // that far above its point. The min label on the next line sits the same distance
                // below its point.
                CurveHelper.drawTextCenter(canvas, "${o.tempe_max}°", d.x_center, d.y_tempe_max_point - d.y_tempe_max, paint)
                val minText = "${o.tempe_min}°"
                CurveHelper.drawTextCenter(canvas, minText, d.x_center, d.y_tempe_min + d.y_tempe_min_point, paint)

                // 风向风力（例如"东北风" + "2级"）
                setupPaint(PaintStyle.WIND, timeout)
                CurveHelper.drawTextCenter(canvas, o.wind_text, d.x_center, d.y_wind_text, paint)

                //风级
                setupPaint(PaintStyle.WIND_VALUE, timeout)
                CurveHelper.drawTextCenter(canvas, o.getWindLevelText(), d.x_center, d.y_wind_value, paint)


                // 绘制AQI
                paint.color = getAqiColor(o, timeout)
                // The badge takes the AQI colour directly, faded for past days. setupPaint(AQI)
                // then switches the paint to white text for the value.
                canvas.drawRoundRect(
                    d.aqiIconRect, d.getIconRadius(), d.getIconRadius(), paint
                )

                setupPaint(PaintStyle.AQI, timeout)
                CurveHelper.drawTextCenter(canvas, o.aqi, d.x_center, d.y_aqi, paint)

                // Other days get a plain filled dot with no fading. Today gets a background circle
                // and then a coloured circle of the same radius, all drawn with linePaint styles.
                if (!today) {
                    setupPaint(PaintStyle.TEMPE_POINT_MAX, false)
                    //最高温点
                    canvas.drawCircle(d.x_center, d.y_tempe_max_point, lineWidth, paint)
                    setupPaint(PaintStyle.TEMPE_POINT_MIN, false)
                    //最低温点
                    canvas.drawCircle(d.x_center, d.y_tempe_min_point, lineWidth, paint)
                }else {
                    ////最高温点 - 绘制背景色
                    linePaint.applyStyle(PS_TempePoint_ToDay_BG)
                    canvas.drawCircle(d.x_center, d.y_tempe_max_point, lineWidth, linePaint)
                    //最低温点 - 绘制背景色
                    canvas.drawCircle(d.x_center, d.y_tempe_min_point, lineWidth, linePaint)
                    ////最高温点
                    linePaint.applyStyle(PS_TempePoint_ToDay_Max)
                    canvas.drawCircle(d.x_center, d.y_tempe_max_point, lineWidth, linePaint)
                    //最低温点
                    linePaint.applyStyle(PS_TempePoint_ToDay_Min)
                    canvas.drawCircle(d.x_center, d.y_tempe_min_point, lineWidth, linePaint)
                }
            }

            // 绘制触摸高亮效果
            setupPaint(PaintStyle.TOUCH)
            // The highlight is drawn last so it covers the column contents. It uses the
            // coordinates stored at touch-down.
            if (touchHandler.pressed) {
                val touchedItem = findTouchedItem(
                    touchHandler.touchX, touchHandler.touchY
                )

                if (touchedItem != null) {
                    val cornerRadius = ScreenUtils.dp2px(10f).toFloat()
                    canvas.drawRoundRect(
                        touchedItem.touchRect, cornerRadius, cornerRadius, paint
                    )
                }
            }
            // The flag is set before simulateTap runs, so a redraw triggered by that tap does not
            // repeat it.
            if (!initialTapDone) {
                initialTapDone = true
                simulateTap()
            }

            drawTimer.logLap()
        }

        /**
         * Returns the first column whose touchRect contains the point, or null when the point is
         * outside all columns or the list is empty.
         */
        fun findTouchedItem(x: Float, y: Float): LocalData? {
            localDataList.forEach { localData ->
                if (localData.touchRect.height() == 0f) {
                    // Lazily extends the hit area to the view's full height, since LocalData is
                    // built with a zero-height rect.
                    localData.touchRect.bottom = height.toFloat()
                }
                if (localData.touchRect.contains(x, y)) {
                    return localData
                }
            }
            return null
        }

        /**
         * 触点处理类
         */
        inner class TouchHandler : TouchCallback {
            /**
             * State shared with onDraw: pressed enables the highlight, and touchX/touchY pick the
             * column to highlight.
             */
            var pressed = false
            var touchX = 0f
            var touchY = 0f

            /**
             * Redraws so the highlight disappears on release.
             */
            override fun onTouchUp() {
                pressed = false
                ViewCompat.postInvalidateOnAnimation(this@DrawView)
            }

            /**
             * Stores the point and redraws so onDraw can highlight the column under it.
             */
            override fun onTouchDown(x: Float, y: Float) {
                pressed = true
                touchX = x
                touchY = y
                ViewCompat.postInvalidateOnAnimation(this@DrawView)
            }

            override fun onTouchClick(x: Float, y: Float) {
                // Resolves the column from the coordinates stored at touch-down. indexOf relies on
                // data-class equality, and columns differ in x_center, so each column maps to its
                // own index in weatherData.
                findTouchedItem(touchX, touchY)?.let { touchedItem ->
                    val index = localDataList.indexOf(touchedItem)
                    weatherData?.getOrNull(index)?.let { data ->
                        // 处理点击事件（跳转）
                        onClickListener?.onWeatherClick(data)
                    }
                }
            }
        }

        // 数据更新方法
        fun updateData(data: List<WeatherData>?) {
            // Reset so the first draw of the new data sends the synthetic tap again.
            initialTapDone = false
            this.weatherData = data // 保存数据

            // weatherData is replaced at once, but positions and paths are rebuilt inside
            // ThreadUtils.execute. Until that block finishes, onDraw still uses the old positions.
            ThreadUtils.execute {
                // 处理数据并创建localDataList

                val newLocalDataList = ArrayList<LocalData>()
                if (data != null) {
                    // TempeYMapper maps a temperature to a value that is multiplied by chartHeight
                    // below, i.e. a fraction of the chart height. It is built from the whole list.
                    val getTempeY: (Int) -> Float = TempeYMapper(619f, data)

                    // The fixed rows are design units over 619. For example, the weekday row is at
                    // chartHeight * 28 / 619, about 15.8dp of the 350dp height. The AQI text and
                    // badge share 589/619.
                    data.forEachIndexed { index, o ->
                        val centerX = (index * itemWidth).toFloat() + itemWidth / 2f

                        //LocalData 坐标（按 619 设计高度的比例）
                        newLocalDataList.add(
                            LocalData(
                                centerX,

                                chartHeight * 28 / 619f,
                                chartHeight * 64 / 619f,

                                chartHeight * 104 / 619f,
                                chartHeight * 158 / 619f,

                                chartHeight * 468 / 619f,
                                chartHeight * 415 / 619f,

                                chartHeight * 27 / 619f,
                                getTempeY(o.tempe_max) * chartHeight,

                                chartHeight * 27 / 619f,
                                getTempeY(o.tempe_min) * chartHeight,

                                chartHeight * 510 / 619f,
                                chartHeight * 544 / 619f,

                                chartHeight * 589 / 619f,

                                chartHeight * 589 / 619f,
                            )
                        )
                    }
                }
                // Assigned before the paths are rebuilt. Both paths come from newLocalDataList, so
                // they match the list just stored.
                localDataList = newLocalDataList

                // Reset first so CurveHelper.bezierPath builds on empty paths rather than adding
                // to the previous curves.
                minPath.reset()
                maxPath.reset()

                // Each curve passes through the column centres at the mapped temperature heights,
                // in column order.
                CurveHelper.bezierPath(minPath, newLocalDataList.map { PointF(it.x_center, it.y_tempe_min_point) })
                CurveHelper.bezierPath(maxPath, newLocalDataList.map { PointF(it.x_center, it.y_tempe_max_point) })

                // Requests a redraw once the new positions and paths are ready.
                ViewCompat.postInvalidateOnAnimation(this@DrawView)
            }
        }

        // 逐段绘制温度连线
        fun drawTempeSegments(canvas: Canvas, paint: Paint) {
            val localPoints = localDataList

            // Draws straight segments between neighbouring columns; with fewer than two columns
            // the loop does nothing.
            for (i in 1 until localPoints.size) {
                val prevItem = localPoints[i - 1]
                val currentItem = localPoints[i]

                // 最高温断点连线
                setupPaint(PaintStyle.TEMPE_POINT_MAX)
                canvas.drawLine(prevItem.x_center, prevItem.y_tempe_max_point, currentItem.x_center, currentItem.y_tempe_max_point, paint)

                // 最低温断点连线
                setupPaint(PaintStyle.TEMPE_POINT_MIN)
                canvas.drawLine(prevItem.x_center, prevItem.y_tempe_min_point, currentItem.x_center, currentItem.y_tempe_min_point, paint)
            }
        }

        // 绘制温度曲线路径
        fun drawTempeLines(canvas: Canvas, paint: Paint) {

            // Strokes both full curves in the max and min colours, with no dotted/solid split.
            setupPaint(PaintStyle.TEMPE_POINT_MAX_LINE, false)
            canvas.drawPath(maxPath, paint)

            setupPaint(PaintStyle.TEMPE_POINT_MIN_LINE, false)
            canvas.drawPath(minPath, paint)
        }

        /**
         * The incoming specs are ignored. The width is the column count times itemWidth, so no
         * data gives width 0, and the height is always chartHeight.
         */
        public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val itemCount = weatherData?.size ?: 0
            // For example, 7 days at 60dp each gives 420dp.
            val totalWidth = itemCount * itemWidth
            // 根据数据量动态计算宽度
            setMeasuredDimension(totalWidth, chartHeight)
        }

        /** 设置画笔显示时，动态修改的时的属性 */
        fun setupPaint(style: PaintStyle, timeout: Boolean = false, paint: Paint = this@WeatherTrendView.paint) {

            // Reset first so attributes from the previous style, such as stroke width or paint
            // style, do not carry over. Anti-aliasing is then turned back on.
            paint.reset()
            paint.isAntiAlias = true
            val clBlack = ResUtils.getColor(
                if (timeout) {
                    R.color.colorBlack_alp4
                } else {
                    R.color.colorBlack
                }
            )
            val clWhite = ResUtils.getColor(
                if (timeout) {
                    R.color.colorWhite_alp4
                } else {
                    R.color.colorWhite
                }
            )
            // Grey secondary text for wind rows. Past days use alpha 0x66 instead of 0xFF.
            val clText = (if (timeout) 0x667A7A7AL else 0xFF7A7A7AL).toInt()

            when (style) {
                PaintStyle.WEEKS -> {
                    paint.color = clBlack
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_14)
                }

                PaintStyle.DATE -> {
                    paint.color = clBlack
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_12)
                }

                PaintStyle.WEATHER -> {
                    // 天气状态
                    paint.color = clBlack
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_14)
                }

                PaintStyle.WEATHER_SMALL -> {
                    // 天气状态
                    paint.color = clBlack
                    // Same base size as WEATHER, scaled by 0.8 for longer weather strings.
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_14) * 0.8f
                }

                PaintStyle.WEATHER_ICO -> {
                    // 天气图标
                    paint.color = clBlack
                }

                PaintStyle.TEMPE -> {
                    // 温度
                    paint.color = clBlack
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_14)
                }

                PaintStyle.TEMPE_POINT_MAX -> {
                    // 温度折线
                    paint.color = 0xFFFF5B5B.toInt()
                    // Colour and half-width stroke for the segment-style lines and for the dots of
                    // days other than today.
                    paint.strokeWidth = lineWidth * 0.5f
                }

                PaintStyle.TEMPE_POINT_MIN -> {
                    // 温度折线
                    paint.color = 0xFF7895FF.toInt()
                    paint.strokeWidth = lineWidth * 0.5f
                }

                PaintStyle.WIND -> {
                    // 风向风力
                    paint.color = clText
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_12)
                }

                PaintStyle.WIND_VALUE -> {
                    // 风级
                    paint.color = clText
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_12)
                }

                PaintStyle.AQI -> {
                    // AQI
                    paint.color = clWhite
                    paint.textSize = ResUtils.getDimension(R.dimen.text_size_12)
                }

                PaintStyle.TOUCH -> {
                    // 触点响应
                    paint.color = ResUtils.getColor(R.color.colorGray_alp1)
                }

                PaintStyle.TEMPE_POINT_MAX_LINE -> {
                    // 温度折线
                    paint.color = 0xFFFF5B5B.toInt()
                    paint.strokeWidth = lineWidth * 0.5f
                    paint.style = Paint.Style.STROKE
                }

                PaintStyle.TEMPE_POINT_MIN_LINE -> {
                    // 温度折线
                    paint.color = 0xFF7895FF.toInt()
                    paint.strokeWidth = lineWidth * 0.5f
                    paint.style = Paint.Style.STROKE
                }
            }
        }

    }

    /**
     * Feeds a down event followed by an up event at (-1, -1) to the outer view's onTouchEvent,
     * with both timestamps taken from the current time.
     */
    private fun simulateTap() {
        val downTime = System.currentTimeMillis()
        val eventTime = System.currentTimeMillis()

        // 创建下按事件
        val down = MotionEvent.obtain(
            downTime,
            eventTime,
            MotionEvent.ACTION_DOWN,
            -1f, -1f,
            0
        )
        // The down is delivered before the up is built. The up on the next lines is the same
        // MotionEvent object with its action changed.
        onTouchEvent(down)

        // 创建上抬事件
        val up = down.apply { setAction(MotionEvent.ACTION_UP) }
        // Delivered to WeatherTrendView's own onTouchEvent, not to DrawView.
        onTouchEvent(up)
    }
}
