/*
 * Geometry and drawing helpers for Canvas-based views: they turn point lists into smooth Path
 * objects, fit a circular arc through three points, and place text or bitmaps relative to an
 * anchor. Point-list smoothing either runs smoothPoints then quadPath (joined in buildSmoothPath)
 * or uses quadPathSmoothed in one pass. Both chain quadratic segments whose ends sit at midpoints
 * between neighbouring points. The arc path runs circleBounds, then angleOf for each point, then
 * arcPath, with angles in the Canvas convention of degrees clockwise from the positive x axis. The
 * only state the object holds is a lazily created Rect and RectF, and the text helpers change the
 * caller's Paint alignment.
 */
package app.drarilin.model

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import app.util.BezierPath

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

object CurveHelper {

    /**
     * Bounding square of the fitted circle, plus the Canvas angles in degrees of the start, end
     * and middle input points around its centre.
     */
    data class CurveResult(
        val rect: RectF,
        val startAngle: Double,
        val endAngle: Double,
        val centerAngle: Double
    )

    private var rectCache: Rect? = null
    private var rectFCache: RectF? = null

    /**
     * Created on first read and returned as the same instance on every later read, so all users
     * share and overwrite one Rect.
     */
    private val rect: Rect
        get() {
            if (rectCache == null) {
                rectCache = Rect()
            }
            return rectCache!!
        }

    /**
     * Same lazy single-instance pattern as rect, for a shared RectF.
     */
    private val rectF: RectF
        get() {
            if (rectFCache == null) {
                rectFCache = RectF()
            }
            return rectFCache!!
        }

    /**
     * Keeps the first and last points and replaces each interior point p with the quadratic
     * control point that makes a curve from midpoint(prev, p) to midpoint(p, next) pass through
     * p's y at its halfway point; x stays p.x. For y values 0, 10, 0 the middle point moves to
     * 1.5·10 − (0+0)/4 = 15. A null list gives an empty list, and lists of one or two points come
     * back with the same PointF objects.
     */
    fun smoothPoints(points: List<PointF>?): List<PointF> {
        val result = mutableListOf<PointF>()
        val n = points?.size ?: 0
        points?.forEachIndexed { i, p ->
            if (i == 0 || i == n - 1) result += p
            else {
                val prev = points[i - 1]
                val next = points[i + 1]

                val ctr1 = PointF(
                    (prev.x + p.x) * 0.5f,
                    (prev.y + p.y) * 0.5f
                )
                val ctr2 = PointF(
                    (next.x + p.x) * 0.5f,
                    (next.y + p.y) * 0.5f
                )

                result += controlPoint(ctr1, ctr2, p)
            }
        }
        return result
    }

    /**
     * Each later point adds a quadratic segment whose control is the previous input point and
     * whose end is the midpoint of the previous and current points; the last point is then reached
     * with a straight line. For (0,0),(10,0),(20,10): moveTo(0,0), quadTo(0,0,5,0),
     * quadTo(10,0,15,5), lineTo(20,10). A supplied path is reset and reused, but with a null or
     * empty list it is returned without being reset.
     */
    fun quadPath(
        path: Path?,
        points: List<PointF>?
    ): Path {
        val p = path ?: Path()
        if (points == null || points.isEmpty()) return p
        p.reset()
        val size = points.size
        // Scratch points reused across iterations, so the loop allocates no PointF per step.
        val last = PointF(0f, 0f)
        val current = PointF(0f, 0f)
        val mid = PointF(0f, 0f)
        for (i in 0 until size) {
            current.set(points[i])
            if (i == 0) {
                p.moveTo(current.x, current.y)
            } else {
                mid.set((current.x + last.x) / 2f, (current.y + last.y) / 2f)
                p.quadTo(last.x, last.y, mid.x, mid.y)
                if (i == size - 1) {
                    p.lineTo(current.x, current.y)
                }
            }
            last.set(current)
        }
        return p
    }

