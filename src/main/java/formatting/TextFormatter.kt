package formatting

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns the HTML markup of string resources (bold, italics, line breaks) into styled text for a
 * TextView.
 */
object TextFormatter {

    @JvmStatic
    fun format(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun fromHtml(text: String): Spanned = format(text)
}
