package com.tordavio.client.features.metrics.api

import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getData
import com.tordavio.client.features.metrics.model.PetMetricsBody
import com.tordavio.client.features.metrics.model.PetMetricsWithStartTime
import com.tordavio.client.features.metrics.model.TemperatureMetrics
import com.tordavio.client.features.metrics.model.UpdatePetMetricsRequest
import com.tordavio.stubs.server.BackendServer
import com.tordavio.stubs.server.retrofit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pet metrics against the backend stand-in: uploads from the collar are summed per day and move the pet's ranking. */
@RunWith(RobolectricTestRunner::class)
class PetMetricsServiceTest {
    private val server = BackendServer().start()
    private val service = server.retrofit().create(PetMetricsService::class.java)

    @After
    fun stop() = server.shutdown()

    private fun hour(start: String, steps: Int, exercise: Int) =
        PetMetricsWithStartTime(1, PetMetricsBody(0, 30, exercise, 10, steps, TemperatureMetrics(24, 20), 0, 0, 0, 0, 0, 0), start)

    @Test
    fun uploadedHoursComeBackAsOneDay() = runBlocking {
        service.updatePetMetrics(1, 2, UpdatePetMetricsRequest(arrayListOf(
            hour("2024-06-02T07:00:00Z", 1500, 10), hour("2024-06-02T08:00:00Z", 2500, 20))))

        val days = service.getPetMetrics(1, 2, "day", "2024-06-02T00:00:00Z", "2024-06-03T00:00:00Z").getData()!!

        assertEquals(1, days.size)
        assertEquals(4000, days[0].steps)
        assertEquals(30, days[0].exerciseMinutes)
        assertEquals(2.0, days[0].milesWalked, 1e-9)
    }

    @Test
    fun uploadMovesThePetUpTheStepsRanking() = runBlocking {
        assertEquals(2, service.getPetRankings(1, 1).getData()!!.stepsRanking)

        service.updatePetMetrics(1, 1, UpdatePetMetricsRequest(arrayListOf(hour("2024-06-01T09:00:00Z", 2000, 15))))

        val ranking = service.getPetRankings(1, 1).getData()!!
        assertEquals(1, ranking.stepsRanking)
        assertEquals(2, ranking.stepsTotalPets)
    }

    @Test
    fun withoutSessionTheServerRefuses() = runBlocking {
        val response = server.retrofit(jwt = null).create(PetMetricsService::class.java).getPetMetrics(1, 1)

        response as NetworkResponse.ApiError<ErrorResponse>
        assertEquals(401, response.code)
        assertEquals("users_error_unauthorized", response.body!!.data!!.systemCode)
    }
}
