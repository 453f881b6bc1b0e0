/*
 * Builds and drives one pet's card on the home screen, a custom layout that a host fragment
 * creates and then fills through bindPet. bindPet sets the pet, its optional device and a per-pet
 * view model, then runs the bind and observe helpers that wire LiveData from that view model, the
 * fragment's shared home view model and app-wide event sources to the card's widgets. With a
 * device, the card shows quick-action buttons whose clicks go through sendActionRequest, which
 * sends each command over both Bluetooth and the internet and records an analytics event. Without
 * a device, most controls are hidden and only metrics and a last known location are loaded. All
 * observers are tied to the fragment's view lifecycle, and any code that reads the device property
 * needs currentDevice to be set.
 */
package app.pet.card

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.common2.loadPetImageByUrl
import app.common2.UiUtils
import app.databinding.PetCardBinding
import app.geofence.PetGeofenceSheet
import app.petcard.PetCardViewModelFactory
import app.preferences.DashboardOptionsStore
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.batterysavingmode.BatterySavingModeActivity
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.features.device.model.ActionRequest
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.ShieldSettings
import com.tordavio.client.features.home.model.PairedPet
import com.tordavio.client.features.home.model.PetTimestamp
import com.tordavio.client.features.home.model.ViablePetAddress
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.home.ui.collarofflinetips.CollarOfflineTipsActivity
import com.tordavio.client.features.home.ui.collarstatustips.CollarStatusTipsActivity
import com.tordavio.client.features.home.ui.customviews.PetCardViewModel
import com.tordavio.client.features.home.ui.home.HomeViewModel
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.metrics.ui.PetMetricsActivity
import com.tordavio.client.features.petprofile.ui.PetProfileActivity
import com.tordavio.client.features.pets.model.PetDashboardOption
import com.tordavio.client.features.pets.ui.settings.PetSettingsActivity
import com.tordavio.client.model.Pet
import com.tordavio.client.ui.widget.ButtonState
import com.tordavio.client.ui.widget.PetMetricsCard
import com.tordavio.client.ui.widget.QuickActionButton
import com.tordavio.wagz.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.EventLogger
import events.PetSelectionEvents
import logging.AppLogger
import connection.DeviceConnectionEvents
import ui.collapseAnimated

/**
 * Built in code with a host fragment rather than inflated from XML; the fragment must already have
 * a view, because its view lifecycle owner is read while the card is being constructed.
 */
