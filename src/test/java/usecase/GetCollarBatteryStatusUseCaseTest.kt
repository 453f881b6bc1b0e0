package usecase

import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.home.model.BatteryStatus
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.stubs.server.BackendServer
import com.tordavio.stubs.server.retrofit
import devicedi.DeviceModule
import di.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Why a collar went quiet, from the server's battery drain estimate: the reason the pet card shows. */
@RunWith(RobolectricTestRunner::class)
class GetCollarBatteryStatusUseCaseTest {
    private val server = BackendServer().start()
    private val db = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    @Test
    fun drainEstimateGivesTheReasonAndAFailedLookupGivesNone() = runBlocking {
        UserPrefs.setUserId("1")
        val useCase = GetCollarBatteryStatusUseCase(DeviceStatusRepository(DeviceModule.provideDeviceService(server.retrofit()), db.deviceStatusDao()))
        suspend fun reason(deviceId: Int) = BatteryStatus.getStatus(useCase.getCollarBatteryStatus(deviceId)?.batteryStatusEstimate)

        assertEquals(BatteryStatus.BAD_CONNECTION, reason(1))
        server.state.rows("deviceStatus", "deviceId" to 1).single().addProperty("batteryLevel", 3)
        assertEquals(BatteryStatus.DRAINED, reason(1))
        // A collar that never reported: the server has too little data.
        server.state.table("devices").add(server.state.row("devices", "id" to 1).deepCopy().apply { addProperty("id", 2) })
        assertEquals(BatteryStatus.UNKNOWN, reason(2))
        // Another user's device: the request fails and no reason is given.
        assertNull(useCase.getCollarBatteryStatus(99))
    }
}
