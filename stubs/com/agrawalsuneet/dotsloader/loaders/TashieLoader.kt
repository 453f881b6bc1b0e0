// Stands for dotsloader's TashieLoader: a row of dots that light up one after another while it is shown.
package com.agrawalsuneet.dotsloader.loaders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TashieLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val dots = 5
    private var lit = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val step = object : Runnable {
        override fun run() {
            lit = (lit + 1) % (dots + 1)
            invalidate()
            if (isShown) postDelayed(this, 150)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        removeCallbacks(step)
        if (isShown) postDelayed(step, 150)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(height / 2f, width / (dots * 3f))
        for (i in 0 until dots) {
            paint.color = if (i < lit) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(r + i * 3 * r, height / 2f, r, paint)
        }
    }
}
