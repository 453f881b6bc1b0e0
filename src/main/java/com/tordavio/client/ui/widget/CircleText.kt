package com.tordavio.client.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A step number: its text centred in a circle drawn in the text colour.
 */
class CircleText(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        gravity = Gravity.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        circlePaint.color = currentTextColor
        val radius = (minOf(width, height) - circlePaint.strokeWidth) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
        super.onDraw(canvas)
    }
}
