package util

/** Weights of HealthBox visits. */
object WeightUtils {
    /** What a visit left in the box: its weight differential, or none when that is not positive. */
    fun toExcretionWeight(weightDifferential: Double): Double = weightDifferential.coerceAtLeast(0.0)
}
