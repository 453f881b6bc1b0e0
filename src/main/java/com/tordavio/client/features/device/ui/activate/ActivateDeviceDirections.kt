/*
 * Turns each navigation action from this screen into a NavDirections value that pairs a navigation
 * action id with an arguments Bundle. Callers get these only through the companion factory
 * functions, and a navigation controller then reads actionId and arguments from the result. Three
 * private action classes each carry one argument, while openDevicesFragment carries none. Each
 * action class compares and hashes by its argument, so two directions built with the same value
 * are equal.
 */
package com.tordavio.client.features.device.ui.activate

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

/**
 * The private constructor means the class itself is never instantiated, so the companion factories
 * are the only entry point.
 */
class ActivateDeviceDirections private constructor() {

    private class OpenPairingSetupAction(val deviceFamily: String) : NavDirections {
        override val actionId get() = R.id.openPairingSetupFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments get() = Bundle().apply {
            this.putString("deviceFamily", this@OpenPairingSetupAction.deviceFamily)
        }

        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using an is-check means that only the exact same
            // action class can be equal, never a subclass.
            if (other?.javaClass != javaClass) return false

            other as OpenPairingSetupAction

            if (deviceFamily != other.deviceFamily) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash comes from the single field that equals compares, so equal actions always
            // hash alike.
            return deviceFamily.hashCode()
        }

        override fun toString(): kotlin.String {
            return "OpenPairingSetupFragment(deviceFamily=$deviceFamily)"
        }
    }

    private class OpenAssignPetAction(val productId: String) : NavDirections {
        override val actionId get() = R.id.openAssignPetFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments get() = Bundle().apply {
            // The receiving screen must read this same "productId" key.
            this.putString("productId", this@OpenAssignPetAction.productId)
        }

        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as OpenAssignPetAction

            if (productId != other.productId) return false

            return true
        }

        override fun hashCode(): Int {
            return productId.hashCode()
        }

        override fun toString(): kotlin.String {
            return "OpenAssignPetFragment(productId=$productId)"
        }
    }

    /**
     * The false default only applies when the class is constructed directly, because
     * openPetProfileDetails always passes an explicit value.
     */
    private class OpenPetProfileDetailsAction(val isOnBoardingFlowAndUserHasNoPets: Boolean = false) : NavDirections {
        override val actionId get() = R.id.openPetProfileDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments get() = Bundle().apply {
            this.putBoolean("isOnBoardingFlowAndUserHasNoPets", this@OpenPetProfileDetailsAction.isOnBoardingFlowAndUserHasNoPets)
        }

        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as OpenPetProfileDetailsAction

            if (isOnBoardingFlowAndUserHasNoPets != other.isOnBoardingFlowAndUserHasNoPets) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashing true to 1 and false to 0 matches equals, which compares only this flag.
            return if (isOnBoardingFlowAndUserHasNoPets) 1 else 0
        }

        override fun toString(): kotlin.String {
            return "OpenPetProfileDetailsFragment(isOnBoardingFlowAndUserHasNoPets=$isOnBoardingFlowAndUserHasNoPets)"
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument set.
         */
        fun openDevicesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.openDevicesFragment)

        fun openPairingSetup(deviceFamily: String): NavDirections =
                OpenPairingSetupAction(deviceFamily)

        fun openAssignPet(productId: String): NavDirections =
                OpenAssignPetAction(productId)

        fun openPetProfileDetails(isOnBoardingFlowAndUserHasNoPets: Boolean): NavDirections =
                OpenPetProfileDetailsAction(isOnBoardingFlowAndUserHasNoPets)
    }
}
