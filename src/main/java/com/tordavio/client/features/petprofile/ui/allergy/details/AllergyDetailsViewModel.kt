/*
 * Backs the add and edit allergy form. It reads the navigation arguments from the
 * SavedStateHandle, keeps the editable name and details in a StateFlow, and sends create, update
 * or delete calls to PetsRepository on the IO dispatcher. Each call sets isLoading, then either
 * logs an analytics event and posts to closeEvent on success or posts an error text to
 * errorMessage, and finally clears isLoading.
 */
package com.tordavio.client.features.petprofile.ui.allergy.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.pets.model.CreateAllergyRequest
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.pets.model.UpdateAllergyRequest
import com.tordavio.client.features.user.model.UserPrefs

import com.tordavio.wagz.R

import app.common2.SingleLiveEvent

import ui.allergy.details.AllergyDetailsUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AllergyDetailsViewModel(
  private val repository: PetsRepository,
  private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  private val args = AllergyDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
  /**
   * An id of -1 means the form creates a new allergy; any other value makes submit update the
   * existing one.
   */
  val isEditing = args.id != -1
  /**
   * setDetails uses this limit to ignore longer input, and submit uses it to flag overlong
   * details; the limit is also passed into the UI state as detailsMaxLength.
   */
  private val maxLength = 512
  private val mutableUiState = MutableStateFlow(
    AllergyDetailsUiState(
      args.name ?: "",
      args.details ?: "",
      isEditMode = isEditing,
      detailsMaxLength = maxLength
    )
  )
  val uiState: StateFlow<AllergyDetailsUiState> = mutableUiState
  val showExitDialog = mutableStateOf(false)
  private val mutableCloseEvent = SingleLiveEvent<Boolean>()
  val closeEvent: LiveData<Boolean> = mutableCloseEvent
  private val mutableErrorMessage = SingleLiveEvent<String>()
  val errorMessage: LiveData<String> = mutableErrorMessage
  var edited: Boolean = false
    private set
  val discardRequest = SingleLiveEvent<Boolean>()

  fun submit(isDiscard: Boolean) {
    // edited stores the caller's flag, not whether any field changed; deleteAllergy resets it to
    // false.
    edited = isDiscard
    // An unchanged edit closes without a request, while a new allergy always goes through
    // validation.
    if (isEditing && !hasChanges()) {
      mutableCloseEvent.postValue(true)
      return
    }
    var nameValid = true
    val detailsValid: Boolean
    // Both checks run before the early return, so a blank name and overlong details are flagged
    // together; for example, a name of "  " gets nameError R.string.required.
    if (uiState.value.name.isBlank()) {
      nameValid = false
      mutableUiState.update { it.copy(nameError = R.string.required) }
    }

    if (uiState.value.details.length > maxLength) {
      detailsValid = false
      mutableUiState.update { it.copy(detailsError = R.string.error_field_too_many_characters) }
    } else {
      detailsValid = true
    }
    if (!nameValid || !detailsValid) return
    if (isEditing) {
      updateAllergy(args.id, uiState.value.name, uiState.value.details, args.petId)
    } else {
      createAllergy(uiState.value.name, uiState.value.details, args.petId)
    }

  }

  /**
   * Here isLoading is raised on the calling thread before launch, whereas updateAllergy raises it
   * inside the coroutine.
   */
  private fun createAllergy(name: String, details: String, petId: Int) {
    mutableUiState.update { it.copy(isLoading = true) }
    viewModelScope.launch(Dispatchers.IO) {
      val response = repository.createAllergy(
        CreateAllergyRequest(
          UserPrefs.getUserId().toInt(),
          petId,
          name,
          details
        )
      )
      when (response) {
        is NetworkResponse.Success -> {
          // The new allergy's id is read from the response body, because the create request
          // carries no id.
          trackEvent("pet_allergy_added", petId, response.body.data!!.id)
          mutableCloseEvent.postValue(true)
        }
        else -> {
          mutableErrorMessage.postValue(response.getErrorMessage())
        }
      }
      // This runs after either branch, so isLoading is cleared on success and on error alike.
      mutableUiState.update { it.copy(isLoading = false) }
    }
  }

  private fun trackEvent(event: String, petId: Int, allergyId: Int) {
    WagzAnalytics.instance
      .actionEvent(
        event,
        "petId" to petId.toString(),
        "allergyId" to allergyId.toString()
      )
  }

  private fun updateAllergy(id: Int, name: String, details: String, petId: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      mutableUiState.update { it.copy(isLoading = true) }
      when (
        val response = repository.updateAllergy(
          UpdateAllergyRequest(
            id,
            UserPrefs.getUserId().toInt(),
            petId,
            name,
            details
          )
        )
      ) {
        is NetworkResponse.Success -> with(response) {
          trackEvent("pet_allergy_updated", petId, body.data!!.id)
          mutableCloseEvent.postValue(true)
        }
        else -> {
          mutableErrorMessage.postValue(response.getErrorMessage())
        }
      }
      mutableUiState.update { it.copy(isLoading = false) }
    }
  }

  fun deleteAllergy() {
    edited = false
    viewModelScope.launch(Dispatchers.IO) {
      mutableUiState.update { it.copy(isLoading = true) }
      when (val response = repository.deleteAllergy(args.petId, args.id)) {
        is NetworkResponse.Success -> {
          // A Success whose deleted flag is false neither closes the screen nor posts an error;
          // only isLoading is cleared.
          if (response.body.data!!.deleted) {
            trackEvent("pet_allergy_deleted", args.petId, args.id)
            mutableCloseEvent.postValue(true)
          }
        }
        else -> {
          mutableErrorMessage.postValue(response.getErrorMessage())
        }
      }
      mutableUiState.update { it.copy(isLoading = false) }
    }
  }

  /**
   * When there are unsaved edits the exit dialog is shown; otherwise discardRequest is set
   * directly.
   */
  fun onBackPressed() {
    if (hasChanges()) {
      showExitDialog.value = true
    } else {
      discardRequest.value = true
    }
  }

  fun setName(value: String) {
    // Typing clears any earlier error for that field.
    mutableUiState.update { it.copy(name = value, nameError = null) }
  }

  fun setDetails(value: String) {
    // Input longer than 512 characters is dropped whole and the previous text is kept; for
    // example, pasting 600 characters changes nothing.
    if (value.length > maxLength) return
    mutableUiState.update { it.copy(details = value, detailsError = null) }
  }

  /**
   * Null arguments count as empty strings, so a new allergy whose name and details arrived as null
   * has changes once either field is non-empty.
   */
  fun hasChanges(): Boolean {
    val currentName = uiState.value.name
    val currentDetails = uiState.value.details
    val oldName = args.name ?: ""
    val oldDetails = args.details ?: ""
    return currentName != oldName || currentDetails != oldDetails
  }


}