    /**
     * Same midpoint chaining as quadPath, but the control y is chosen so each segment passes
     * through the input point at its halfway point, while the control x is last.x. For
     * (0,0),(10,10),(20,0) the segments are quadTo(0,−2.5,5,5) and quadTo(10,15,15,5), then
     * lineTo(20,0).
     */
    fun quadPathSmoothed(
        path: Path?,
        points: List<PointF>?
    ): Path {
        val p = path ?: Path()
        if (points == null || points.isEmpty()) return p
        p.reset()
        val size = points.size
        val last = PointF(0f, 0f)
        val current = PointF(0f, 0f)
        val mid = PointF(0f, 0f)
        for (i in 0 until size) {
            current.set(points[i])
            if (i == 0) {
                p.moveTo(current.x, current.y)
                // Seeds the previous midpoint with the first point, which is where the first
                // segment starts.
                mid.set(current)
            } else {
                // midpoint of the previous segment, taken before it is overwritten
                val prevMidY = mid.y
                mid.set((current.x + last.x) / 2f, (current.y + last.y) / 2f)
                // Algebraically this is 2·last.y − (mid.y + prevMidY)/2, the control that puts
                // last.y on the curve at t = 0.5.
                p.quadTo(last.x, (last.y - (0.25f * mid.y + prevMidY * 0.25f)) * 2f, mid.x, mid.y)
                if (i == size - 1) {
                    p.lineTo(current.x, current.y)
                }
            }
            last.set(current)
        }
        return p
    }

    /**
     * Solves the quadratic Bézier midpoint equation (ctr1 + 2c + ctr2)/4 = p for the control c in
     * y only, giving c.y = (4·p.y − ctr1.y − ctr2.y)/2.
     */
    fun controlPoint(ctr1: PointF, ctr2: PointF, p: PointF): PointF {
        return PointF(
            p.x,
            (p.y * 4 - (ctr1.y + ctr2.y)) * 0.5f
        )
    }

    /**
     * The y difference is negated so quadrants follow the usual maths orientation, since screen y
     * grows downward. On the boundaries, the centre itself and the positive axes give 1, while the
     * negative x axis and points straight below give 3.
     */
    fun quadrantOf(center: PointF, point: PointF): Int {
        val x = point.x - center.x
        val y = -(point.y - center.y)

        return when {
            x >= 0f && y >= 0f -> 1
            x < 0f && y > 0f -> 2
            x <= 0f && y <= 0f -> 3
            else -> 4
        }
    }

    fun distance(center: PointF, point: PointF): Double {
        return sqrt(
            (point.x - center.x).pow(2).toDouble() +
                    (point.y - center.y).pow(2).toDouble()
        )
    }

    /**
     * asin of |dy|/distance gives the angle to the horizontal in 0..90 degrees, and the quadrant
     * maps it to degrees clockwise from the positive x axis on screen, the convention addArc uses.
     * With centre (0,0), point (0,−10) is in quadrant 1, asin(1) is 90° and the result is 270;
     * point (−10,5) is in quadrant 3, about 26.6°, giving about 153.4. A point equal to the centre
     * divides 0 by 0 and yields NaN.
     */
    fun angleOf(center: PointF, pointAtCircular: PointF): Double {
        val c = abs(pointAtCircular.y - center.y) /
                distance(center, pointAtCircular)
        var angle = Math.asin(c) * 180 / PI
        when (quadrantOf(center, pointAtCircular)) {
            1 -> angle = 360 - angle
            2 -> angle += 180
            3 -> angle = 180 - angle
        }
        return angle
    }

    /**
     * Finds the circle through the three points by solving the perpendicular-bisector equations
     * a·x + b·y = c and d·x + e·y = f with Cramer's rule, then takes the radius as the distance to
     * start. Example: (0,1),(1,0),(0,−1) gives centre (0,0), radius 1 and rect (−1,−1,1,1).
     * Collinear points make the determinant zero, so the division gives infinite or NaN
     * coordinates.
     */
    fun circleBounds(start: PointF, center: PointF, end: PointF): RectF {
        val xa = start.x.toDouble()
        val ya = start.y.toDouble()
        val xb = center.x.toDouble()
        val yb = center.y.toDouble()
        val xc = end.x.toDouble()
        val yc = end.y.toDouble()
        val a = 2 * (xb - xa)
        val b = 2 * (yb - ya)
        val c = xb * xb + yb * yb - xa * xa - ya * ya
        val d = 2 * (xc - xb)
        val e = 2 * (yc - yb)
        val f = xc * xc + yc * yc - xb * xb - yb * yb
        val x = (b * f - e * c) / (b * d - e * a)
        val y = (d * c - a * f) / (b * d - e * a)
        val r = sqrt((x - xa).pow(2) + (y - ya).pow(2))

        return RectF(
            (x - r).toFloat(),
            (y - r).toFloat(),
            (x + r).toFloat(),
            (y + r).toFloat()
        )
    }

