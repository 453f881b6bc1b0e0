/*
 * Sends the new password with the email and token to the repository and reports progress through a
 * status LiveData, set to LOADING first and then SUCCESS or ERROR.
 */
package com.tordavio.client.features.account.ui.newpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.user.model.UserRepository
import com.tordavio.client.model.Status
import kotlinx.coroutines.launch

class NewPasswordViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val mutableStatus = MutableLiveData<Status>()
    val status: MutableLiveData<Status> = mutableStatus

    fun verifyPassword(email: String, token: String, password: String) {
        viewModelScope.launch {
            mutableStatus.postValue(Status.LOADING)
            val response = userRepository.verifyPassword(email, token, password)
            if (response is NetworkResponse.Success) {
                val user = response.body.data
                // A success whose body carries null data throws here instead of reaching the
                // SUCCESS post.
                userRepository.saveUserData(user!!)
                mutableStatus.postValue(Status.SUCCESS)
            } else {
                mutableStatus.postValue(Status.ERROR)
            }
        }
    }
}
