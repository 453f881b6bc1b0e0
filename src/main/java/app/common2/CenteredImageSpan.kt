/*
 * Draws an image span centered on the text's vertical midpoint instead of sitting on the baseline.
 * getSize stretches the line's font metrics so the drawable fits around that midpoint, and draw
 * translates the canvas so the drawable's middle lands there.
 */
package app.common2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan that centers its drawable vertically on the text line.
 */
class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: FontMetricsInt?
    ): Int {
        val d = drawable
        val rect = d.bounds
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2

            // Example: ascent -20 and descent 5 give fontHeight 25 and centerY -8. A 30-pixel
            // drawable then sets ascent and top to -23, and bottom and descent to 7.
            fontMetricsInt.ascent = centerY - drHeight / 2
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = centerY + drHeight / 2
            fontMetricsInt.descent = fontMetricsInt.bottom
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val fmPaint = paint.fontMetricsInt
        val fontHeight = fmPaint.descent - fmPaint.ascent
        // Baseline y plus descent, minus half the font height, is the same midpoint getSize used,
        // shifted to canvas coordinates and equal up to integer rounding.
        val centerY = y + fmPaint.descent - fontHeight / 2
        val drHeight = d.bounds.bottom - d.bounds.top

        val transY = centerY - drHeight / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
