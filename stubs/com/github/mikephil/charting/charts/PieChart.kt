// Stands for MPAndroidChart's PieChart: a view that keeps the PieData it is given and draws it as a plain ring on a Canvas.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.data.PieData

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<PieData>(context, attrs) {
    /** Radius of the hole, in percent of the chart's radius. */
    var holeRadius = 50f
    var holeColor = Color.WHITE
        private set
    var isUsePercentValuesEnabled = false
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setUsePercentValues(enabled: Boolean) {
        isUsePercentValuesEnabled = enabled
    }

    fun setHoleColor(color: Int) {
        holeColor = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = data?.dataSet ?: return
        val total = set.entries.sumOf { it.y.toDouble() }.toFloat()
        if (total <= 0f) return
        val size = minOf(width, height).toFloat()
        val oval = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        var start = 270f
        set.entries.forEachIndexed { i, entry ->
            val sweep = 360f * entry.y / total
            paint.color = set.colors[i % set.colors.size]
            canvas.drawArc(oval, start, sweep, true, paint)
            start += sweep
        }
        paint.color = holeColor
        canvas.drawCircle(oval.centerX(), oval.centerY(), size / 2 * holeRadius / 100f, paint)
    }
}
