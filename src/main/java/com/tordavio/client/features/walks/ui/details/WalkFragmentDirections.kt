/*
 * Builds the NavDirections for the two actions that leave the walk screen. Each one pairs a fixed
 * action resource id with a Bundle of its arguments. Callers only reach the companion factories,
 * because the concrete classes are private and are seen as plain NavDirections. equals and
 * hashCode compare the argument values alone, so two directions built from the same values are
 * equal.
 */
package com.tordavio.client.features.walks.ui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

/**
 * The private constructor leaves the companion as the only way in.
 */
class WalkFragmentDirections private constructor() {
    companion object {
        /**
         * Carries all three values that the share destination requires.
         */
        fun actionShareWalk(
            walkId: Int,
            petId: Int,
            petName: String,
        ): NavDirections =
                OpenShareWalkFragment(walkId, petId, petName)

        /**
         * Carries only walkId and petId, with no pet name.
         */
        fun actionEditWalk(walkId: Int, petId: Int): NavDirections =
                OpenEditWalkFragment(walkId, petId)
    }

    private class OpenShareWalkFragment(
        private val walkId: Int,
        private val petId: Int,
        private val petName: String,
    ) : NavDirections {
        /**
         * These keys must match those read back by AltaFenFragmentArgs.
         */
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so a caller that changes one returned
                // bundle does not affect the next one.
                val result = Bundle()
                result.putInt("walkId", this.walkId)
                result.putInt("petId", this.petId)
                result.putString("petName", this.petName)
                return result
            }

        /**
         * Fixed per class, so it is not compared in equals.
         */
        override val actionId: Int = R.id.openShareWalkFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Requires the exact same class, not a subtype, before the cast below.
            if (other == null || this::class != other::class) {
                return false
            }
            other as OpenShareWalkFragment

            if (walkId != other.walkId) {
                return false
            }
            if (petId != other.petId) {
                return false
            }
            if (petName != other.petName) {
                return false
            }

            return true
        }

        /**
         * For example, walkId 2 and petId 5 give 2*31+5=67, and then 67*31 plus petName's hash.
         * Int overflow wraps without error.
         */
        override fun hashCode(): Int {
            var result = walkId
            result = 31 * result + petId
            result = 31 * result + petName.hashCode()
            return result
        }

        override fun toString(): String =
            "OpenShareWalkFragment(walkId=$walkId, petId=$petId, petName=$petName)"
    }

    private class OpenEditWalkFragment(
        private val walkId: Int,
        private val petId: Int,
    ) : NavDirections {
        /**
         * Writes no "petName", so a reader that requires it, as AltaFenFragmentArgs.fromBundle
         * does, throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("walkId", this.walkId)
                result.putInt("petId", this.petId)
                return result
            }

        override val actionId: Int = R.id.openEditWalkFragment

        /**
         * Equality compares only the two ids, because this action carries nothing else.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            other as OpenEditWalkFragment

            if (walkId != other.walkId) {
                return false
            }
            if (petId != other.petId) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // For example, walkId 2 and petId 5 give 67, the same as the share action's partial
            // result, but equals still separates the two by class.
            var result = walkId
            result = 31 * result + petId
            return result
        }

        override fun toString(): String =
            "OpenEditWalkFragment(walkId=$walkId, petId=$petId)"
    }
}
