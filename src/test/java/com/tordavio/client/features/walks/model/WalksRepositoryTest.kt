package com.tordavio.client.features.walks.model

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.start.JobTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's WalksRepository against the stand-in: a deleted walk is gone for the next request on it. */
@RunWith(RobolectricTestRunner::class)
class WalksRepositoryTest : JobTest() {
    @Test
    fun deletedWalkCanNoLongerBeRenamed() {
        val walks = host.signedInGraph(WalksRepository::class.java)
        runBlocking(Dispatchers.IO) {
            assertEquals(true, (walks.deleteWalk(1, 2) as NetworkResponse.Success).body.data!!.deleted)
            val rename = walks.updateWalk(1, 2, UpdateWalkRequest("Morning", "2024-05-31T07:00:00Z", "2024-05-31T07:30:00Z"))
            assertEquals("walks_error_not_found", (rename as NetworkResponse.ApiError).body!!.systemCode)
        }
    }
}
