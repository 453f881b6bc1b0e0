/*
 * Holds the single Boolean argument of the companion time sheet and rebuilds it from a navigation
 * bundle, failing when the key is absent. Equality and hashing depend only on that Boolean.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import androidx.navigation.NavArgs

    /**
     * Args Class for
     * [com.tordavio.client.features.metrics.ui.detail.CompanionTimeInfoBottomSheetFragment]
     */
class CompanionTimeInfoBottomSheetFragmentArgs(
    val isACat: Boolean
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanionTimeInfoBottomSheetFragmentArgs) return false
        if (isACat != other.isACat) return false
        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so equal args always hash alike.
        var result = if (isACat) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CompanionTimeInfoBottomSheetFragmentArgs(" +
                "isACat=" +
                "$isACat" +
                ")"
    }

    companion object {
        @JvmStatic
    fun fromBundle(bundle: Bundle): CompanionTimeInfoBottomSheetFragmentArgs {
            // Set before any read, so bundle values unparcel with this class's loader.
            bundle.setClassLoader(CompanionTimeInfoBottomSheetFragmentArgs::class.java.classLoader)
            val __petSpecies : Boolean
            if (bundle.containsKey("isACat")) {
            __petSpecies = bundle.getBoolean("isACat")
            } else {
            // The argument has no default, so a bundle without isACat stops construction here.
            throw IllegalArgumentException("Required argument \"isACat\" is missing and does not have an android:defaultValue")
            }
            return CompanionTimeInfoBottomSheetFragmentArgs(__petSpecies)
        }
    }
}
