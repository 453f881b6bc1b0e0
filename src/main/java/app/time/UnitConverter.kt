package app.time

/**
 * Logic to convert different time units
 */
internal fun convert2(time: Double, sourceUnit: TimeUnit, targetUnit: TimeUnit): Double =
    targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
        .takeIf { it > 0L }
        ?.let { time.times(it) }
        ?: time.div(sourceUnit.timeUnit.convert(1, targetUnit.timeUnit))