    fun computeCurve(start: PointF, center: PointF, end: PointF): CurveResult {
        val rect = circleBounds(start, center, end)
        // The rectangle's centre is the fitted circle's centre, so each angle is measured around
        // it.
        val arcCenter = PointF(rect.centerX(), rect.centerY())

        val startAngle = angleOf(arcCenter, start)
        val endAngle = angleOf(arcCenter, end)
        val centerAngle = angleOf(arcCenter, center)

        return CurveResult(rect, startAngle, endAngle, centerAngle)
    }

    /**
     * Adds the arc of the fitted circle running clockwise from start's angle to end's angle. When
     * the start angle is larger, the sweep wraps through 0°: start 300 and end 30 give 360 − 300 +
     * 30 = 90. The default Path is a new instance per call, and a supplied path is appended to,
     * not reset.
     */
    fun arcPath(start: PointF, center: PointF, end: PointF, path: Path = Path()): Path {
        path.moveTo(start.x, start.y)
        val result = computeCurve(start, center, end)
        if (result.startAngle > result.endAngle) {
            path.addArc(
                result.rect,
                result.startAngle.toFloat(),
                (360 - result.startAngle + result.endAngle).toFloat()
            )
        } else {
            path.addArc(
                result.rect,
                result.startAngle.toFloat(),
                (result.endAngle - result.startAngle).toFloat()
            )
        }
        return path
    }

    fun buildSmoothPath(
        path: Path?,
        points: List<PointF>?
    ): Path {
        return quadPath(path, smoothPoints(points))
    }

    /**
     * Creates a new BezierPath on each call, builds it from the points and adds the result to the
     * given or a new Path, without resetting that path.
     */
    fun bezierPath(
        path: Path?,
        points: List<PointF>?
    ): Path {
        val bezierPath = lazy { BezierPath() }
        val p = path ?: Path()
        bezierPath.value.build(points)
        bezierPath.value.addToPath(p)
        return p
    }

