package com.selnolio.parttimestudy.ui.report.analysis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.selnolio.parttimestudy.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The analysis tab's radar chart: four axes (1 achievement, 2 study time, 3 concentration, 4 pure
 * study ratio), each point drawn at its value's share of the axis maximum.
 */
class RadarChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val ratios = FloatArray(AXES)

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = context.getColor(R.color.gray30)
    }

    private val areaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.purple_50)
        alpha = 140
    }

    /** Sets axis [index] (1 to 4) to [value] out of [maxValue]. */
    fun addPoint(maxValue: Float, value: Number, index: Int) {
        ratios[index - 1] = value.toFloat() / maxValue
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(polygon { 1f }, gridPaint)
        canvas.drawPath(polygon { ratios[it] }, areaPaint)
    }

    /** The closed path through each axis at [ratio] of the radius, the first axis pointing up. */
    private fun polygon(ratio: (Int) -> Float) = Path().apply {
        val radius = minOf(width, height) * 0.45f
        for (axis in 0 until AXES) {
            val angle = 2 * PI * axis / AXES - PI / 2
            val x = width / 2f + radius * ratio(axis) * cos(angle).toFloat()
            val y = height / 2f + radius * ratio(axis) * sin(angle).toFloat()
            if (axis == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }

    companion object {
        private const val AXES = 4
    }
}
