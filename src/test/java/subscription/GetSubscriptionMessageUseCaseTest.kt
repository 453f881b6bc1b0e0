package subscription

import com.google.gson.Gson
import com.tordavio.client.features.device.model.Device
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which devices the subscription banner names, and whether it speaks of a deactivated plan or a grace period. */
@RunWith(RobolectricTestRunner::class)
class GetSubscriptionMessageUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A device as the server's JSON gives it, with its plan in [plan]. */
    private fun device(name: String, plan: String, type: String = "collar", status: String = "active"): Device = Gson().fromJson(
        """{"id": 1, "nickname": "$name", "deviceType": "$type", "status": "$status", "productId": "0001230001", "planInfo": {"status": "$plan"}}""",
        Device::class.java)

    @Test
    fun namesCollarsWhosePlanLapsedAndDeactivatedOutweighsGrace() {
        val useCase = GetSubscriptionMessageUseCase()
        val paid = device("Paid", "active")
        val late = device("Late", "grace")
        val off = device("Off", "deactivated")

        assertEquals("", useCase.execute(context, listOf(paid)))
        // Only an active collar counts: a shield or a pending collar with a lapsed plan is left out.
        assertEquals("", useCase.execute(context, listOf(device("Shield", "deactivated", type = "shield"), device("New", "deactivated", status = "pending"))))
        assertEquals(context.getString(R.string.subscription_banner_grace, "Late"), useCase.execute(context, listOf(paid, late)))
        assertEquals(context.getString(R.string.subscription_banner_deactivated, "Late, Off"), useCase.execute(context, listOf(late, paid, off)))
    }
}