    /**
     * The centre alignment stays set on the caller's Paint after the call, and y is the text
     * baseline.
     */
    fun drawCenteredText(
        canvas: Canvas,
        text: String,
        x: Float,
        y: Float,
        paint: Paint
    ) {
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, x, y, paint)
    }

    /**
     * Places the bitmap so its right edge sits on centerX and it is centred vertically on centerY.
     */
    fun drawBitmapEndAligned(
        canvas: Canvas,
        bitmap: Bitmap,
        centerX: Float,
        centerY: Float,
        paint: Paint
    ) {
        canvas.drawBitmap(
            bitmap,
            centerX - bitmap.width,
            centerY - bitmap.height / 2f,
            paint
        )
    }

    /**
     * Centred horizontally on centerX, with its top edge at centerY.
     */
    fun drawBitmapTopCentered(
        canvas: Canvas,
        bitmap: Bitmap,
        centerX: Float,
        centerY: Float,
        paint: Paint
    ) {
        canvas.drawBitmap(
            bitmap,
            centerX - bitmap.width / 2f,
            centerY,
            paint
        )
    }

    /**
     * Left edge at centerX and bottom edge at centerY.
     */
    fun drawBitmapBottomAligned(
        canvas: Canvas,
        bitmap: Bitmap,
        centerX: Float,
        centerY: Float,
        paint: Paint
    ) {
        canvas.drawBitmap(
            bitmap,
            centerX,
            centerY - bitmap.height,
            paint
        )
    }

    /**
     * The bitmap's centre is placed at (centerX, centerY).
     */
    fun drawBitmapCentered(
        canvas: Canvas,
        bitmap: Bitmap,
        centerX: Float,
        centerY: Float,
        paint: Paint
    ) {
        canvas.drawBitmap(
            bitmap,
            centerX - bitmap.width / 2f,
            centerY - bitmap.height / 2f,
            paint
        )
    }

    /**
     * 目的是调整垂直居中位置
     */
    fun drawTextCenter(canvas: Canvas, text: String, centX: Float, centY: Float, dataPaint: Paint) {
        val fontMetrics = dataPaint.fontMetrics
        // ascent is negative, so shifting the baseline by half this sum centres the
        // ascent-to-bottom span on centY. With ascent −28 and bottom 8 the sum is −20 and the
        // baseline lands at centY + 10.
        val fontTotalHeight = fontMetrics.bottom + fontMetrics.ascent
        val y = centY - fontTotalHeight / 2
        dataPaint.textAlign = android.graphics.Paint.Align.CENTER
        canvas.drawText(text, centX, y, dataPaint)
    }

    /**
     * 目的是调整垂直居中位置
     * 从左边开始显示
     */
    fun drawTextLeft(canvas: Canvas, text: String, centX: Float, centY: Float, dataPaint: Paint) {
        val fontMetrics = dataPaint.fontMetrics
        // Same vertical centring as drawTextCenter, but the text starts at centX.
        val fontTotalHeight = fontMetrics.bottom + fontMetrics.ascent
        val y = centY - fontTotalHeight / 2
        dataPaint.textAlign = android.graphics.Paint.Align.LEFT
        canvas.drawText(text, centX, y, dataPaint)
    }

    /**
     * Allocates a new Paint on each call and draws a red 1-pixel circle of radius 10 with a
     * 20-pixel cross through (cx, cy).
     */
    fun drawCrosshair(canvas: Canvas, cx: Float, cy: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 1f
            color = Color.RED
            style = Paint.Style.STROKE
        }

        canvas.drawCircle(cx, cy, 10f, paint)
        canvas.drawLine(cx - 10f, cy, cx + 10f, cy, paint)
        canvas.drawLine(cx, cy - 10f, cx, cy + 10f, paint)
    }

    fun drawTextCenterAbove(
        canvas: Canvas,
        text: String,
        centX: Float,
        centY: Float,
        dataPaint: Paint
    ) {
        val fm = dataPaint.fontMetrics
        val fontTotalHeight = fm.bottom + fm.ascent
        // Subtracts the whole sum rather than half, so with ascent −28 and bottom 8 the baseline
        // goes to centY + 20.
        val y = centY - fontTotalHeight

        dataPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, centX, y, dataPaint)
    }

    fun drawTextLeftAligned(
        canvas: Canvas,
        text: String,
        centX: Float,
        centY: Float,
        dataPaint: Paint
    ) {
        // No vertical adjustment: centY is used directly as the baseline.
        dataPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(text, centX, centY, dataPaint)
    }


    fun drawTextRightAligned(
        canvas: Canvas,
        text: String,
        centX: Float,
        centY: Float,
        dataPaint: Paint
    ) {
        dataPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(text, centX, centY, dataPaint)
    }

    fun drawTextRight(
        canvas: Canvas,
        text: String,
        centX: Float,
        centY: Float,
        dataPaint: Paint
    ) {
        val fontMetrics = dataPaint.fontMetrics
        val fontTotalHeight = fontMetrics.bottom + fontMetrics.ascent
        // Same vertical centring as drawTextCenter, with the text ending at centX.
        val y = centY - fontTotalHeight / 2
        dataPaint.textAlign = android.graphics.Paint.Align.RIGHT
        canvas.drawText(text, centX, y, dataPaint)
    }

    /**
     * Draws a straight segment between each pair of consecutive points, so lists with fewer than
     * two points draw nothing; the same list is returned.
     */
    fun drawPolyline(
        canvas: Canvas,
        points: List<PointF>,
        paint: Paint
    ): List<PointF> {
        var i = 1
        var size = points.size
        while (i < size) {
            val from = points[i - 1]
            val to = points[i]

            canvas.drawLine(from.x, from.y, to.x, to.y, paint)
            i++
        }
        return points
    }

    fun idlePhaseA() {
        repeat(36) {
        }
    }

    fun idlePhaseB() {
        repeat(23) {
        }
    }

    fun idlePhaseC() {
        repeat(50) {
        }
    }

    fun idlePhaseD() {
        repeat(56) {
        }
    }

    fun idlePhaseE() {
        repeat(40) {
        }
    }

    fun idlePhaseF() {
        repeat(42) {
        }
    }

    fun idlePhaseG() {
        repeat(47) {
        }
    }

    fun runPhaseOne() {
        repeat(66) {
        }
        idlePhaseA()
    }

    fun runPhaseTwo() {
        repeat(42) {
        }
        runPhaseThree()
    }

    fun runPhaseThree() {
        repeat(25) {
        }
        idlePhaseF()
    }

}
