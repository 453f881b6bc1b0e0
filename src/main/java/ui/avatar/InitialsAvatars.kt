package ui.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Round avatars showing a name's first letter (or a short text such as a step number), used
 * where a pet has no photo.
 */
object InitialsAvatars {

    fun getPlaceholder(context: Context, name: String): Drawable =
        getPlaceholderWithColors(context, name.take(1).uppercase(), Color.WHITE, Color.GRAY)

    fun getPlaceholderWithColors(context: Context, text: String, textColor: Int, backgroundColor: Int): Drawable =
        InitialsDrawable(text, textColor, backgroundColor, context.resources.displayMetrics.density)

    private class InitialsDrawable(
        private val text: String,
        textColor: Int,
        backgroundColor: Int,
        density: Float
    ) : Drawable() {

        private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
        private val letters = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textAlign = Paint.Align.CENTER
        }
        private val size = (48 * density).toInt()

        override fun draw(canvas: Canvas) {
            val cx = bounds.exactCenterX()
            val cy = bounds.exactCenterY()
            val radius = minOf(bounds.width(), bounds.height()) / 2f
            canvas.drawCircle(cx, cy, radius, circle)
            letters.textSize = radius
            canvas.drawText(text, cx, cy - (letters.descent() + letters.ascent()) / 2, letters)
        }

        override fun getIntrinsicWidth() = size

        override fun getIntrinsicHeight() = size

        override fun setAlpha(alpha: Int) {
            circle.alpha = alpha
            letters.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circle.colorFilter = colorFilter
            letters.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
