/*
 * Backs a profile-editing screen by loading the user's profile, mailing address, state and country
 * lists, and profile photo, then writing edited values back. Creating the view model starts three
 * independent loads that run in viewModelScope and publish their results through postValue to the
 * exposed LiveData fields. save() depends on that loaded state. It uses mutableStates and
 * mutableCountries to turn display names into abbreviations, and mutableAddress to choose between
 * creating and updating the address. profileImageUrl is set from outside and is uploaded during
 * save only when it is non-empty.
 */
package com.tordavio.client.features.account.ui.profile

import app.common2.SingleLiveEvent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.account.model.AddressSelection
import com.tordavio.client.features.account.model.UserProfileInitialValues
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.signin.model.UserProfile
import com.tordavio.client.features.user.model.Address
import com.tordavio.client.features.user.model.AddressRequest
import com.tordavio.client.features.user.model.Country
import com.tordavio.client.features.user.model.ProfileRequest
import com.tordavio.client.features.user.model.State
import com.tordavio.client.features.user.model.UserRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ProfileViewModel(private val repository: UserRepository) : ViewModel() {

    companion object {
        /**
         * Used both to pick the mailing address from the fetched list (compared ignoring case) and
         * to tag the address request sent by save.
         */
        private const val ADDRESS_MAILING = "mailing"
        /**
         * Analytics action names sent by save after its repository calls.
         */
        private const val MY_PROFILE_IMAGE_UPDATED = "my_profile_image_updated"
        private const val MY_PROFILE_UPDATED = "my_profile_updated"
    }

    //VARIABLES
    private val mutableError = MutableLiveData<Boolean>()
    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableProfile = MutableLiveData<UserProfile>()
    private val mutableProfilePhoto = MutableLiveData<Bitmap>()
    private val mutableAddress = MutableLiveData<Address>()
    private val mutableAlertDialog = MutableLiveData<AlertDialog>()
    private val mutableStates = MutableLiveData<List<State>>()
    private val mutableCountries = MutableLiveData<List<Country>>()
    private val mutableStateSelection = MutableLiveData<AddressSelection<State>>()
    private val mutableCountrySelection = MutableLiveData<AddressSelection<Country>>()
    private val mutableErrorMessage = SingleLiveEvent<String>()

    //GETTERS
    var profileImageUrl: String? = null
    val error: LiveData<Boolean> = mutableError
    val profile: LiveData<UserProfile> = mutableProfile
    val profilePhoto: LiveData<Bitmap> = mutableProfilePhoto
    val address: LiveData<Address> = mutableAddress
    val alertDialog: LiveData<AlertDialog> = mutableAlertDialog
    val loading: LiveData<Boolean> = mutableLoading
    val stateSelection: LiveData<AddressSelection<State>> = mutableStateSelection
    val countrySelection: LiveData<AddressSelection<Country>> = mutableCountrySelection
    val errorMessage: LiveData<String> = mutableErrorMessage

    /**
     * Never reassigned here, so it keeps the default UserProfileInitialValues().
     */
    var initialValues = UserProfileInitialValues()
        private set

    /**
     * The three loads are launched together and can finish in any order.
     */
    init {
        getProfile()
        getAddress()
        getProfilePhoto()
    }

    private fun getAddress() {
        mutableLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Fetch addresses, states and countries concurrently
            val addresses = async { repository.getAddresses() }
            val states = async { repository.fetchStates() }
            val countries = async { repository.fetchCountries() }

            // Runs on the IO dispatcher, which is why applyAddressData publishes only through
            // postValue.
            applyAddressData(addresses.await(), states.await(), countries.await())
            mutableLoading.postValue(false)
        }
    }

    private fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            val response = repository.getProfile()
            if (response is NetworkResponse.Success) {
                val profile = response.body.data!!
                mutableProfile.postValue(profile)
            } else {
                mutableErrorMessage.postValue(response.getErrorMessage())
                mutableError.postValue(true)
            }
            mutableLoading.postValue(false)
        }
    }

    private fun getProfilePhoto() {
        mutableLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // enqueue hands the call to Retrofit's own asynchronous execution, so this coroutine
            // ends at once and the results arrive in the callbacks.
            repository.getUserProfileImage().enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mutableLoading.postValue(false)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Retrofit gives a null body for unsuccessful responses, which leaves the
                    // photo unchanged. The loading flag is cleared either way.
                    if (response.body() != null) {
                        val bytes = response.body()!!.bytes()
                        // decodeByteArray returns null for bytes it cannot decode, and that null
                        // is then posted as the photo.
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        mutableProfilePhoto.postValue(bitmap)
                    }
                    mutableLoading.postValue(false)
                }
            })
        }
    }

    private fun applyAddressData(
        addresses: List<Address>,
        states: List<State>?,
        countries: List<Country>?
    ) {
        var address: Address? = null
        // The last mailing match wins. If nothing matches, address stays null, nothing is posted,
        // and a later save creates a new address.
        addresses.forEach {
            if (it.addressType.equals(ADDRESS_MAILING, ignoreCase = true)) {
                address = it
            }
        }

        address?.let { data -> mutableAddress.postValue(data) }

        if (states.isNullOrEmpty().not()) {
            // Starts from the address's raw state value and swaps it for the full name when an
            // abbreviation matches. For example, "AB" with a State named "Alpha" gives the
            // selection "Alpha". An unmatched or null value is kept as is.
            var addressState = address?.state
            states?.forEach { state ->
                if (state.abbreviation == address?.state) {
                    addressState = state.name
                }
            }

            // Posted only for a non-empty list, so a null or empty result leaves the selection and
            // mutableStates unset.
            mutableStateSelection.postValue(AddressSelection(addressState, states))
            mutableStates.postValue(states!!)
        }

        if (countries.isNullOrEmpty().not()) {
            // Same lookup as for states, from country abbreviation to display name.
            var addressCountry = address?.country
            countries?.forEach { country ->
                if (country.abbreviation == address?.country) {
                    addressCountry = country.name
                }
            }

            mutableCountrySelection.postValue(AddressSelection(addressCountry, countries))
            mutableCountries.postValue(countries!!)
        }
    }

    /**
     * Takes display names for the state and country and converts them to abbreviations through the
     * loaded lists before building the requests.
     */
    fun save(
        firstName: String,
        lastName: String,
        streetAddress: String,
        unitAddress: String,
        city: String,
        stateName: String,
        zip: String,
        countryName: String,
        mobilePhone: String,
        homePhone: String
    ) {
        mutableLoading.postValue(true)
        var countrySelected = ""
        // Reads the current value synchronously and holds the matching state's abbreviation. If
        // the lists are not loaded yet or the name is not found, it stays "" and is sent that way.
        // The last match wins.
        mutableStates.value?.forEach { currentState ->
            if (currentState.name == stateName) {
                countrySelected = currentState.abbreviation
            }
        }

        var countryAbbreviation = ""
        // Same name-to-abbreviation lookup against the loaded countries, defaulting to "".
        mutableCountries.value?.forEach { currentCountry ->
            if (currentCountry.name == countryName) {
                countryAbbreviation = currentCountry.abbreviation
            }
        }

        // Arguments are positional, so the fourth is the state abbreviation and the sixth the
        // country abbreviation.
        val address = AddressRequest(
            streetAddress,
            unitAddress,
            city,
            countrySelected,
            zip,
            countryAbbreviation,
            ADDRESS_MAILING
        )

        val profile = ProfileRequest(firstName, lastName, mobilePhone, homePhone)
        viewModelScope.launch(Dispatchers.IO) {

            // mutableAddress is non-null only when a mailing address was found at load time. In
            // that case its id is updated, otherwise a new address is created.
            if (mutableAddress.value == null) {
                repository.createAddress(address)
            } else {
                repository.updateAddress(mutableAddress.value!!.id, address)
            }

            // The repository calls run in sequence on the IO dispatcher, and their results are not
            // inspected here.
            repository.updateProfile(profile)
            if (profileImageUrl.isNullOrEmpty().not()) {
                repository.updateUserProfileImage(profileImageUrl!!)
                // The image event is sent only when a URL was uploaded, while the profile event
                // below is sent on every save.
                WagzAnalytics.instance.actionEvent(MY_PROFILE_IMAGE_UPDATED)
            }
            WagzAnalytics.instance.actionEvent(MY_PROFILE_UPDATED)
            // Posted only after all the repository calls have returned.
            mutableLoading.postValue(false)
            mutableError.postValue(true)
        }
    }
}
