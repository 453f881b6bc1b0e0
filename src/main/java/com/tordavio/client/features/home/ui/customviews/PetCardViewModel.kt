/*
 * Backs one pet card on the home screen, loading data through the repositories and turning it into
 * LiveData values that the card observes. assignPet must set the pet first, since every fetch and
 * subscription reads pet.id from that lateinit field. The combined status and location stream
 * drives the timestamp text, the distance address and the status values. Separate one-shot
 * requests fill in metrics, shield devices, geofence quick-action state and a stale last location.
 * Expansion state lives both in isExpanded and in shared preferences, so restoreExpanded should
 * run before toggleExpanded.
 */
package com.tordavio.client.features.home.ui.customviews

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.DateTimeUtils
import app.pet.card.ExpandState
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.bluetooth.model.BluetoothDeviceConnectionInfo
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.DeviceStatusRepository
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.home.model.BatteryStatus
import com.tordavio.client.features.home.model.PetTimestamp
import com.tordavio.client.features.home.model.ViablePetAddress
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.model.RalsaVioRepository
import com.tordavio.client.features.location.service.LocationService
import com.tordavio.client.features.metrics.model.PetMetrics
import com.tordavio.client.features.metrics.model.PetMetricsRepository
import com.tordavio.client.features.pets.model.PetCardMetrics
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.pets.model.UpdateGeofenceSettingsRequest
import com.tordavio.client.features.pets.model.UpdatePetRequest
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.widget.QuickActionButton
import com.tordavio.wagz.R
import usecase.GetCollarBatteryStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import prefs.SharedPrefsHelper
import ui.distanceBetween
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Results are posted with postValue from coroutines in viewModelScope, some on Dispatchers.IO, so
 * observers see them later and not always in call order.
 */
