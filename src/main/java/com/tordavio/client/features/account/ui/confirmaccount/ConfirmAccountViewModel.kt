/*
 * Runs the email verification request in the view model's coroutine scope and publishes its
 * progress as Status LiveData, which the activity observes. LOADING is posted first. SUCCESS
 * follows once the returned user data has been saved, and any response that is not a Success posts
 * ERROR.
 */
package com.tordavio.client.features.account.ui.confirmaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.user.model.UserRepository
import com.tordavio.client.model.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmAccountViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    private val mutableStatus = MutableLiveData<Status>()
    /**
     * Exposes the same mutable object under its mutable type, so holders of status can post values
     * too.
     */
    val status: MutableLiveData<Status> = mutableStatus

    fun verifyEmail(email: String, token: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, and if several posts land before it
            // runs, observers see only the last one.
            mutableStatus.postValue(Status.LOADING)
            when (val response = userRepository.verifyEmail(email, token)) {
                is NetworkResponse.Success -> {
                    // The user data is saved before SUCCESS is posted, and the response body's
                    // data is asserted non-null.
                    userRepository.saveUserData(response.body.data!!)
                    mutableStatus.postValue(Status.SUCCESS)
                }
                else -> mutableStatus.postValue(Status.ERROR)
            }
        }
    }
}
