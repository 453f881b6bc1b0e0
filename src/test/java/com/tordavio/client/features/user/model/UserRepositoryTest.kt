package com.tordavio.client.features.user.model

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.start.JobTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's UserRepository against the stand-in: sign-in and its refusals, and an address change read back. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest : JobTest() {
    @Test
    fun changedAddressIsReadBackFromTheServer() {
        val users = host.signedInGraph(UserRepository::class.java)
        runBlocking(Dispatchers.IO) {
            users.updateAddress(1, AddressRequest("12 Harbor Lane", "", "Bangor", "ME", "04401", "US", "shipping"))
            assertEquals("Bangor", users.getAddresses().single().city)
        }
    }

    @Test
    fun loginRefusesAWrongPasswordThenLocksTheAccountAndWaitsForAnOtp() {
        val users = host.fromGraph(UserRepository::class.java)
        fun code(email: String, password: String) = runBlocking(Dispatchers.IO) {
            (users.login(email, password, null, null) as NetworkResponse.ApiError).body!!.systemCode
        }
        assertEquals("users_error_login_invalid", code("alex@example.com", "Fetch-0000"))
        repeat(3) { code("alex@example.com", "Fetch-0000") }
        assertEquals("users_error_login_locked", code("alex@example.com", "Fetch-0000"))
        assertEquals("users_error_login_locked", code("alex@example.com", "Fetch-1234"))

        val otp = runBlocking(Dispatchers.IO) { users.login("sam@example.com", "Walkies-5678", null, null) }
        assertTrue((otp as NetworkResponse.Success).body.data!!.otpRequired)
        // Nobody is signed in until the code is given.
        assertNull(runBlocking(Dispatchers.IO) { users.getCurrentUser() })
    }
}