@SuppressLint("ViewConstructor")
class PetCardView(
    private val hostFragment: Fragment,
    private val factory: PetCardViewModelFactory
) : InjectedRelativeLayout(hostFragment.context) {

    /**
     * Fragment.viewLifecycleOwner throws IllegalStateException if the fragment has no view yet, so
     * the card must be created between the fragment's onCreateView and onDestroyView.
     */
    private val viewLifecycleOwner = hostFragment.viewLifecycleOwner
    /**
     * Inflates the card layout and attaches it to this layout, so the binding's views are children
     * of the card.
     */
    private val binding = PetCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Scoped to the host fragment, so every card in that fragment shares one HomeViewModel
     * instance; it is only created on the first read of value.
     */
    private val homeViewModel : Lazy<HomeViewModel> = hostFragment.viewModels()

    private lateinit var pet : Pet
    private lateinit var viewModel : PetCardViewModel
    // Set once the device observers have been registered for this view
    private var metricsLoaded = false
    /**
     * Null means no device is paired with the pet; the observers read it again on each event, so
     * they act on the device from the most recent bindPet.
     */
    private var currentDevice : Device?  = null
    /**
     * Written by updateQuickActions from the plan's feature flags and read by the refresh trigger,
     * which uses it to decide whether to fetch geofence settings again.
     */
    private var geofencesEnabled = false
    /**
     * The last location time from the address stream, kept so the "not updated" sheet can show it
     * later; when it is null the sheet shows the unknown-value string instead.
     */
    private var lastUpdated : String? = null

    /**
     * Non-null access for code that can only run with a device; reading it while currentDevice is
     * null throws NullPointerException.
     */
    private val device : Device
        get() = currentDevice!!

    /**
     * The full screen width in pixels converted with pxToDp; the fixed offsets in the companion
     * are subtracted from this value before it is converted back with dpToPixels.
     */
    private val maxWidth : Float = UiUtils.pxToDp(context,
        Resources.getSystem().displayMetrics.widthPixels
    )

    init {
        // Limits the address text so it fits next to the other header items. For example, a width
        // value of 400 leaves 400 - 142 = 258, which is then converted to pixels for maxWidth.
        binding.petAddress.maxWidth = UiUtils.dpToPixels(context,maxWidth - CARD_MARGIN_OFFSET).toInt()
        binding.petAddress.requestLayout()
    }

    /**
     * Entry point for showing a pet; it must run before anything else on the card, because the
     * helpers it calls read the lateinit pet and viewModel.
     */
    fun bindPet(pairedPet: PairedPet) {
        pet = pairedPet.pet
        currentDevice = pairedPet.device
        // The key is the pet id, so each pet gets its own PetCardViewModel held by the host
        // fragment, and binding the same pet again returns the same instance.
        viewModel = ViewModelProvider(hostFragment, factory).get(
            pet.id, PetCardViewModel::class.java
        )
        viewModel.assignPet(pairedPet.pet)

        bindPetHeader()
        bindMetricsClick()
        updateTrackingState()
        observeExpandState()
        observeStatusAndClicks()
        observeMetrics()
        observeLocationState()

        if (currentDevice != null) {
            // Device-only observers and click listeners are registered once per card; later binds
            // with a device skip this block and rely on the observers reading currentDevice when
            // they fire.
            if (!metricsLoaded) {
                metricsLoaded = true
                binding.manualCorrectionButton.visibility = View.VISIBLE
                binding.quickActionButtons.visibility = View.VISIBLE
                binding.tagzButton.visibility = View.GONE
                observeAddressAndStatus()
                bindClickListeners()
                viewModel.fetchPetTagz()

                // On each true refresh signal, this fetches metrics, device status and RalsaVio
                // again, and also geofence settings when the plan allows geofences.
                homeViewModel.value.mutableRefreshTrigger.observe(viewLifecycleOwner, {
                    if(it && currentDevice != null) {
                        viewModel.fetchPetMetrics()
                        viewModel.fetchDeviceStatusAndRalsaVio(device.id)
                        if (geofencesEnabled) viewModel.fetchGeofenceSettings()
                    }
                })
                // A second observer on the same trigger that refreshes the collar status bar on
                // the same true signals.
                homeViewModel.value.mutableRefreshTrigger.observe(viewLifecycleOwner, {
                    if(it && currentDevice != null) {
                        binding.collarStatusBar.refresh()
                    }
                })
                // The connection stream may be null, in which case no observer is added; events
                // are matched to this card by product id, not device id.
                homeViewModel.value.connectionStateLiveData()?.observe(viewLifecycleOwner) { info ->
                    if (currentDevice != null && device.productId == info.productId) {
                        viewModel.updateDeviceStatus(device.id, info)
                    }
                }
                // Walk starts reported by the connection events for this device go through the
                // same path as a tap on the walk button (fromPhone false).
                DeviceConnectionEvents.walkStarted().observe(viewLifecycleOwner) { deviceId ->
                    if (currentDevice?.id == deviceId) {
                        applyWalkChange(true, false)
                    }
                }
                // Walk ends reported here call applyWalkChange with fromPhone true, and that flag
                // is passed on to removeWalk.
                DeviceConnectionEvents.walkEnded().observe(viewLifecycleOwner) { deviceId ->
                    if (currentDevice?.id == deviceId) {
                        applyWalkChange(false, true)
                    }
                }
            }

        } else {
            // Without a device only metrics are fetched; the location button is handled separately
            // by observeLocationState.
            viewModel.fetchPetMetrics()
            binding.locationNotUpdatedIcon.visibility = View.GONE
            binding.manualCorrectionButton.visibility = View.GONE
            binding.quickActionButtons.visibility = View.GONE
            binding.petTimestamp.visibility = View.GONE
            binding.petAddress.visibility = View.VISIBLE
            // Reuses the address line to show the no-collar message in grey in place of an
            // address.
            binding.petAddress.setText(R.string.no_collar_assigned)
            binding.petAddress.setTextColor(ContextCompat.getColor(context, R.color.color_AAAAAA))
        }
    }

    /**
     * Shows the name and photo. Any pet that is not a dog gets the cat avatar as its placeholder.
     */
    private fun bindPetHeader() {
        binding.petName.text = pet.name
        binding.petImage.loadPetImageByUrl(
            pet.id,
            true,
            if (pet.isADog()) R.drawable.ic_dog_avatar else R.drawable.ic_cat_avatar
        )

        // Loads the photo again whenever the selection stream emits this pet's id; null, empty or
        // other ids are ignored.
        PetSelectionEvents.selectedPetIds().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty() && it == pet.id) {
                binding.petImage.loadPetImageByUrl(
                    pet.id,
                    true,
                    if (pet.isADog()) R.drawable.ic_dog_avatar else R.drawable.ic_cat_avatar
                )
            }
        }

        binding.petImage.setOnClickListener { onPetImageClicked(it) }
    }

    private fun bindMetricsClick() {
        binding.viewMore.setOnClickListener { onMetricsClicked(it) }
    }

    /**
     * Registered only when a device is present, because each of these handlers reads device.
     */
    private fun bindClickListeners() {
        binding.manualCorrectionButton.setOnClickListener { onManualCorrectionClicked(it) }

        binding.lightButton.setOnClickListener { onLightClicked(it) }

        binding.tagzButton.setOnClickListener { onTagzClicked(it) }

        // The listener gets the state the button is moving to, so ON means a walk is starting.
        binding.startWalkButton.setOnClickActionButtonListener { _, nextState ->
            val enable = nextState == ButtonState.ON
            applyWalkChange(enable, false)
            // The geofence button is disabled while a walk is active
            binding.geofenceButton.setEnabledAndRefresh(!enable)
        }

        binding.geofenceButton.setOnLongClickListener { onGeofenceLongClicked(it) }

        binding.geofenceButton.setOnClickListener { onGeofenceClicked(it) }

        binding.locationNotUpdatedIcon.setOnClickListener { onNotUpdatedClicked(it) }
    }

    /**
     * Subscribes to device status and RalsaVio updates first, then binds the view model streams
     * that drive the address, timestamp, quick actions and the Tagz button.
     */
    private fun observeAddressAndStatus() {
        viewModel.subscribeToDeviceStatusAndRalsaVioChanges(device.id)

        // The address stays hidden until the first non-null address arrives.
        binding.petAddress.visibility = View.GONE
        viewModel.address.observe(viewLifecycleOwner) { viableAddress: ViablePetAddress? ->
            if (viableAddress != null) {
                binding.petAddress.visibility = View.VISIBLE
                binding.petAddress.text = viableAddress.petAddress
                // A stale location shows the warning icon and grey text; a current one hides the
                // icon and uses the default secondary text colour.
                binding.locationNotUpdatedIcon.visibility =
                    if (viableAddress.isLocationCurrent) View.GONE else View.VISIBLE
                binding.petAddress.setTextColor(ContextCompat.getColor(context,
                    if (viableAddress.isLocationCurrent) {
                        androidx.appcompat.R.color.secondary_text_default_material_light
                    } else {
                        R.color.color_AAAAAA
                    }
                ))
                lastUpdated = viableAddress.locationLastUpdated
            } else {
                binding.petAddress.visibility = View.GONE
                binding.locationNotUpdatedIcon.visibility = View.GONE
            }
        }

        // A blank timestamp hides the line. The help icon appears in offline or idle mode.
        viewModel.timestamp.observe(viewLifecycleOwner) { petTimestamp: PetTimestamp ->
            binding.petTimestamp.visibility =
                if (petTimestamp.timestamp.isBlank()) View.GONE else View.VISIBLE
            binding.petTimestamp.text = petTimestamp.timestamp

            binding.timestampHelp.visibility =
                if (petTimestamp.isOfflineMode || petTimestamp.isIdleMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The listener is replaced on each emission so it uses the latest timestamp; offline
            // mode wins when both flags are set.
            binding.timestampHelp.setOnClickListener {
                if (petTimestamp.isOfflineMode) {
                    CollarOfflineTipsActivity.start(
                        context,
                        device.id,
                        device.deviceType
                    )
                } else if (petTimestamp.isIdleMode) {
                    BatterySavingModeActivity.start(context)
                }
            }
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (currentDevice != null) updateQuickActions(status)
        }

        // Quick-action states are applied only when the status is known and online; walk mode is
        // then applied again so a paused geofence label is not overwritten.
        viewModel.quickAction.observe(viewLifecycleOwner) {
            val status = viewModel.status.value
            if (status != null && !status.isOffline()) {
                binding.geofenceButton.applyState(it)
                applyWalkModeStatus(viewModel.status.value?.walkModeActive ?: false)
            }
        }

        // An empty device list hides the Tagz button and leaves enforcement false.
        viewModel.devices.observe(viewLifecycleOwner) { devices ->
            val anyDevice = devices.isNotEmpty()
            binding.tagzButton.visibility = if (anyDevice) View.VISIBLE else View.GONE
            // Reads the first device's settings as ShieldSettings and finds the entry whose petId,
            // as a string, equals this pet's id; enforcement is on only when that entry exists and
            // its value is "on".
            var enforcement =
                anyDevice && (devices.first().settings as ShieldSettings).pets
                    .firstOrNull { it.petId.toString() == pet.id }
                    ?.shieldEnforcement == "on"
            binding.tagzButton.applyState(QuickActionButton.State.fromBoolean(enforcement))
        }

        // Every emission from the event logger refetches the Tagz data.
        EventLogger.events().observe(viewLifecycleOwner) {
            viewModel.fetchPetTagz()
        }
    }

    private fun observeStatusAndClicks() {
        if (currentDevice != null) {
            // Cats get a separate status bar presentation; dogs keep the default one.
            if (pet.isACat()) binding.collarStatusBar.showCatStatus()
            // Each emission is a pair of status and location that is passed to the status bar
            // together with the device's current BLE link state.
            viewModel.statusLocation.observe(viewLifecycleOwner, { response ->
                currentDevice?.let {
                    applyLocationUpdate(it, response.first, response.second)
                }
            })
        } else {
            binding.collarStatusBar.showNoCollar()
        }
        // Set with or without a device; the tips screen accepts a null device id.
        binding.collarStatusBar.setOnClickListener { collarStatusClicked ->
            onCollarStatusClicked(
                collarStatusClicked
            )
        }
    }

    /**
     * Restores the saved expand state for this pet before observing, so the first emission shows
     * it.
     */
    private fun observeExpandState() {
        binding.showMoreButton.setOnClickListener { v -> onExpandClicked(v) }
        viewModel.restoreExpanded(pet.id)

        viewModel.expandState.observe(viewLifecycleOwner, {
            // Expanding shows the container at once; any other state collapses it with an
            // animation relative to the card root.
            if (it == ExpandState.EXPAND) {
                binding.expandableContainer.visibility = View.VISIBLE
                binding.showMoreButton.text = context.getString(R.string.show_less)
            } else {
                binding.expandableContainer.collapseAnimated(
                    binding.root
                )
                binding.showMoreButton.text = context.getString(R.string.show_more)
            }
        })
    }

    /**
     * Each metric card is (screen width - 48) dp wide, converted to pixels once for every
     * emission.
     */
    private fun observeMetrics() {
        val cardWidth = UiUtils.dpToPixels(context, (maxWidth - CARD_SCROLL_OFFSET)).toInt()

        // Each emission clears the container and rebuilds the cards in the order stored for this
        // pet and species; ids that map to no handled option add nothing.
        viewModel.metrics.observe(viewLifecycleOwner) { response ->
            binding.metricsContainer.removeAllViews()
            // The stored value is a comma-separated list of option ids, and every entry is parsed
            // with toInt, so the list must hold integers only.
            for (option in DashboardOptionsStore.getDashboardOptions(
                pet.id.toInt(),
                pet.species!!
            ).split(",")) {

                when (PetDashboardOption.find(option.toInt())) {

                    PetDashboardOption.HEALTH_AND_HAPPINESS -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // A score of 0 shows the no-value string; any other value is formatted
                        // with the percentage string.
                        petMetricsCard.bindSingleValue(
                            if (pet.isADog()) R.drawable.ic_health_and_happiness_dog else R.drawable.ic_health_and_happiness_cat,
                            context.getString(R.string.health_and_happiness),
                            if (response.healthAndHappiness == 0) context.getString(R.string.metrics_no_value)
                            else context.getString(R.string.metrics_health_and_happiness_percentage, response.healthAndHappiness)
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    PetDashboardOption.COMPANION_TIME -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // Values of zero or below show the no-value string with an empty unit. For
                        // example, 2.36 hours formats as "2.4" using the default locale's decimal
                        // separator.
                        petMetricsCard.bindSingleValue(
                            if (pet.isADog()) R.drawable.ic_companion_time_dog else R.drawable.ic_companion_time_cat,
                            context.getString(R.string.pet_settings_customize_dashboard_companion_time),
                            if (response.companionHours > 0) "%.1f".format(response.companionHours) else context.getString(
                                R.string.metrics_no_value
                            ),
                            unit = if (response.companionHours > 0) context.getString(R.string.metrics_hours) else ""
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    PetDashboardOption.SLEEP_TIME -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // Same rule as companion time: a positive value gets one decimal place and
                        // the hours unit, anything else gets the no-value string.
                        petMetricsCard.bindSingleValue(
                            R.drawable.ic_daily_sleep_time,
                            context.getString(R.string.pet_settings_customize_dashboard_sleep_time),
                            if (response.sleepHours > 0) "%.1f".format(response.sleepHours) else context.getString(
                                R.string.metrics_no_value
                            ),
                            unit = if (response.sleepHours > 0) context.getString(R.string.metrics_hours) else ""
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    PetDashboardOption.DISTANCE -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // Positive distances are shown to one decimal place with the miles unit.
                        petMetricsCard.bindSingleValue(
                            R.drawable.ic_daily_distance,
                            context.getString(R.string.pet_settings_customize_dashboard_distance),
                            if (response.distance > 0) "%.1f".format(response.distance) else context.getString(
                                R.string.metrics_no_value
                            ),
                            unit = if (response.distance > 0) context.getString(R.string.metrics_miles) else ""
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    PetDashboardOption.FIT_UNITS -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // Fit units are shown as a plain integer with no unit; zero or below shows
                        // the no-value string.
                        petMetricsCard.bindSingleValue(
                            R.drawable.ic_daily_fit_units,
                            context.getString(R.string.pet_settings_customize_dashboard_fit_units),
                            if (response.fitUnits > 0) response.fitUnits.toString() else context.getString(
                                R.string.metrics_no_value
                            )
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    PetDashboardOption.STEPS -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // Steps follow the same integer rule as fit units.
                        petMetricsCard.bindSingleValue(
                            R.drawable.ic_daily_steps,
                            context.getString(R.string.pet_settings_customize_dashboard_steps),
                            if (response.steps > 0) response.steps.toString() else context.getString(
                                R.string.metrics_no_value
                            )
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    PetDashboardOption.HOURS_OF_ACTIVITY -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // Shares the fit-units icon but uses the activity label and an hours unit.
                        petMetricsCard.bindSingleValue(
                            R.drawable.ic_daily_fit_units,
                            context.getString(R.string.pet_settings_customize_dashboard_activity),
                            if (response.activityHours > 0) "%.1f".format(response.activityHours) else context.getString(
                                R.string.metrics_no_value
                            ),
                            unit = if (response.activityHours > 0) context.getString(R.string.metrics_hours) else ""
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    PetDashboardOption.TEMPERATURE -> {
                        val petMetricsCard = PetMetricsCard(context)
                        // High and low temperatures are formatted separately, and each falls back
                        // to the no-value string on its own when it is null.
                        petMetricsCard.bindTwoValues(
                            R.drawable.ic_daily_temperature,
                            context.getString(R.string.pet_settings_customize_dashboard_temperature),
                            response.highTemp?.let {
                                context.getString(
                                    R.string.metrics_temperature_value,
                                    it
                                )
                            }
                                ?: context.getString(R.string.metrics_no_value),
                            response.lowTemp?.let {
                                context.getString(
                                    R.string.metrics_temperature_value,
                                    it
                                )
                            }
                                ?: context.getString(R.string.metrics_no_value)
                        )
                        petMetricsCard.setContainerWidth(cardWidth)
                        binding.metricsContainer.addView(petMetricsCard)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * With a device, the map button depends only on subscription state. Without one, it is enabled
     * once a last known location has been loaded.
     */
    private fun observeLocationState() {

        if (currentDevice != null) {
            binding.viewOnMap.isEnabled = !device.requiresSubscription()
        } else {
            viewModel.getLastLocationForPetWithoutDevice()
            viewModel.location.observe(viewLifecycleOwner, {
                // Checks currentDevice again, so a later bind with a device is not overridden by
                // this location stream.
                if (currentDevice == null) binding.viewOnMap.isEnabled = it != null
            })
        }
        binding.viewOnMap.setOnClickListener { onCollarClicked(it) }
    }

    /**
     * Settings are usable only with a device that does not require a subscription; the tint shows
     * the same state, and the click listener is attached only in that case.
     */
    private fun updateTrackingState() {
        val enabled = currentDevice != null && !device.requiresSubscription()
        binding.petSettings.isEnabled = enabled
        binding.petSettings.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (enabled) R.color.grey_700 else R.color.grey_400
            )
        )
        if (enabled) binding.petSettings.setOnClickListener { onSettingsClicked(it) }
    }

    private fun onSettingsClicked(v: View) {
        // Needs a device and a non-null species; the pet id is sent as an Int.
        PetSettingsActivity.launch(
            context,
            pet.id.toInt(),
            device.id,
            pet.species!!
        )
    }

    private fun onPetImageClicked(clicked: View) {
        PetProfileActivity.startWithPet(context, pet)
    }

    private fun onMetricsClicked(v: View) {
        // The device id may be null when the pet has no device.
        PetMetricsActivity.start(context, pet.id.toInt(), currentDevice?.id)
    }

    private fun onManualCorrectionClicked(clicked: View) {
        sendActionRequest(Action.MANUAL_CORRECTION)
        trackPetAction("send_correction")
    }

    private fun onLightClicked(clicked: View) {
        // Compares with the current state: a button that is ON sends LIGHT_OFF and records
        // light_off, otherwise LIGHT_ON and light_on.
        val willLightBeOn = binding.lightButton.state == QuickActionButton.State.ON
        sendActionRequest(if (willLightBeOn) Action.LIGHT_OFF else Action.LIGHT_ON)
        if (willLightBeOn) trackPetAction("light_off") else trackPetAction("light_on")

        // Updates the shared status with the new light value at once, without waiting for the
        // collar, then stops the button's loading state.
        homeViewModel.value.updateDeviceStatusForLightOn(device.id, !willLightBeOn)
        binding.lightButton.finishLoading()
    }

    private fun onTagzClicked(clicked: View) {
        // The requested state is the opposite of the button's current state.
        val willTagzBeOn = binding.tagzButton.state != QuickActionButton.State.ON
        trackPetAction(if (willTagzBeOn) "tagz_on" else "tagz_off")
        viewModel.updateTagzSettings(willTagzBeOn)
        homeViewModel.value.checkForActions(device)
    }

    /**
     * Returning true consumes the long press, so the tap handler does not also run and toggle
     * geofences.
     */
    private fun onGeofenceLongClicked(v: View): Boolean {
        val supportFragmentManager  = hostFragment.parentFragmentManager
        PetGeofenceSheet.newInstance(pet.id.toInt(), pet.name)
            .show(supportFragmentManager, PetGeofenceSheet.getTag())
        return true
    }

    private fun onGeofenceClicked(clicked: View) {
        val enabled = binding.geofenceButton.state == QuickActionButton.State.ON
        // An ON button asks for "off" and any other state asks for "on"; the same string picks the
        // analytics event and is sent to the view model.
        val enabledState = if (enabled) "off" else "on"
        if (enabledState == "off") {
            trackPetAction("geofences_off")
        } else {
            trackPetAction("geofences_on")
        }
        viewModel.updateGeofenceSettings(enabledState)
        homeViewModel.value.checkForActions(device)
    }

    private fun onNotUpdatedClicked(clicked: View) {
        // The bottom sheet is built from the host fragment's context each time it is tapped; if
        // the layout lacks the text view, the sheet is shown without the time.
        val bottomSheetDialog = BottomSheetDialog(hostFragment.requireContext())
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_location_not_updated)
        val textView = bottomSheetDialog.findViewById<TextView>(R.id.location_last_updated)
        if (textView != null) {
            val noDataFound = lastUpdated ?: context.getString(R.string.unknown)
            textView.text = context.getString(R.string.location_last_updated, noDataFound)
        }
        bottomSheetDialog.show()
    }

    private fun onCollarStatusClicked(v: View) {
        CollarStatusTipsActivity.start(
            context,
            pet,
            currentDevice?.id,
        )
    }

    private fun onCollarClicked(v: View) {
        // Assumes the host activity is MainActivity. With no device, the locate tab gets -1 and an
        // empty product id.
        val mainActivity = (hostFragment.requireActivity() as MainActivity)
        mainActivity.openLocateTab(pet.id.toInt(), currentDevice?.id ?: -1, currentDevice?.productId ?: "")
    }

    private fun onExpandClicked(v: View) {
        viewModel.toggleExpanded(pet.id)
    }

    /**
     * Tags every event with the device and pet ids, so it needs a bound device.
     */
    private fun trackPetAction(actionType: String) {
        WagzAnalytics.instance.actionEvent(
            actionType, "deviceId" to device.id.toString(), "petId" to pet.id
        )
    }

    /**
     * Runs on each status emission; enabled needs a device without a subscription requirement and
     * a known, online status.
     */
    private fun updateQuickActions(status: DeviceStatus?) {
        AppLogger.log("updateQuickActionButtons")
        if (currentDevice == null) return

        val enabled = !device.requiresSubscription() && status != null && !status.isOffline()

        // A missing plan, feature-flag set or flag counts as allowed, so the button is shown.
        binding.manualCorrectionButton.visibility =
            if (device.planInfo?.featureFlags?.corrections ?: true) View.VISIBLE else View.GONE
        binding.manualCorrectionButton.setEnabledAndRefresh(enabled)

        binding.lightButton.visibility =
            if (device.planInfo?.featureFlags?.safetyLight ?: true) View.VISIBLE else View.GONE
        binding.lightButton.setEnabledAndRefresh(enabled)
        binding.lightButton.applyState(QuickActionButton.State.fromBoolean(status?.lightOn == true))

        // Stores the geofence flag for the refresh trigger. While a walk is active, the geofence
        // button is disabled even when everything else is enabled.
        geofencesEnabled = device.planInfo?.featureFlags?.geofences ?: true
        binding.geofenceButton.visibility =
            if (geofencesEnabled) View.VISIBLE else View.GONE
        binding.geofenceButton.setEnabledAndRefresh(
            enabled && !(status?.walkModeActive ?: false)
        )
        applyWalkModeStatus(status?.walkModeActive ?: false)
        // Geofence settings are fetched again on every status update while the plan allows
        // geofences.
        if (geofencesEnabled) viewModel.fetchGeofenceSettings()

        binding.tagzButton.setEnabledAndRefresh(enabled)

        binding.startWalkButton.visibility =
            if (device.planInfo?.featureFlags?.walks ?: true) View.VISIBLE else View.GONE
        // The walk button mirrors the reported walk mode, and a null status counts as not walking.
        binding.startWalkButton.currentState =
            if (status?.walkModeActive == true) ButtonState.ON else ButtonState.OFF
        binding.startWalkButton.setEnabledAndRefresh(enabled)

    }

    private fun applyLocationUpdate(device: Device, status: DeviceStatus?, location: RalsaVio?) {
        binding.collarStatusBar.update(
            status, location,
            homeViewModel.value.isBleConnected(device.productId)
        )
    }

    /**
     * Shared by the walk button and the connection walk events: it sends the command, records
     * analytics, updates shared walk state and then the buttons.
     */
    private fun applyWalkChange(enabled: Boolean, fromPhone: Boolean) {
        sendActionRequest(if (enabled) Action.START_WALK else Action.STOP_WALK)
        trackPetAction(if (enabled) "walk_started" else "walk_ended")

        if (currentDevice != null) {
            homeViewModel.value.updateDeviceStatusForWalkMode(device.id, enabled)

            // Geofence button state at the time of the change decides the forPhone flag passed to
            // addWalk and removeWalk.
            var forPhone = false
            when (binding.geofenceButton.state) {
                QuickActionButton.State.ON -> forPhone = true
                else -> {}
            }
            if(enabled) {
                homeViewModel.value.addWalk(device.id, forPhone, pet.name)
            } else {
                homeViewModel.value.removeWalk(device.id, forPhone, pet.name, fromPhone)
            }
        }
        binding.startWalkButton.currentState = if (enabled) ButtonState.ON else ButtonState.OFF

        applyWalkModeStatus(enabled)
    }

    /**
     * Changes the geofence button only while it is ON: an active walk shows the paused label with
     * a disabled style, and no walk re-enables it.
     */
    private fun applyWalkModeStatus(walkModeEnabled: Boolean) {
        if (binding.geofenceButton.state == QuickActionButton.State.ON) {
            if (walkModeEnabled) {
                binding.geofenceButton.text =
                    context.getString(R.string.geofences_paused_state)
                binding.geofenceButton.applyDisabledStyle()
            } else {
                binding.geofenceButton.setEnabledAndRefresh(true)
            }
        }
    }

    /**
     * Every command goes out on both paths, Bluetooth by product id and the internet request, with
     * no choice between them.
     */
    private fun sendActionRequest(action: Action) {
        val actionRequest = ActionRequest(action.command).apply {
            petId = pet.id.toInt()
            deviceId = device.id
        }
        homeViewModel.value.sendBluetoothAction(
            device.productId,
            actionRequest.toBluetoothActionRequest()
        )
        homeViewModel.value.sendInternetAction(actionRequest)
    }

    /**
     * Offsets in dp subtracted from the screen width: 142 for the address text and 48 for each
     * metric card.
     */
    companion object {
        const val CARD_MARGIN_OFFSET = 142f
        const val CARD_SCROLL_OFFSET = 48f
    }

}
