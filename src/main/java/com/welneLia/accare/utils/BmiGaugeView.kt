package com.welneLia.accare.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.sin

class BmiGaugeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rect = RectF()

    private var arcWidth = 100f
    private val underweightColor = Color.parseColor("#5CC2F2") // Blue
    private val normalColor = Color.parseColor("#7BC67B") // Green
    private val overweightColor = Color.parseColor("#F2994A") // Orange/red
    private var needleRotation = 0f
    private var currentBmi = 0f

    // Gauge spans a half circle split into three regions
    private val startAngle = 180f // Starting point (9 o'clock position)
    private val underweightSweepAngle = 45f // Blue region
    private val normalSweepAngle = 90f // Green region
    private val overweightSweepAngle = 45f // Orange region

    // Paint for the needle
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    // Paint for text
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 40f
        textAlign = Paint.Align.CENTER
    }

    /**
     * Only the arcs, needle and text are painted; the rest of the view stays see-through.
     */
    init { setBackgroundColor(Color.TRANSPARENT) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minw = suggestedMinimumWidth
        // Width is the spec size whatever its mode, but never below the suggested minimum.
        val desiredWidth = minw.coerceAtLeast(MeasureSpec.getSize(widthMeasureSpec))

        val radius = desiredWidth * 0.4f
        // Example: width 1000 gives radius 400 and height 400*1.2 + 100 + 400*0.3 = 700.
        val desiredHeight = (radius * 1.2f + arcWidth + radius * 0.3f).toInt()

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int
        val height: Int

        width = desiredWidth

        height = when (heightMode) {
            MeasureSpec.UNSPECIFIED -> desiredHeight
            MeasureSpec.AT_MOST -> desiredHeight.coerceAtMost(heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Center horizontally
        val centerX = width / 2f
        // The radius follows the width, but arcWidth is a fixed 100 px. Below a width of 250 px
        // the band is wider than the radius.
        val radius = width * 0.4f

        // Example: radius 400 gives centerY 450. The arc rect then starts at y 100, and the
        // half-stroke of 50 puts the band's top at y 50.
        val centerY = radius + (arcWidth) / 2

        // Draw the colored arcs
        drawGaugeArcs(canvas, centerX, centerY, radius)

        // Draw the range labels (17, 18.5, 25.5, 40)
        drawRangeLabels(canvas, centerX, centerY, radius)

        // Draw the needle rotated around the gauge center
        canvas.save()
        // The needle is drawn pointing right (0 degrees), so the rotation alone sets its angle.
        // Restoring keeps the text drawn afterwards unrotated.
        canvas.rotate(needleRotation, centerX, centerY)
        drawNeedle(canvas, centerX, centerY, radius)
        canvas.restore()

        // Draw the BMI value text
        textPaint.textSize = radius * 0.2f

        // String.format uses the default locale, so the decimal separator may be a comma.
        val bmiValue = "%.1f".format(currentBmi)

        canvas.drawText(bmiValue, centerX, centerY + radius * 0.5f, textPaint)
    }

    private fun drawGaugeArcs(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        rect.set(
            centerX - radius + arcWidth / 2,
            centerY - radius + arcWidth / 2,
            centerX + radius - arcWidth / 2,
            centerY + radius - arcWidth / 2
        )

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = arcWidth
        paint.strokeCap = Paint.Cap.BUTT

        // Blue arc (underweight)
        paint.color = underweightColor
        // drawArc measures angles clockwise from 3 o'clock. Starting at 180 runs over the top, and
        // the three sweeps add up to exactly 180.
        canvas.drawArc(
            rect,
            startAngle,
            underweightSweepAngle,
            false,
            paint
        )

        // Green arc (normal) - largest angle
        paint.color = normalColor
        canvas.drawArc(
            rect,
            startAngle + underweightSweepAngle,
            normalSweepAngle,
            false,
            paint
        )

        // Orange arc (overweight)
        paint.color = overweightColor
        canvas.drawArc(
            rect,
            startAngle + underweightSweepAngle + normalSweepAngle,
            overweightSweepAngle,
            false,
            paint
        )
    }

    private fun drawNeedle(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        // Draw the needle as a thin triangle pointing to the right
        val needlePath = Path()

        // Calculate needle dimensions based on the radius
        val needleWidth = radius * 0.06f
        // Example: radius 400 gives a band from 300 to 400 from the center, so a 320 tip reaches
        // into the colored band.
        val needleLength = radius * 0.8f

        // Start just above the center
        needlePath.moveTo(centerX, centerY - needleWidth)

        // Draw line to the desired length
        needlePath.lineTo(centerX + needleLength, centerY)

        // Draw to the other side of the needle with some width
        needlePath.lineTo(centerX, centerY + needleWidth)

        // Connect back to start
        needlePath.lineTo(centerX, centerY - needleWidth)

        // Close the path
        needlePath.close()

        // Draw the needle body
        canvas.drawPath(needlePath, needlePaint)

        // Draw the hub circle at the needle's pivot
        val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
        }

        val blackTipRadius = needleWidth
        canvas.drawCircle(centerX, centerY, blackTipRadius, tipPaint)
    }

    private fun drawRangeLabels(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        // textPaint is shared, so this size and gray color carry over to the BMI value text.
        // onDraw resets only the size.
        textPaint.textSize = radius * 0.08f
        textPaint.color = Color.parseColor("#999999") // Lighter gray for labels

        // Position for 17 label (at the left end of gauge)
        val val17X = centerX - radius + arcWidth * 1.3f // Slightly inward from the edge
        val val17Y = centerY
        canvas.drawText("17", val17X, val17Y, textPaint)

        // Position for 18.5 label (exactly at the boundary between blue and green)
        val val18_5Angle = startAngle + underweightSweepAngle
        // The band's inner edge is radius - arcWidth. At 1.5 arcWidth the label sits half a band
        // further in, e.g. 250 for radius 400.
        val val18_5Radius = radius - arcWidth * 1.5f // Inside the gauge
        val val18_5X = centerX + val18_5Radius * cos(Math.toRadians(val18_5Angle.toDouble())).toFloat()
        val val18_5Y = centerY + val18_5Radius * sin(Math.toRadians(val18_5Angle.toDouble())).toFloat()
        canvas.drawText("18.5", val18_5X, val18_5Y, textPaint)

        // Position for 25.5 label (exactly at the boundary between green and orange)
        val val25_5Angle = startAngle + underweightSweepAngle + normalSweepAngle
        val val25_5Radius = radius - arcWidth * 1.5f // Inside the gauge
        val val25_5X = centerX + val25_5Radius * cos(Math.toRadians(val25_5Angle.toDouble())).toFloat()
        val val25_5Y = centerY + val25_5Radius * sin(Math.toRadians(val25_5Angle.toDouble())).toFloat()
        canvas.drawText("25.5", val25_5X, val25_5Y, textPaint)

        // Position for 40 label (at the right end of gauge)
        val val40X = centerX + radius - arcWidth * 1.3f // Slightly inward from the edge
        val val40Y = centerY
        canvas.drawText("40", val40X, val40Y, textPaint)
    }

    /**
     * The result is an angle in canvas degrees, where 270 points straight up. Each region maps its
     * BMI span linearly onto its own sweep, so the scale is not uniform.
     */
    fun setBmi(bmi: Float) {
        currentBmi = bmi
        val angleForBmi: Float = when {
            // Below 17 - far left of the gauge (180 degrees)
            bmi <= 17f -> {
                180f
            }

            // Above 40 - far right of the gauge (360 degrees)
            bmi >= 40f -> {
                360f
            }

            // Between 17 and 18.5 - Blue region (180-225 degrees)
            bmi > 17f && bmi <= 18.5f -> {
                val range = 18.5f - 17f // 1.5 range
                val normalizedValue = (bmi - 17f) / range // 0 to 1
                // Example: BMI 17.75 gives 0.5 and so 202.5 degrees.
                180f + normalizedValue * underweightSweepAngle // 180 to 225 degrees
            }

            // Between 18.5 and 25.5 - Green region (225-315 degrees)
            bmi > 18.5f && bmi <= 25.5f -> {
                val range = 25.5f - 18.5f // 7.0 range
                val normalizedValue = (bmi - 18.5f) / range // 0 to 1
                // Example: BMI 22 gives (22 - 18.5) / 7 = 0.5 and so 270 degrees, the top of the
                // gauge.
                225f + normalizedValue * normalSweepAngle // 225 to 315 degrees
            }

            // Between 25.5 and 40 - Orange region (315-360 degrees)
            bmi > 25.5f && bmi < 40f -> {
                val range = 40f - 25.5f // 14.5 range
                val normalizedValue = (bmi - 25.5f) / range // 0 to 1
                // Example: BMI 32.75 gives 0.5 and so 337.5 degrees. 40 itself is caught by the
                // earlier branch.
                315f + normalizedValue * overweightSweepAngle// 315 to 360 degrees
            }

            // Default case - fallback to a normalized calculation
            else -> {
                val minBmi = 17f
                val maxBmi = 40f
                val bmiRange = maxBmi - minBmi
                val normalizedValue = (bmi - minBmi) / bmiRange // 0 to 1
                180f + normalizedValue * 180f // 180 to 360 degrees
            }
        }


        // Both animators write needleRotation. animator2 takes its start value from needleRotation
        // as read at its own creation.
        val animator = ValueAnimator.ofFloat(needleRotation, 180f)
        animator.duration = 0
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            needleRotation = animation.animatedValue as Float
            invalidate()
        }
        animator.start()
        // Animate the needle to the new position
        val animator2 = ValueAnimator.ofFloat(needleRotation, angleForBmi)
        // The needle eases into place over one second and slows near the end.
        animator2.duration = 1000 // Animation duration in ms
        animator2.interpolator = DecelerateInterpolator()
        animator2.addUpdateListener { animation ->
            needleRotation = animation.animatedValue as Float
            invalidate()
        }
        animator2.start()
    }


}