class PetCardViewModel(
    private val petsRepo: PetsRepository,
    private val metricsRepo: PetMetricsRepository,
    private val deviceStatusRepo: DeviceStatusRepository,
    private val locationRepo: RalsaVioRepository,
    private val geofenceRepo: GeofenceRepository,
    private val getCollarBatteryStatusUseCase: GetCollarBatteryStatusUseCase,
    private val app: Application
) : AndroidViewModel(app) {
    // --------------------------------------------------------------------------------------------
    // Implementation
    // --------------------------------------------------------------------------------------------

    private var isExpanded: Boolean = false

    // --------------------------------------------------------------------------------------------
    // Data
    // --------------------------------------------------------------------------------------------

    lateinit var pet: Pet

    /**
     * Each private MutableLiveData is exposed as a read-only LiveData, so only this class posts
     * values.
     */
    private val expandStateData: MutableLiveData<ExpandState> = MutableLiveData()
    val expandState: LiveData<ExpandState> = expandStateData

    private val metricsData: MutableLiveData<PetCardMetrics> = MutableLiveData()
    val metrics: LiveData<PetCardMetrics> = metricsData

    private val quickActionData: MutableLiveData<QuickActionButton.State> = MutableLiveData()
    val quickAction: LiveData<QuickActionButton.State> = quickActionData

    private val addressData: MutableLiveData<ViablePetAddress> = MutableLiveData()
    val address: LiveData<ViablePetAddress> = addressData

    private val timestampData: MutableLiveData<PetTimestamp> = MutableLiveData<PetTimestamp>()
    val timestamp: LiveData<PetTimestamp> = timestampData

    private val statusData: MutableLiveData<DeviceStatus> = MutableLiveData()
    val status: LiveData<DeviceStatus> = statusData

    /**
     * Holds the latest status paired with the newest location. Either side may be null when the
     * repository has nothing stored yet.
     */
    private val statusLocationData: MutableLiveData<Pair<DeviceStatus?, RalsaVio?>> =
        MutableLiveData()
    val statusLocation: LiveData<Pair<DeviceStatus?, RalsaVio?>> = statusLocationData

    private val devicesData: MutableLiveData<List<Device>> = MutableLiveData()
    val devices: LiveData<List<Device>> = devicesData

    private val locationData: MutableLiveData<RalsaVio> = MutableLiveData()
    val location: LiveData<RalsaVio> = locationData

    // --------------------------------------------------------------------------------------------
    // Min range rules for viability
    // --------------------------------------------------------------------------------------------

    private fun isRalsaVioViable(status: DeviceStatus, location: RalsaVio): Boolean {
        // Compares the current time with both the status time and the location time, using 65
        // minutes as the limit. A location counts as viable if the status is fresh and either the
        // location is newer or locationAccuracy is at least zero. It is also viable if the
        // location itself is fresh. For example, with the status 30 minutes old, the location 90
        // minutes old and an accuracy of -1, both tests fail and the result is false.
        val dateTimeNow = DateTimeUtils.fromEpochMillis()
        val dateTimeStatus = DateTimeUtils.parseUtc(status.lastUpdated)
        val dateTimePet = DateTimeUtils.parseUtc(location.posted)

        val threshold = 65L

        // Compare the status time against the threshold time
        val statusViabilityIndicatorOne = dateTimeNow
            .isBefore(dateTimeStatus.plusMinutes(threshold))

        val statusViabilityIndicatorTwo = if (statusViabilityIndicatorOne) {
            if (dateTimePet.isAfter(dateTimeStatus)) {
                // If the pet's location is more recent than the status, assume good enough
                true
            } else {
                // Double check the accuracy of the pet position
                status.locationAccuracy >= 0
            }
        } else {
            false
        }

        val ret = statusViabilityIndicatorTwo ||
            dateTimeNow.isBefore(dateTimePet.plusMinutes(threshold))

        return ret
    }

    // --------------------------------------------------------------------------------------------
    // Private Methods
    // --------------------------------------------------------------------------------------------

    // A location counts as stale when it is older than two hours
    private fun isLocationStale(location: RalsaVio): Boolean {
        // For example, a location posted at 09:00 counts as stale when checked at 11:30, because
        // it is earlier than 09:30.
        return location.zonedDateTime.isBefore (ZonedDateTime.now().minusHours(2))
    }

    private fun formatLastUpdated(status: DeviceStatus): String {
        // Adds idleSeconds to the stored update time before formatting. For example, 10:00 AM plus
        // 600 idle seconds displays as "10:10 AM" after the month and day.
        return DateTimeUtils.formatZonedDateTime(
            DateTimeUtils.parseUtc(status.lastUpdated)
                .plusSeconds(status.idleSeconds.toLong()),
            "MMM d, h:mm a"
        )
    }

    private fun updateAddress(
        status: DeviceStatus,
        location: RalsaVio,
        locationUser: Location
    ) {
        val str: String
        // The raw distance is multiplied by 3.281 for feet and divided by 5280 for miles. For
        // example, 2000 gives 6562 feet, which is about 1.243 miles. CEILING rounding on "#.#"
        // then shows "1.3". US symbols keep the decimal point fixed as a dot.
        val miles = locationUser.distanceBetween(
            location.toLocation()
        ) * 3.281 / 5280
        if (miles >= 1) {
            val dec =
                DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
            dec.roundingMode = RoundingMode.CEILING
            str = app.getString(R.string.distance_miles, dec.format(miles))
        } else {
            // The distance is recomputed here as feet. For example, 100 gives 328.1 feet, shown as
            // "328". Anything under 50 feet, such as 10 giving 32.81, shows the "nearby" string
            // instead.
            val feet = locationUser.distanceBetween(
                location.toLocation()
            ) * 3.281
            if (feet >= 50) str = app.getString(
                R.string.distance_feet,
                feet.roundToInt().toString()
            ) else str =
                app.getString(R.string.distance_nearby)
        }

        // The card gets the distance text, the viability flag and the location's posted time in
        // the same "MMM d, h:mm a" format used for status times.
        val address =
            ViablePetAddress(
                str, isRalsaVioViable(status, location),
                DateTimeUtils.formatZonedDateTime(
                    DateTimeUtils.parseUtc(location.posted),
                    "MMM d, h:mm a"
                )
            )
        addressData.postValue(address)
    }

    /**
     * Folds a day's metric rows into one card value. Counts and minutes are summed, and minutes
     * become hours by dividing by 60, so 90 minutes becomes 1.5. An empty list yields zeros and
     * null temperatures.
     */
    private fun summarizeMetrics(metrics: List<PetMetrics>): PetCardMetrics {
        val ret = PetCardMetrics()
        var steps = 0
        var minHighTemp: Int? = null
        var minLowTemp: Int? = null
        var activity = 0
        var wellness = 0.0
        var health = 0.0
        var sleep = 0
        var companion = 0
        var distance = 0.0
        for (metric in metrics) {
            // Health keeps the first non-zero healthHappiness seen and is not summed across rows.
            if (health == 0.0) health = metric.healthHappiness
            steps += metric.steps
            activity += metric.exerciseMinutes
            wellness += metric.fitUnits
            sleep += metric.sleepMinutes
            companion += metric.companionMinutes
            distance += metric.milesWalked
            // Despite the variable names, these keep the largest high and the largest low across
            // all rows.
            if (minHighTemp == null || metric.temperature.high > minHighTemp) minHighTemp = metric.temperature.high
            if (minLowTemp == null || metric.temperature.low > minLowTemp) minLowTemp = metric.temperature.low
        }

        ret.healthAndHappiness = health.roundToInt()
        ret.steps = steps
        ret.activityHours = activity / 60f
        ret.fitUnits = wellness.roundToInt()
        ret.sleepHours = sleep / 60f
        ret.companionHours = companion / 60f
        ret.distance = distance.toFloat()
        ret.highTemp = minHighTemp
        ret.lowTemp = minLowTemp

        return ret
    }

    private fun updatePetTimeStamp(status: DeviceStatus) {
        val lastUpdatedText = formatLastUpdated(status)

        // For an offline collar, the reason text needs a suspend battery lookup. The launched
        // coroutine posts its timestamp later while this method returns at once.
        if (status.isOffline()) {
            viewModelScope.launch {
                val batteryStatus = getCollarBatteryStatusUseCase.getCollarBatteryStatus(
                    status.deviceId
                )?.batteryStatusEstimate
                // A null battery estimate from the use case is still passed on to
                // BatteryStatus.getStatus. Any reason other than a bad connection or a drained
                // battery falls back to the unknown-reason string.
                val reason = BatteryStatus.getStatus(batteryStatus)
                val stringRes = when (reason) {
                    BatteryStatus.BAD_CONNECTION -> R.string.collar_offline_connectivity_issue
                    BatteryStatus.DRAINED -> R.string.collar_offline_powered_off
                    else -> R.string.collar_offline_unknown_reason
                }
                val lastUpdated = app.getString(stringRes, lastUpdatedText)
                timestampData.postValue(
                    PetTimestamp(
                        lastUpdated,
                        isOfflineMode = true
                    )
                )
            }
            return
        }

        // Online collars show either a battery-saving message or a plain "updated" message, each
        // filled with the same formatted time.
        val stringRes = if (status.isIdleMode()) {
            R.string.battery_saving_mode_since
        } else {
            R.string.updated
        }
        val lastUpdated = app.getString(stringRes, lastUpdatedText)
        timestampData.postValue(PetTimestamp(lastUpdated, isIdleMode = status.isIdleMode()))
    }

    // --------------------------------------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------------------------------------

    fun toggleExpanded(petId: String) {
        // Flips the in-memory flag, posts the matching state and persists it under a key per pet.
        // Without a prior restoreExpanded, the flag starts false, so the first toggle expands the
        // card.
        isExpanded = !isExpanded
        val state = if (isExpanded) ExpandState.EXPAND else ExpandState.COLLAPSE
        expandStateData.postValue(state)
        SharedPrefsHelper.putBoolean("petcard_expanded_$petId", isExpanded)
    }

    fun restoreExpanded(petId: String) {
        // A pet with no saved value defaults to expanded.
        isExpanded = SharedPrefsHelper.getBoolean("petcard_expanded_$petId", true)
        val state = if (isExpanded) ExpandState.EXPAND else ExpandState.COLLAPSE
        expandStateData.postValue(state)
    }

    fun fetchGeofenceSettings() {
        viewModelScope.launch {
            when (val response = geofenceRepo.requestGeofenceSettings(pet.id.toInt())) {
                is NetworkResponse.Success -> {
                    // A missing data body or active field gives null, which does not match "on"
                    // and so maps to OFF. A failed response posts nothing, leaving the previous
                    // button state.
                    val active = response.body.data?.active
                    val state =
                        if (active.equals("on", ignoreCase = true)) QuickActionButton.State.ON else QuickActionButton.State.OFF
                    quickActionData.postValue(state)
                }

                else -> {}
            }
        }
    }

    fun fetchPetTagz() {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceResponse = petsRepo.getPetDevices(pet.id.toInt())

            when (deviceResponse) {
                is NetworkResponse.Success -> {
                    // Only devices whose type equals the SHIELD value are kept. A failure posts an
                    // empty list, so observers always get a list.
                    val devices = deviceResponse.body.data.orEmpty()
                        .filter { device ->
                            device.deviceType == DeviceType.SHIELD.value
                        }
                    devicesData.postValue(devices)
                }

                else -> {
                    devicesData.postValue(emptyList())
                }
            }

        }
    }

    fun fetchPetMetrics() {
        viewModelScope.launch {
            val filterType = "day"
            // Requests day-filtered metrics for offset 0 from the start, which the code labels as
            // today.
            val filterDate = DateTimeUtils.formatDayOffsetFromStart(0) // Today
            val response =
                metricsRepo.fetchPetMetrics(
                    pet.id.toInt(),
                    filterType,
                    filterDate
                )
            when (response) {
                is NetworkResponse.Success -> {
                    val data = response.body.data!!
                    metricsData.postValue(summarizeMetrics(data))
                }

                else -> {}
            }
        }
    }

    /**
     * Asks both repositories to refresh, one after the other. Results arrive through the flows
     * observed in subscribeToDeviceStatusAndRalsaVioChanges, not through this method.
     */
    fun fetchDeviceStatusAndRalsaVio(deviceId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceStatusRepo.fetchDeviceStatus(deviceId)
            locationRepo.fetchPetLocations(pet.id.toInt())
            // Re-posts the current pair, if one exists, so observers of statusLocation get a fresh
            // emission.
            statusLocationData.value?.let { statusLocationData.postValue(it) }
        }
    }

    fun getLastLocationForPetWithoutDevice() {
        viewModelScope.launch {
            // Takes the last element of each emitted list as the newest location, and posts it
            // only when it is older than two hours. Fresh locations and empty lists post nothing.
            locationRepo.getPetLocations(this, pet.id.toInt()).collect { locations ->
                if (!locations.isNullOrEmpty()) {
                    val location = locations.last()
                    if(isLocationStale(location)) {
                        locationData.postValue(location)
                    }
                }
            }
        }
    }

    fun subscribeToDeviceStatusAndRalsaVioChanges(deviceId: Int) {
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes, pairing the latest status with the last location in the list.
            combine(
                deviceStatusRepo.queryDeviceStatus(deviceId),
                locationRepo.queryPetLocations(pet.id.toInt())
            ) { status, locations ->
                Pair(status, if (!locations.isNullOrEmpty()) locations.last() else null)
            }.collect { (status, location) ->
                statusLocationData.postValue(Pair(status, location))
                // A null status is still posted to status and statusLocation, but the timestamp is
                // only updated for a non-null status.
                statusData.postValue(status)
                status?.let { status ->
                    updatePetTimeStamp(status)
                }

                // The distance address needs the user's current position from LocationService. It
                // is skipped whenever the status, the pet location or the user position is
                // missing.
                val user = LocationService.getLocationData().value
                if (status != null && location != null && user != null) {
                    updateAddress(status, location, user)
                }
            }
        }
    }

    fun updateDeviceStatus(deviceId: Int, connectionInfo: BluetoothDeviceConnectionInfo) {
        viewModelScope.launch {
            // Works only on a status already stored locally. If none exists, the coroutine ends
            // without changes.
            val status = deviceStatusRepo.queryDeviceStatus(deviceId)
                .first() ?: return@launch
            // Marks the Bluetooth connection state and stamps the status with the current time
            // before saving it back, then triggers a network refresh of status and location.
            status.bluetooth = connectionInfo.connected
            status.lastUpdated = DateTimeUtils.formatEpochMillis()
            deviceStatusRepo.insertDeviceStatus(status)

            fetchDeviceStatusAndRalsaVio(deviceId)
        }
    }

    fun assignPet(pet: Pet) {
        // Must be called before any method that reads pet, or accessing the lateinit field throws.
        this.pet = pet
    }

    fun updateGeofenceSettings(active: String) {
        viewModelScope.launch {
            // The response is not inspected, so quickAction keeps its old value until
            // fetchGeofenceSettings runs again.
            geofenceRepo.requestUpdateGeofenceSettings(
                pet.id.toInt(),
                UpdateGeofenceSettingsRequest().apply {
                    this.active = active
                })
        }
    }

    /**
     * Sends the shield toggle as an UpdatePetRequest. The result is not checked and no LiveData
     * changes here.
     */
    fun updateTagzSettings(enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The toggle is sent as "on"/"off" in the shieldEnforcement field.
            val active = if (enable) "on" else "off"
            petsRepo.updatePet(
                pet.id.toInt(), UpdatePetRequest(shieldEnforcement = active)
            )
        }
    }

    companion object
}
