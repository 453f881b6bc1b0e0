package app.preferences

/**
 * Converts a duration in milliseconds to whole minutes.
 */
fun Long.toMinutes(): Long = this / (1000 * 60)
