/*
 * Counts the values a preview parameter provider yields, through two static companion methods that
 * return the same number.
 */
package preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.io.IOException

class PreviewCounter<T> {

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun countValues(provider: PreviewParameterProvider<*>): Int {
            // Counting walks the whole values sequence once.
            val size = provider.values.count()
            return size
        }

        @JvmStatic
        @Throws(IOException::class)
        fun valueCount(provider: PreviewParameterProvider<*>) = countValues(provider)
    }
}
