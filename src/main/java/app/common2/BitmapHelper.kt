/*
 * Turns text, drawable resources and laid-out views into bitmaps by drawing onto a Canvas backed
 * by a fresh bitmap. It also creates a FileProvider URI for an empty JPEG in the app's external
 * pictures folder and encodes bitmaps as Base64 JPEG text. All members sit in the companion object
 * and share no state. Apart from the returned values, the only side effect is the Glide cache
 * clearing done by the Base64 encoder.
 */
package app.common2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File

class BitmapHelper {
    companion object {
        private fun clearGlideCache(context: Context) {
            Glide.get(context).clearDiskCache()
        }

        fun drawTextBitmap(
            annotation: String,
            textColor: Int,
            backgroundColor: Int,
            width: Int,
            height: Int,
        ): Bitmap {
            val paint =
                Paint().apply {
                    color = backgroundColor
                    style = Paint.Style.FILL
                }
            val bitmap = createBitmap(width, height)
            val canvas = Canvas(bitmap)
            canvas.drawPaint(paint)

            paint.textSize = 24f
            paint.color = textColor
            // Centres the text horizontally, using integer division for width/2: for width 200 and
            // a string measured at 60 px, x is 100 - 30 = 70.
            val x = (width / 2) - (paint.measureText(annotation) / 2)
            val fm = paint.fontMetrics
            val textSize = fm.descent - fm.ascent
            // y is the text baseline, and adding a quarter of the font height moves the glyphs
            // down toward the vertical centre: height 100 and a font height of 28 give 50 + 7 =
            // 57.
            val y = (height / 2) + (textSize / 4)
            canvas.drawText(annotation, x, y, paint)

            return bitmap
        }

        fun drawableToBitmap(
            context: Context,
            drawableResId: Int,
        ): Bitmap {
            // The !! throws if the resource id resolves to no drawable. The bitmap takes the
            // drawable's intrinsic size, so a drawable reporting no intrinsic size (-1) makes
            // createBitmap throw.
            val drawable = ContextCompat.getDrawable(context, drawableResId)!!
            val bitmap =
                createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        fun viewToBitmap(view: View): Bitmap {
            // The view must already be laid out, since a width or height of 0 makes createBitmap
            // throw.
            val bitmap = createBitmap(view.width, view.height)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

        fun createTempImageUri(context: Context): Uri {
            val randomName = "jpg_${System.currentTimeMillis()}"
            val fileCreated = File.createTempFile(randomName, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            val authority = "com.tordavio.wagz.provider"
            return FileProvider.getUriForFile(context, authority, fileCreated)
        }

        fun bitmapToBase64(
            context: Context,
            bitmap: Bitmap,
        ): String {
            val baos = ByteArrayOutputStream()

            // The result is exactly 600x600 whatever the source aspect ratio, and it is then
            // compressed at the highest JPEG quality, 100.
            val resizedBitmap = bitmap.scale(600, 600)

            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

            // Memory cache is cleared here, the disk cache on a background thread
            Glide.get(context).clearMemory()
            Thread { -> clearGlideCache(context) }.start()

            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }
}
