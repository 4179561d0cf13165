/*
 * Draws a dashed sun arc across the view and marks today's progress along it: a filled area under
 * the part already travelled, a solid-coloured stroke over that part and a sun bitmap that turns a
 * little on each draw. setSunTimes stores sunrise and sunset and marks the geometry stale, onDraw
 * rebuilds the arc through computeSunPath when needed, and then it maps the current server time
 * onto a distance along the arc through a PathMeasure. The arc, its measure and the paint are
 * shared fields that the view rebuilds or restyles on each pass.
 */
package app.drarilin.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.core.time.ResUtils
import app.core.time.ServerTimeClock



import java.text.SimpleDateFormat

import core.ui.util.DensityUtil
import lib.base.util.TimeUtils

class SunPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val timeFormat = SimpleDateFormat("HH:mm")

    private var sunriseMillis: Long = 0L
    private var sunsetMillis: Long = 0L
    private var pathReady = false

    private lateinit var pathMeasure: PathMeasure

    /**
     * Rotation in degrees for the sun bitmap. Each onDraw adds one degree, and it wraps back to
     * zero on reaching 360.
     */
    private var sunAngle = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPath = Path()
    private val currentPath = Path()
    private val fillPath = Path()
    private val sunPosition = FloatArray(2)
    private val viewRect = RectF()
    private val arcRect = RectF()

    private val sunBitmap: Bitmap by lazy { ResUtils.decode(R.drawable.ic_sun) }
    val offset_translate: Float = DensityUtil.dpToPx(16.0f)
    private val dashEffect: DashPathEffect by lazy {
        val base = DensityUtil.dpToPx(1.0f)
        DashPathEffect(floatArrayOf(base, base * 4), 0f)
    }
    private val dashWidth: Float by lazy { DensityUtil.dpToPx(0.5f) }

    /**
     * Sends the time through the HH:mm format and parses it back, so only the hours and minutes
     * that pattern holds are kept. Sunrise, sunset and the current time all go through this, so
     * they are compared on the same footing.
     */
    private fun roundToMinute(timeMillis: Long): Long =
        TimeUtils.parseTime(TimeUtils.formatTime(timeMillis, timeFormat), timeFormat)

    /**
     * Calls reset first, so no stroke width, dash effect or colour from an earlier style carries
     * over. SUN_ANIMATION therefore leaves a default paint for drawing the bitmap.
     */
    private fun applyPaintStyle(paint: Paint, style: PaintStyle) = with(paint) {
        reset()
        when (style) {
            PaintStyle.SUN_PATH -> {
                strokeWidth = dashWidth
                this.style = Paint.Style.STROKE
                color = 0xEEFFFFFF.toInt()
                strokeCap = Paint.Cap.ROUND
                pathEffect = dashEffect
            }

            PaintStyle.SUN_PATH_CURRENT_CLOSE -> {
                color = 0x26FCC800
                this.style = Paint.Style.FILL
            }

            PaintStyle.SUN_PATH_CURRENT -> {
                strokeWidth = dashWidth
                color = 0xFFFCC800.toInt()
                this.style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                pathEffect = dashEffect
            }

            PaintStyle.SUN_ANIMATION -> {}
        }
    }

    private fun getCurrentTime(): Long = roundToMinute(ServerTimeClock.getServerTime())
    private fun getSunrise(): String = TimeUtils.formatTime(sunriseMillis, timeFormat)
    private fun getSunset(): String = TimeUtils.formatTime(sunsetMillis, timeFormat)

    fun computeSunPath() {
        // Insets the arc by half the larger bitmap side so the sun icon stays inside the view at
        // the arc's ends and top. For example, a 48 px bitmap in a 400×200 view gives an arc rect
        // of (24, 24, 376, 176).
        val bitmapRadius = maxOf(sunBitmap.width, sunBitmap.height) / 2f
        viewRect.set(0f, 0f,width.toFloat(), height.toFloat())

        val left = viewRect.left + bitmapRadius
        val top = viewRect.top + bitmapRadius
        val right = viewRect.right - bitmapRadius
        val bottom = viewRect.bottom - bitmapRadius

        arcRect.set(left, top, right, bottom)

        arcPath.reset()
        CurveHelper.arcPath(
            PointF(arcRect.left, arcRect.bottom),
            PointF(arcRect.centerX(), arcRect.top),
            PointF(arcRect.right, arcRect.bottom),
            arcPath
        )

        // onDraw uses this lateinit measure, so computeSunPath must run first; the pathReady flag
        // makes sure of that.
        pathMeasure = PathMeasure(arcPath, false)
        pathReady = true
    }

    fun setSunTimes(sunriseMillis: Long, sunsetMillis: Long) {
        this.sunriseMillis = roundToMinute(sunriseMillis)
        this.sunsetMillis = roundToMinute(sunsetMillis)
        // Only clears the flag, so the next onDraw rebuilds the arc before drawing.
        pathReady = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!pathReady) computeSunPath()

        canvas.save()

        var currentTime = getCurrentTime()

        // Clamp time to sunrise/sunset range
        if (currentTime < sunriseMillis) currentTime = sunriseMillis
        if (currentTime > sunsetMillis) currentTime = sunsetMillis

        if (sunriseMillis > currentTime || sunsetMillis < currentTime) {
            canvas.restore()
            return
        }

        // With sunrise at 06:00, sunset at 18:00 and the time at 12:00, pct is 0.5, so the sun
        // sits at half the arc's length. When the span is zero, pct falls back to 0 to avoid
        // dividing by zero.
        val pathLength = pathMeasure.length
        val span = (sunsetMillis - sunriseMillis).toFloat()
        val pct = if (span > 0f) (currentTime - sunriseMillis).toFloat() / span else 0f
        val distance = pathLength * pct

        pathMeasure.getPosTan(distance, sunPosition, null)

        applyPaintStyle(paint, PaintStyle.SUN_PATH)
        canvas.drawPath(arcPath, paint)

        currentPath.reset()
        fillPath.reset()

        // The segment starts with a moveTo at the start of the arc, so currentPath holds only the
        // part already travelled.
        pathMeasure.getSegment(0f, distance, currentPath, true)
        fillPath.addPath(currentPath)

        // Drops straight down from the sun to the arc's baseline. close then runs back to the
        // arc's start, which also lies on that baseline, and this closes the area under the
        // travelled part.
        fillPath.lineTo(sunPosition[0], arcRect.bottom)
        fillPath.close()

        applyPaintStyle(paint, PaintStyle.SUN_PATH_CURRENT_CLOSE)
        canvas.drawPath(fillPath, paint)

        applyPaintStyle(paint, PaintStyle.SUN_PATH_CURRENT)
        canvas.drawPath(currentPath, paint)

        applyPaintStyle(paint, PaintStyle.SUN_ANIMATION)

        // The inner save limits the rotation to the bitmap. The outer save made before it is
        // restored at the end of onDraw.
        canvas.save()

        canvas.rotate(sunAngle, sunPosition[0], sunPosition[1])
        CurveHelper.drawBitmapCentered(canvas, sunBitmap, sunPosition[0], sunPosition[1], paint)

        sunAngle += 1f
        canvas.restore()

        if (sunAngle >= 360) {
            sunAngle = 0f
        }

        canvas.restore()
    }

    // Loop that does no work.
    fun idleLoop50() {
        for (i in 0 until 50) {
        }
    }

    // Loop that does no work.
    fun idleLoop5() {
        for (i in 0 until 5) {
        }
    }

    // Loop that does no work.
    fun idleLoop17() {
        for (i in 0 until 17) {
        }
    }

    enum class PaintStyle {
        SUN_PATH,
        SUN_PATH_CURRENT_CLOSE,
        SUN_PATH_CURRENT,
        SUN_ANIMATION
    }

}
