package com.tordavio.client.features.petprofile.ui

import com.tordavio.client.start.JobTest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.widget.AutoCompleteTextView
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.tordavio.stubs.server.str
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofencePet
import geofence.dao.GeofenceDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pet profiles of alex@example.com (Biscuit and Pepper), opened from More as PetProfileActivity.start opens them. */
@RunWith(RobolectricTestRunner::class)
class PetProfileTest : JobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun profiles(): Activity = host.openFromMain { PetProfileActivity.start(it) }

    @Test
    fun listShowsThePetsOfTheAccount() {
        profiles()
        compose.onNodeWithText("Pet profiles").assertExists()
        compose.onNodeWithText("Biscuit").assertExists()
        compose.onNodeWithText("Pepper").assertExists()
    }

    /** Biscuit's profile, opened from the list as a user opens it. */
    private fun biscuit(): Activity = profiles().also {
        compose.onNodeWithText("Biscuit").performClick()
        host.settle(1500)
    }

    /** On Biscuit's list behind [chevron], opens the row [name] and saves [details] in place of [old]. */
    private fun editDetails(chevron: Int, name: String, old: String, details: String) {
        biscuit().findViewById<View>(chevron)!!.performClick()
        host.settle(1500)
        compose.onNodeWithText(name).performClick()
        host.settle(1000)
        compose.onNode(hasSetTextAction() and hasText(old)).performTextReplacement(details)
        compose.onNodeWithText("SAVE").performClick()
        host.settle(1500)
    }

    @Test
    fun editedAllergyIsSavedOnTheServer() {
        editDetails(R.id.pet_profile_allergies_chevron, "Chicken", "Itchy skin", "Hives")
        assertEquals("Hives", server.state.rows("allergies", "id" to 1).single().str("details"))
    }

    @Test
    fun editedMedicationIsSavedOnTheServer() {
        editDetails(R.id.pet_profile_medications_chevron, "Heartworm chew", "Monthly", "Every 30 days")
        assertEquals("Every 30 days", server.state.rows("medications", "id" to 1).single().str("details"))
    }

    /** On Biscuit's list behind [chevron], adds [first] with the toolbar's Add and "Save and add another", then [second] with SAVE. */
    private fun addTwo(chevron: Int, another: String, first: String, second: String) {
        val profile = biscuit()
        profile.findViewById<View>(chevron)!!.performClick()
        host.settle(1500)
        shadowOf(profile).clickMenuItem(R.id.add)
        host.settle(1000)
        for ((name, save) in listOf(first to another, second to "SAVE")) {
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(name)
            // The medication form's last button lies below Robolectric's small screen, out of a tap's reach.
            compose.onNodeWithText(save, ignoreCase = true).performSemanticsAction(SemanticsActions.OnClick)
            host.settle(1500)
        }
    }

    @Test
    fun twoAddedAllergiesAreSavedOnTheServer() {
        addTwo(R.id.pet_profile_allergies_chevron, "Save and add another allergy", "Pollen", "Dust")
        assertEquals(listOf("Chicken", "Pollen", "Dust"), server.state.rows("allergies", "petId" to 1).map { it.str("name") })
    }

    @Test
    fun twoAddedMedicationsAreSavedOnTheServer() {
        addTwo(R.id.pet_profile_medications_chevron, "Save and add another medication", "Flea drops", "Ear wash")
        assertEquals(listOf("Heartworm chew", "Flea drops", "Ear wash"), server.state.rows("medications", "petId" to 1).map { it.str("name") })
    }

    @Test
    fun deletedPetIsGoneFromTheServer() {
        val profile = biscuit()
        // The phone keeps the fence "Home" that Biscuit belongs to.
        val fences = host.fromGraph(GeofenceDao::class.java)
        val biscuitsLink = GeofencePet().apply { id = "1"; name = "Biscuit" }
        runBlocking { fences.insertAll(listOf(Geofence("1", "1", "Home", "polygon", true, emptyList(), listOf(biscuitsLink)))) }
        fun homePets() = runBlocking { fences.observeAll().first() }.single { it.name == "Home" }.pets.map { it.id }
        profile.findViewById<View>(R.id.pet_profile_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(1500)
        assertEquals(emptyList<Any>(), server.state.rows("pets", "id" to 1))
        assertEquals(emptyList<String>(), homePets())
    }

    /** Picks [choice] in the list picker the field opens (FilterActivity) and hands the pick back, as back does. */
    private fun pick(profile: Activity, field: Int, choice: String) {
        profile.findViewById<View>(field)!!.performClick()
        val request = shadowOf(profile).nextStartedActivityForResult
        val picker = host.start(request.intent)
        host.settle(300)
        val rows = picker.findViewById<RecyclerView>(R.id.filter_list)!!
        (0 until rows.childCount).map { rows.getChildAt(it) as CheckedTextView }.single { it.text == choice }.performClick()
        picker.onBackPressed()
        shadowOf(profile).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.settle(300)
    }

    @Test
    fun newPetWithTheStandInsBreedTemperamentAndLifestyleIsCreated() {
        val profile = profiles()
        compose.onNodeWithText("CREATE PET").performClick()
        host.settle(1500)
        profile.findViewById<View>(R.id.pet_profile_dog_button)!!.performClick()
        host.settle(1000)
        profile.findViewById<EditText>(R.id.pet_profile_name)!!.setText("Scout")
        pick(profile, R.id.pet_profile_breed, "Border Collie")
        pick(profile, R.id.pet_profile_temperament, "Shy")
        profile.findViewById<AutoCompleteTextView>(R.id.pet_profile_gender)!!.apply {
            // A tap on the list's second entry.
            setText(adapter.getItem(1).toString(), false); onItemClickListener.onItemClick(null, this, 1, 1L)
        }
        profile.findViewById<EditText>(R.id.pet_profile_weight)!!.setText("35")
        profile.findViewById<EditText>(R.id.pet_profile_height)!!.setText("20")
        profile.findViewById<EditText>(R.id.pet_profile_dob)!!.setText("March 04, 2021")
        profile.findViewById<AutoCompleteTextView>(R.id.pet_profile_lifestyle)!!.apply { setText(adapter.getItem(1).toString(), false) }
        profile.findViewById<View>(R.id.pet_profile_save)!!.performClick()
        host.settle(2000)

        val scout = server.state.rows("pets", "name" to "Scout").singleOrNull() ?: error("not created: " + host.texts(profile))
        assertEquals("dog", scout.str("species"))
        assertEquals("2021-03-04", scout.str("dateOfBirth"))
        assertEquals("outdoor", scout.str("lifestyle"))
        assertEquals(2, scout.getAsJsonArray("breeds").single().asJsonObject.get("id").asInt)
        assertEquals(3, scout.getAsJsonArray("temperaments").single().asJsonObject.get("id").asInt)
    }
}
