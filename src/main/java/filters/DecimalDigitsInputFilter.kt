package filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the text it leaves has at most [maxIntegerDigits] digits before the
 * decimal point and [maxDecimalDigits] after it; other edits are dropped.
 */
class DecimalDigitsInputFilter(maxIntegerDigits: Int, maxDecimalDigits: Int) : InputFilter {

    private val allowed = Regex("\\d{0,$maxIntegerDigits}(\\.\\d{0,$maxDecimalDigits})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (allowed.matches(result)) null else ""
    }
}
