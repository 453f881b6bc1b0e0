// Stands for MPAndroidChart's LineChart: a view that keeps the LineData and axes it is given and draws the series as plain lines on a Canvas.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<LineData>(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var extraBottomOffset = 0f
    var isDrawGridBackgroundEnabled = true
        private set
    var isScaleEnabled = true
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 24f }

    fun setDrawGridBackground(enabled: Boolean) {
        isDrawGridBackgroundEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleEnabled = enabled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = data?.dataSets ?: return
        val all = sets.flatMap { it.entries }
        if (all.isEmpty()) return
        val minX = if (xAxis.isAxisMinCustom) xAxis.axisMinimum else all.minOf { it.x }
        val maxX = if (xAxis.isAxisMaxCustom) xAxis.axisMaximum else all.maxOf { it.x }
        val minY = if (axisLeft.isAxisMinCustom) axisLeft.axisMinimum else all.minOf { it.y }
        val maxY = if (axisLeft.isAxisMaxCustom) axisLeft.axisMaximum else all.maxOf { it.y }
        val left = 60f
        val bottom = height - 30f - extraBottomOffset
        val w = width - left
        val h = bottom
        fun px(x: Float) = left + if (maxX > minX) (x - minX) / (maxX - minX) * w else 0f
        fun py(y: Float) = bottom - if (maxY > minY) (y - minY) / (maxY - minY) * h else 0f
        paint.color = xAxis.axisLineColor
        paint.strokeWidth = xAxis.axisLineWidth
        if (xAxis.isDrawAxisLineEnabled) canvas.drawLine(left, bottom, width.toFloat(), bottom, paint)
        paint.color = axisLeft.axisLineColor
        paint.strokeWidth = axisLeft.axisLineWidth
        if (axisLeft.isDrawAxisLineEnabled) canvas.drawLine(left, 0f, left, bottom, paint)
        paint.color = Color.BLACK
        for (i in 0 until xAxis.labelCount) {
            val x = minX + (maxX - minX) * i / (xAxis.labelCount - 1)
            canvas.drawText(xAxis.labelFor(x), px(x), bottom + 26f, paint)
        }
        for (i in 0 until axisLeft.labelCount) {
            val y = minY + (maxY - minY) * i / (axisLeft.labelCount - 1)
            canvas.drawText(axisLeft.labelFor(y), 0f, py(y), paint)
        }
        for (set in sets) {
            if (set.lineWidth <= 0f) continue
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            set.entries.zipWithNext { a, b -> canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), paint) }
        }
    }
}
