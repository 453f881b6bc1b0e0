package app.time

/**
 * Doubles [number], adds one and hands the result to [TimeShifter.shift].
 */
internal fun scale(number: Long): Long = number.shiftScale()

/**
 * This computes 2n + 1 before shifting, so 5 becomes 11.
 */
private fun Long.shiftScale() = TimeShifter.shift(number = this.shl(1).inc())
