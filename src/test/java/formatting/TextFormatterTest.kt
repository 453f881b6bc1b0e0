package formatting

import android.graphics.Typeface
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Training and pairing descriptions: the markup of the text resources shows as styled text. */
@RunWith(RobolectricTestRunner::class)
class TextFormatterTest {

    @Test
    fun markupBecomesStyledTextWithLineBreaks() {
        val text = TextFormatter.format("Press <b>the button</b> twice.<br>Then wait.")

        assertEquals("Press the button twice.\nThen wait.", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("the button", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
    }
}
