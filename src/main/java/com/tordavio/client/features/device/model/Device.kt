/*
 * Room entity for one device, pairing stored fields with runtime-only attachments. Helpers
 * classify it by type string or by the family code cut from productId. They judge subscription
 * state from the device and plan statuses, checked against the active and pending status groups.
 */
package com.tordavio.client.features.device.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.tordavio.client.model.Pet

@Entity
data class Device(
    @PrimaryKey val id: Int,
    var nickname: String = "",
    val deviceType: String,
    val status: String,
    val productId: String,
    val jwt: String,
    val firmwareVersion: String,
    var petId: Int,
    val mac: String,
    val brand: String,
    val heartbeat: String,
    val heartbeatStatus: String,
    val leashRange: Int,
    val logInterval: Int,
    val managedByApp: String,
    val planStatus: String?,
    val onboardedOn: String?,
    val registeredBy: Int,
    val registeredOn: String,
    val service: String,
    val thingName: String,
    val planInfo: PlanInfo?,
    val settings: BaseDeviceSettings?,
) {
    @Ignore
    var metadata: DeviceMetadata? = null

    @Ignore
    var assignedPet: Pet? = null

    @Ignore
    var network: DeviceNetwork? = null

    @Ignore
    var networks: List<DeviceNetwork>? = null

    // Characters 4..5 of the product id identify the device family
    val familyFromProductId get() = productId.substring(4, 6)

    fun hasSubscription(): Boolean {
        // If the device is a collar, then it has a subscription if it's in an "active" status
        // If the device is not a collar, no subscription is needed.
        return isACollar() && getActiveStatuses().contains(status)
    }

    fun requiresSubscription(): Boolean {
        // This is true only for a collar whose own status is ACTIVE while its plan is in GRACE or
        // DEACTIVATED; a null planInfo gives false.
        if (isACollar() && status == DeviceStatuses.ACTIVE.value) {
            planInfo?.let { plan ->
                if (plan.status == DeviceStatuses.GRACE.value || plan.status == DeviceStatuses.DEACTIVATED.value) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * The status defaults to this device's own, but any value can be tested; for example, GRACE
     * counts as active.
     */
    fun isStatusActive(status: String = this.status): Boolean {
        return getActiveStatuses().contains(status)
    }

    fun isStatusPending(): Boolean {
        return getPendingStatuses().contains(status)
    }

    fun isACollar(): Boolean {
        // The match ignores case, unlike the exact matches in isAPrinoTec and isAShield.
        return deviceType.equals(DeviceType.COLLAR.value, ignoreCase = true)
    }

    fun isFreedomCollar(): Boolean {
        // This throws if productId is shorter than six characters, because of the substring(4, 6)
        // slice.
        return familyFromProductId == DeviceFamily.FREEDOM_COLLAR.value ||
            familyFromProductId == DeviceFamily.FREEDOM_2023.value
    }

    fun isCatCollar(): Boolean {
        return familyFromProductId == DeviceFamily.CAT_COLLAR.value
    }

    fun isAPrinoTec(): Boolean {
        return deviceType == DeviceType.HEALTH_BOX.value
    }

    fun isAShield(): Boolean {
        return deviceType == DeviceType.SHIELD.value
    }

    /**
     * The cast throws if settings is null or another subclass, while the nullable cast below
     * returns null for null settings.
     */
    fun getCollarSettings() = settings as CollarSettings

    fun getPrinoTecSettings() = settings as PrinoTecSettings?

    fun getShieldSettings() = settings as ShieldSettings
}
