package com.tordavio.client.features.petprofile.ui.details

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.tordavio.client.features.petprofile.ui.PetProfileActivity
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 43, edit: Biscuit's profile opens filled with her details, allergies and medications, and a changed weight is saved with the rest kept. */
@RunWith(RobolectricTestRunner::class)
class PetProfileEditTest : JobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun profileOpensFilledAndSavesTheChangedWeight() {
        val profile = host.openFromMain { PetProfileActivity.start(it) }
        compose.onNodeWithText("Biscuit").performClick()
        host.settle(1500)
        fun text(id: Int) = profile.findViewById<TextView>(id)!!.text.toString()
        assertEquals(
            listOf("Biscuit", "Labrador Retriever", "62.0", "pounds", "22.0", "inches", "May 04, 2020", "mixed", "Playful", "R-1001", "Chicken", "Heartworm chew"),
            listOf(R.id.pet_profile_name, R.id.pet_profile_breed, R.id.pet_profile_weight, R.id.pet_profile_weight_unit, R.id.pet_profile_height,
                R.id.pet_profile_height_unit, R.id.pet_profile_dob, R.id.pet_profile_lifestyle, R.id.pet_profile_temperament, R.id.pet_profile_rabies_tag_number,
                R.id.pet_profile_allergies_subtitle, R.id.pet_profile_medications_subtitle).map(::text),
        )

        profile.findViewById<EditText>(R.id.pet_profile_weight)!!.setText("64")
        profile.findViewById<View>(R.id.pet_profile_save)!!.performClick()
        host.settle(2000)
        val biscuit = server.state.row("pets", "id" to 1)
        assertEquals(64.0, biscuit.get("weight").asDouble, 0.0)
        assertEquals("2020-05-04", biscuit.str("dateOfBirth"))
        assertEquals("R-1001", biscuit.str("rabiesNumber"))
        assertEquals("2026-05-04", biscuit.str("rabiesExpiration"))
    }
}
