package app.device.usecases

import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.pets.api.PetsService
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.start.JobTest
import devicedi.DeviceModule
import di.DatabaseModule
import di.NetworkModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resource.Resource

/** Devices of the asked types, active ones only, each collar with the pet it is on (as push settings, account and training list them). */
@RunWith(RobolectricTestRunner::class)
class GetDevicesWithAssignedPetsUseCaseTest : JobTest() {
    private val db = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /** Alex has device [id] of [type] on pet [petId], in [status]. */
    private fun device(id: Int, type: String, petId: Int, status: String = "active") =
        server.state.table("devices").add(server.state.row("devices", "id" to 1).deepCopy().apply {
            addProperty("id", id); addProperty("deviceType", type); addProperty("petId", petId); addProperty("status", status)
            addProperty("productId", "00012${id}000$id"); remove("settings")
        })

    @Test
    fun selectsByTypeAndActiveStatusAndPutsEachCollarOnItsPet() = runBlocking {
        UserPrefs.setUserId("1")
        UserPrefs.setJwt("seed-jwt-alex")
        device(2, "prinoTec", 2)
        device(3, "shield", 1)
        device(4, "collar", 2, status = "pending")
        device(5, "collar", 2)
        // The app's own network stack (its JSON reads each device's settings by type).
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(NetworkModule.provideHeaderInterceptor(),
            NetworkModule.provideInterceptor()), NetworkModule.provideJsonParser())
        val devices = DeviceRepository(DeviceModule.provideDeviceService(retrofit), db.deviceDao(), db.deviceMetadataDao(),
            db.deviceNetworkDao(), db.linkedPetDao(), db.performanceSettingsDao())
        val pets = PetsRepository(retrofit.create(PetsService::class.java), db.petDao(), db.medicationDao(), db.allergyDao(),
            db.breedDao(), db.temperamentDao(), db.lifestyleDao())
        pets.getPets().first { it is Resource.DataResourceSuccess } // the pets the app already holds (Home fetched them)
        val useCase = GetDevicesWithAssignedPetsUseCase(GetDevicesByTypeUseCase(devices), pets)

        val listed = useCase.getDevicesWithPets(listOf(DeviceType.COLLAR, DeviceType.HEALTH_BOX))
            .first { it is Resource.DataResourceSuccess && !it.data.isNullOrEmpty() }.data!!

        assertEquals(mapOf(1 to "Biscuit", 2 to null, 5 to "Pepper"), listed.associate { it.id to it.assignedPet?.name })
    }
}
