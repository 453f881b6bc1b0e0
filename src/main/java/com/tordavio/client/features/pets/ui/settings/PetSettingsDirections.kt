/*
 * Builds the NavDirections for the three destinations reachable from the pet settings screen:
 * battery, correction and customize-dashboard settings. Each companion function wraps its
 * arguments in a private NavDirections class whose actionId names the navigation action and whose
 * arguments getter copies the fields into a new Bundle under the keys the destination reads.
 * Callers only see the NavDirections interface, never the concrete classes. Each direction class
 * compares and hashes by all of its fields.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

@StabilityInferred(parameters = 0)
class PetSettingsDirections private constructor() {
    private class OpenPetBatterySettingsDirections(
        private val deviceId: Int, 
        private val petId: Int, 
        private val petSpecies: String, 
        private val scrollTo: String
    ) : NavDirections {
        /**
         * Builds a new Bundle on every access, so a caller that edits the returned Bundle does not
         * change this object. All four keys are always written, including an empty scrollTo, so
         * PetBatterySettingsFragmentArgs.fromBundle never reaches its missing-key errors for a
         * Bundle made here.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("deviceId", this.deviceId)
                bundle.putInt("petId", this.petId)
                bundle.putString("petSpecies", this.petSpecies)
                bundle.putString("scrollTo", this.scrollTo)
                return bundle
            }

        override val actionId: Int
            get() = R.id.openPetBatterySettingsFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that = other as OpenPetBatterySettingsDirections
            return deviceId == that.deviceId &&
                    petId == that.petId &&
                    petSpecies == that.petSpecies &&
                    scrollTo == that.scrollTo
        }

        /**
         * Same 31-based combination as PetBatterySettingsFragmentArgs, so the same four values
         * give the same hash in both classes.
         */
        override fun hashCode(): Int {
            var result = deviceId
            result = 31 * result + petId
            result = 31 * result + petSpecies.hashCode()
            result = 31 * result + scrollTo.hashCode()
            return result
        }

        override fun toString(): String {
            return "OpenPetBatterySettingsFragment(" +
                    "deviceId=$deviceId, " +
                    "petId=$petId, " +
                    "petSpecies=$petSpecies, " +
                    "scrollTo=$scrollTo)"
        }
    }

    private class OpenPetCorrectionSettingsDirections(
        private val deviceId: Int, 
        private val petId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("deviceId", this.deviceId)
                bundle.putInt("petId", this.petId)
                return bundle
            }

        override val actionId: Int
            get() = R.id.openPetCorrectionSettingsFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that = other as OpenPetCorrectionSettingsDirections
            return deviceId == that.deviceId && petId == that.petId
        }

        override fun hashCode(): Int {
            var result = deviceId
            result = 31 * result + petId
            return result
        }

        override fun toString(): String {
            return "OpenPetCorrectionSettingsFragment(" +
                    "deviceId=$deviceId, " +
                    "petId=$petId)"
        }
    }

    private class OpenPetCustomizeDashboardSettingsDirections(
        private val deviceId: Int, 
        private val petId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("deviceId", this.deviceId)
                bundle.putInt("petId", this.petId)
                return bundle
            }

        override val actionId: Int
            get() = R.id.openPetCustomizeDashboardSettingsFragment

        /**
         * This class has the same fields as OpenPetCorrectionSettingsDirections and the same hash
         * for equal ids, but the javaClass comparison keeps a correction direction and a dashboard
         * direction with ids 1 and 2 unequal; actionId is what sends them to different screens.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that = other as OpenPetCustomizeDashboardSettingsDirections
            return deviceId == that.deviceId && petId == that.petId
        }

        override fun hashCode(): Int {
            var result = deviceId
            result = 31 * result + petId
            return result
        }

        override fun toString(): String {
            return "OpenPetCustomizeDashboardSettingsFragment(" +
                    "deviceId=$deviceId, " +
                    "petId=$petId)"
        }
    }

    companion object {
        /**
         * scrollTo defaults to an empty string, the same value
         * PetBatterySettingsFragmentArgs.fromBundle uses when the key is absent, so leaving it out
         * here gives the same result on the receiving side.
         */
        fun openPetBatterySettings(deviceId: Int, petId: Int, petSpecies: String, scrollTo: String = ""): NavDirections {
            return OpenPetBatterySettingsDirections(deviceId, petId, petSpecies, scrollTo)
        }

        fun openPetCorrectionSettings(deviceId: Int, petId: Int): NavDirections {
            return OpenPetCorrectionSettingsDirections(deviceId, petId)
        }

        fun openPetCustomizeDashboardSettings(deviceId: Int, petId: Int): NavDirections {
            return OpenPetCustomizeDashboardSettingsDirections(deviceId, petId)
        }
    }
}
