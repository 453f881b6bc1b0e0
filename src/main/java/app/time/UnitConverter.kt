package app.time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Logic to convert different time units
 */
internal fun convert2(time: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double =
    targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        .takeIf { it > 0L }
        ?.let { time.times(it) }
        ?: time.div(sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit()))
