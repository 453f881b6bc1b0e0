/*
 * Scales a double by 16, and maps a progress value inversely onto a percentage in 1..99.
 */
package app.common2

import kotlin.math.roundToInt

object ProgressMath {
    fun scaleBy16(value: Double): Double = value * 16

    fun percentFromProgress(
        percentOf: Int,
        max: Int,
    ): Int {
        // Returns Int.MIN_VALUE when max is below 5. Otherwise percentOf is clamped to 1..max: for
        // max 11, a percentOf of 6 gives 100 - (5/10*98 + 1) = 50, while 1 gives 99 and 11 gives
        // 1.
        if (max < 5) return Int.MIN_VALUE
        val minValue = 1
        val newMin = 1
        val newMax = 99

        val value =
            if (percentOf < minValue) {
                minValue
            } else if (percentOf > max) {
                max
            } else {
                percentOf
            }

        // Maps the clamped value inversely onto 1..99
        return (
            100 -
                ((value - 1) / (max - 1).toFloat() * (newMax - newMin) + newMin)
        ).roundToInt()
    }
}
