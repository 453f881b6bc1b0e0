package filters

import android.text.InputFilter
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pet profile: weight and height take at most four digits and one decimal. */
@RunWith(RobolectricTestRunner::class)
class DecimalDigitsInputFilterTest {

    @Test
    fun typedKeysBeyondFourDigitsOrOneDecimalAreDropped() {
        val weight = SpannableStringBuilder().apply { filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(4, 1)) }

        "12345.67".forEach { weight.append(it) }

        assertEquals("1234.6", weight.toString())
    }
}
