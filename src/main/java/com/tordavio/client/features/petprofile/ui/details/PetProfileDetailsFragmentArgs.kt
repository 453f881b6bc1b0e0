package com.tordavio.client.features.petprofile.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PetProfileDetailsFragmentArgs(
    val petId: Int = 0,
    val petName: String? = null,
    val species: String? = null,
    val isOnBoardingFlowAndUserHasNoPets: Boolean = false,
    val preselectCat: Boolean = false,
    val currentPetNumber: Int = 1,
    val petsToCreate: Int = 1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetProfileDetailsFragmentArgs {
            bundle.setClassLoader(PetProfileDetailsFragmentArgs::class.java.classLoader)
            val __petId : Int
            if (bundle.containsKey("petId")) {
                __petId = bundle.getInt("petId")
            } else {
                __petId = 0
            }
            val __petName : String?
            if (bundle.containsKey("petName")) {
                __petName = bundle.getString("petName")
            } else {
                __petName = null
            }
            val __species : String?
            if (bundle.containsKey("species")) {
                __species = bundle.getString("species")
            } else {
                __species = null
            }
            val __isOnBoardingFlowAndUserHasNoPets : Boolean
            if (bundle.containsKey("isOnBoardingFlowAndUserHasNoPets")) {
                __isOnBoardingFlowAndUserHasNoPets = bundle.getBoolean("isOnBoardingFlowAndUserHasNoPets")
            } else {
                __isOnBoardingFlowAndUserHasNoPets = false
            }
            val __preselectCat : Boolean
            if (bundle.containsKey("preselectCat")) {
                __preselectCat = bundle.getBoolean("preselectCat")
            } else {
                __preselectCat = false
            }
            val __currentPetNumber : Int
            if (bundle.containsKey("currentPetNumber")) {
                __currentPetNumber = bundle.getInt("currentPetNumber")
            } else {
                __currentPetNumber = 1
            }
            val __petsToCreate : Int
            if (bundle.containsKey("petsToCreate")) {
                __petsToCreate = bundle.getInt("petsToCreate")
            } else {
                __petsToCreate = 1
            }
            return PetProfileDetailsFragmentArgs(__petId, __petName, __species, __isOnBoardingFlowAndUserHasNoPets, __preselectCat, __currentPetNumber, __petsToCreate)
        }
    }
}
