/*
 * Shows one or more pets on a Google map, with a bottom-sheet panel and edge indicators for pets
 * that are off screen. onViewCreated reads the launch extras from the activity intent and picks a
 * pet. If a pet id is set, it loads the map asynchronously and installs GarlaTorFragment in the
 * bottom sheet. Once onMapReady runs, each emission of garlaTorData redraws the accuracy circles,
 * creates or updates the marker views and may center the camera. The modeToggle checked state
 * decides whether every pet or only the selected one is drawn, and refreshMap rebuilds everything
 * from the latest data. Polling, the BLE service and pending handler messages are started or
 * stopped by the lifecycle callbacks.
 */
package com.tordavio.client.features.location.ui.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.geofence.model.GeofenceType
import com.tordavio.client.features.home.ui.MainViewModel
import com.tordavio.client.features.location.model.GarlaTorData
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.model.SelectedPetMarkerData
import com.tordavio.client.ui.widget.RalsaVioMarker
import com.tordavio.wagz.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.databinding.GarlaTorBinding
import app.device.PermissionDialogs
import app.common2.BluetoothHelper
import app.garlator.GarlaTorFragment
import java.util.concurrent.TimeUnit
import ui.averageLatLng
import ui.bestAccuracy
import ui.makeEdgeToEdge
import ui.toLatLng
import ui.toLocation2 as toLocation

/**
 * The fragment registers itself as the map-ready callback in onViewCreated, and as the
 * marker-click and camera-move listener in onMapReady.
 */
class GarlaTorMapFragment : GarlaTorMapFragmentBase(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveListener {

    companion object {
        /**
         * Used only when an edge indicator is tapped; centerOnSelectedPet uses the same zoom as a
         * literal.
         */
        private const val DEFAULT_ZOOM = 19f
    }

    private val mainViewModel by activityViewModels<MainViewModel>()
    private val scannerViewModel by viewModels<ScannerViewModel>()
    private val garlaTorModel by activityViewModels<GarlaTorMapViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView. requireBinding throws once it is null,
     * while layoutPetView and isAllPetsViewed check for null instead.
     */
    private var binding: GarlaTorBinding? = null
    /**
     * Pet id to marker view; a present entry makes showPet update the pet instead of creating a
     * new view.
     */
    private var petMarkerViews = HashMap<Int, RalsaVioMarker>()
    /**
     * Pet id to map marker. Each marker is tagged with a SelectedPetMarkerData for onMarkerClick.
     */
    private var petMarkers = HashMap<Int, Marker>()
    /**
     * Keyed by location.petId; every circle is removed at the start of each redraw.
     */
    private var petCircles = HashMap<Int, Circle>()
    /**
     * Only used so that stopPolling can drop any pending callbacks.
     */
    private var handler = Handler(Looper.myLooper()!!)
    private var geofencePolygons = ArrayList<Polygon>()
    /**
     * Assigned in onMapReady; everything that touches map assumes that onMapReady has already run.
     */
    private lateinit var map: GoogleMap
    private lateinit var args: GarlaTorMapFragmentArgs
    /**
     * The last known target and zoom, saved on each camera move and by centerOnSelectedPet, and
     * applied again by restoreCameraPosition.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Flipped by the geofence icon; refreshMap redraws geofences only while it is true.
     */
    private var geofencesVisible = false

    /**
     * One listener shared by every edge-card view; it forwards the tap to onPetMarkerViewClick.
     */
    private val petMarkerClickListener = View.OnClickListener { view ->
        onPetMarkerViewClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().makeEdgeToEdge()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GarlaTorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments come from the activity intent extras, not from the fragment arguments. Missing
        // extras give an empty Bundle.
        args = GarlaTorMapFragmentArgs.fromBundle(requireActivity().intent.extras ?: Bundle())
        // The extras are overwritten after reading, so a later pass over the same intent sees
        // petId -1 and falls back to the current pet.
        requireActivity().intent.apply {
            putExtra("petId", -1)
            putExtra("deviceId", -1)
            putExtra("productId", "")
        }
        // A petId of -1 means no explicit pet was given, so the current pet from mainViewModel is
        // used. If there is none, the empty view replaces the panels and no map is set up.
        when (args.petId) {
            -1 -> {
                val pet = mainViewModel.getCurrentPet()
                if (pet != null) {
                    garlaTorModel.loadPet(pet.pet.id.toInt())
                    // The device id is -1 when the pet has no device.
                    garlaTorModel.setSelectedPet(
                        pet.pet.id.toInt(),
                        pet.device?.id ?: -1
                    )
                } else {
                    binding!!.emptyView.visibility = View.VISIBLE
                    binding!!.divider.visibility = View.GONE
                    binding!!.bottomLayout.visibility = View.GONE
                    binding!!.actionsLayout.visibility = View.GONE
                }
            }

            else -> {
                garlaTorModel.loadPet(args.petId)
                garlaTorModel.setSelectedPet(args.petId, args.deviceId, args.productId)
            }
        }

        requireBinding().let { b ->
            b.icon.setOnClickListener {
                toggleGeofences()

            }
            b.secondIcon.setOnClickListener {
                toggleMapType()
            }

            b.modeToggle.setOnClickListener {
                showMultiPetDialog()
            }
        }
        // Per-view state is reset so that centerOnSelectedPet centers the camera on the first data
        // that arrives after this view is created.
        garlaTorModel.infoWindowText = null
        garlaTorModel.setMultiPetModal(false)
        garlaTorModel.infoText.observe(viewLifecycleOwner, { infoText ->
            showSnackbar(infoText)
        })

        // Only the first scanned device is passed to connectDevice; null or empty lists are
        // ignored.
        scannerViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            if (!devices.isNullOrEmpty()) {
                garlaTorModel.connectDevice(devices.first().device!!)
            }
        }

        // The map and the bottom sheet are set up only when getPetId() is positive. Otherwise map
        // is never assigned, and onStart skips polling.
        if (garlaTorModel.getPetId() > 0) {
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
                this
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.bottom_sheet_container, GarlaTorFragment())
                .commit()
        }
    }

    /**
     * Configures the map, registers the listeners, checks location permission and starts observing
     * the pet data. map must be assigned first, because enableMyLocationLayer writes to it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Set map type
        map.mapType = GoogleMap.MAP_TYPE_HYBRID
        map.isBuildingsEnabled = false

        // Set UI settings
        with(map.uiSettings) {
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
            isMyLocationButtonEnabled = false
        }

        // Marker clicks go to onMarkerClick, and camera moves go to onCameraMove, which keeps the
        // edge indicators in step with the view.
        map.setOnMarkerClickListener(this)
        map.setOnCameraMoveListener(this)

        // Check and request location permission for "my location" dot
        checkLocationPermission()

        // Polls every 45 000 ms; polling stops in onStop and starts again in onStart.
        garlaTorModel.startPolling(TimeUnit.SECONDS.toMillis(45))
        // The order on each emission is: toggle visibility, sheet expansion, circles, markers,
        // then centering. The markers must exist before centering triggers any layout.
        garlaTorModel.garlaTorData.observe(viewLifecycleOwner) {
            // The all-pets toggle is offered only when the data holds more than one pet.
            requireBinding().modeToggle.visibility = if (it!!.pets.size > 1) View.VISIBLE else View.GONE
            expandBottomSheet()
            redrawPetCircles(it)
            updatePetMarkers(it)
            centerOnSelectedPet(it)
            requireBinding().divider.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Polling that onStop cancelled starts again once the map is ready.
        if (::map.isInitialized) garlaTorModel.startPolling(TimeUnit.SECONDS.toMillis(45))
    }

    override fun onStop() {
        super.onStop()
        stopPolling()
    }

    /**
     * The bottom padding equals the part of the screen covered by the sheet, so the saved target
     * sits centered in the uncovered area. The camera then jumps there without animation. For
     * example, a coordinator height of 2000 px and a sheet top of 1400 px give 600 px of padding.
     */
    private fun restoreCameraPosition() {
        map.setPadding(0, 0, 0, getBottomSheetOffset())
        cameraPosition?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.target, it.zoom))
        }
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("location_map")
        // The BLE service starts on every resume and is stopped in onStop by stopPolling.
        garlaTorModel.startBleService(requireContext())
    }

    /**
     * Every marker added in addPetMarker carries a SelectedPetMarkerData tag, which this cast
     * relies on. Tapping the pet that is already selected does nothing. Any other pet is posted as
     * the selection, and refreshMap rebinds every marker. Returning true consumes the event, so
     * the map's default behavior for a marker tap does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val selectedPetMarker = marker.tag as SelectedPetMarkerData
        val garlaTorData = garlaTorModel.garlaTorData.value
        var pet = garlaTorData?.getPet(selectedPetMarker.petId)

        if (!isSelectedPet(selectedPetMarker.petId)) {
            garlaTorModel.postPet(pet!!)
            garlaTorModel.setSelectedMarker(selectedPetMarker)
            refreshMap()
        }
        return true
    }

    /**
     * Called on each data emission. Whenever the sheet is dragging, settling or leaves the
     * expanded state, the camera padding is recomputed so the saved target stays visible.
     */
    private fun expandBottomSheet() {
        BottomSheetBehavior.from(requireBinding().bottomLayout).run {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING) {
                        restoreCameraPosition()
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                        restoreCameraPosition()
                    }
                }
            })
        }
    }

    /**
     * Each pet view is laid out again so the edge indicators follow the camera. The position is
     * saved so later padding changes keep the same view.
     */
    override fun onCameraMove() {
        for (it in petMarkerViews.values) {
            layoutPetView(it)
        }
        cameraPosition = map.cameraPosition
    }

    private fun isSelectedPet(petId: Int) = petId == garlaTorModel.getPetId()

    /**
     * Stops polling and the BLE service together and drops pending handler messages. It is paired
     * with startPolling in onStart and onMapReady, and with startBleService in onResume.
     */
    private fun stopPolling() {
        garlaTorModel.cancelPolling()
        garlaTorModel.stopBleService(requireContext())
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The first sighting of a pet creates its view, and its marker is added after load finishes.
     * Later sightings only rebind the view and move the marker.
     */
    private fun showPet(petId: Int, garlaTorData: GarlaTorData) {
        if (petMarkerViews[petId] == null) {
            createPetView(petId, garlaTorData)
        } else {
            updatePetMarker(petId, garlaTorData)
        }
    }

    /**
     * A tap on an edge indicator selects the pet through the same path as a marker tap, then
     * animates the camera to the pet at DEFAULT_ZOOM.
     */
    private fun onPetMarkerViewClick(view: View) {
        view as RalsaVioMarker
        val pet = view.pet
        val marker = petMarkers[pet!!.id.toInt()]!!
        onMarkerClick(marker)

        val cameraPosition = CameraPosition.Builder()
            .target(view.location!!.toLatLng())
            .zoom(DEFAULT_ZOOM)
            .build()
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        map.animateCamera(cameraUpdate)
    }

    /**
     * The view is stored before load is called. An emission that arrives before the callback
     * therefore goes to updatePetMarker, where the petMarkers write does nothing until the marker
     * exists.
     */
    private fun createPetView(petId: Int, garlaTorData: GarlaTorData) {
        val petView = RalsaVioMarker(requireContext())
        petMarkerViews[petId] = petView
        petView.load(petId, garlaTorData) { addPetMarker(petId, garlaTorData) }
    }

    /**
     * Pets inside the visible bounds are removed from both cards, because their map marker is
     * visible. A pet outside the bounds goes to cardTop if it is nearer the midpoint of the left
     * edge, and to cardBottom otherwise. For example, a pet 100 m from the left midpoint and 300 m
     * from the right midpoint goes to cardTop and points left.
     */
    private fun layoutPetView(view: RalsaVioMarker) {
        if (binding == null) return
        if (view.location == null) return
        // Get the visible region corners
        val visibleRegion = map.projection.visibleRegion
        val location = view.location!!.toLocation()

        // Check if the marker is within the visible region
        if (!visibleRegion.latLngBounds.contains(location.toLatLng())) {
            val upperLeft = visibleRegion.farLeft
            val lowerLeft = visibleRegion.nearLeft
            val upperRight = visibleRegion.farRight
            val lowerRight = visibleRegion.nearRight

            // Adjust the layout of the view
            var bottomLayoutParams = requireBinding().cardTop.layoutParams as ConstraintLayout.LayoutParams
            // The bottom margin of both cards is set to the sheet offset, so the cards stay above
            // the bottom sheet.
            bottomLayoutParams.bottomMargin = getBottomSheetOffset()
            requireBinding().cardTop.layoutParams = bottomLayoutParams

            bottomLayoutParams = requireBinding().cardBottom.layoutParams as ConstraintLayout.LayoutParams
            bottomLayoutParams.bottomMargin = getBottomSheetOffset()
            requireBinding().cardBottom.layoutParams = bottomLayoutParams

            val avgLeft = listOf(upperLeft, lowerLeft).averageLatLng()
            val avgRight = listOf(upperRight, lowerRight).averageLatLng()

            if (location.distanceTo(avgLeft.toLocation()) < location.distanceTo(avgRight.toLocation())) {
                // The view moves only when it is not already in the target card. It is detached
                // from any other parent first, because addView throws if the view still has a
                // parent.
                if (!requireBinding().cardTop.children.contains(view)) {
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    view.setOnClickListener(petMarkerClickListener)
                    requireBinding().cardTop.addView(view)
                    requireBinding().cardBottom.removeView(view)
                }
                // The indicator points at the midpoint of the left edge; the else branch points at
                // the right edge.
                view.pointTo(avgLeft.toLocation())
            } else {
                if (!requireBinding().cardBottom.children.contains(view)) {
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    view.setOnClickListener(petMarkerClickListener)
                    requireBinding().cardBottom.addView(view)
                    requireBinding().cardTop.removeView(view)
                }
                view.pointTo(avgRight.toLocation())
            }
        } else {
            requireBinding().cardTop.removeView(view)
            requireBinding().cardBottom.removeView(view)
        }
    }

    private fun requireBinding() = binding!!

    /**
     * Every pet is drawn when the toggle is checked; otherwise only the selected pet is drawn.
     */
    private fun updatePetMarkers(garlaTorData: GarlaTorData) {
        if (isAllPetsViewed()) {
            garlaTorData.pets.forEach { pet ->
                showPet(pet.id.toInt(), garlaTorData)
            }
        } else {
            showPet(garlaTorModel.getPetId(), garlaTorData)
        }
    }

    /**
     * All previous circles are removed first. In all-pets mode, each device looks up its status by
     * device id and its location by the pet it belongs to. A missing status or an offline device
     * gets no circle.
     */
    private fun redrawPetCircles(garlaTorData: GarlaTorData) {
        for (key in petCircles.keys) {
            petCircles[key]?.remove()
        }
        if (isAllPetsViewed()) {
            garlaTorData.devices.forEach { device ->
                val status = garlaTorData.getStatus(device.id)
                val loc = garlaTorData.getLocation(device.petId)
                if (status != null && !status.isOffline()) {
                    drawCircleForStatus(status, loc)
                }
            }
        } else {
            val status = garlaTorData.getStatus(garlaTorModel.getDeviceIdValue())
            val loc = garlaTorData.getLocation(garlaTorModel.getPetId())
            if (status != null && !status.isOffline()) {
                drawCircleForStatus(status, loc)
            }
        }
    }

    /**
     * No location means no circle. The radius comes from bestAccuracy for the status and location.
     */
    private fun drawCircleForStatus(status: DeviceStatus, loc: RalsaVio?) {
        if (loc != null) {
            val accuracy = bestAccuracy(status, loc)
            drawPetCircle(loc, accuracy)
        }
    }

    /**
     * Runs only while isMultiPetModal is false, which onViewCreated sets. The flag is set to true
     * after the first centering, so later emissions leave the camera alone.
     */
    private fun centerOnSelectedPet(garlaTorData: GarlaTorData) {
        val location = garlaTorData.getLocation(garlaTorModel.getPetId())
        if (location != null && !garlaTorModel.isMultiPetModal()) {
            cameraPosition = CameraPosition.Builder()
                .target(LatLng(location.lat, location.lng))
                .zoom(19f)
                .build()
            restoreCameraPosition()
            garlaTorModel.setMultiPetModal(true)
        }
    }

    /**
     * Runs from the load callback and needs both a location and a view. The tag carries the pet,
     * device and product ids that onMarkerClick reads. layoutPetView then places an edge indicator
     * if the pet is off screen.
     */
    private fun addPetMarker(petId: Int, garlaTorData: GarlaTorData) {
        val petView = petMarkerViews[petId]
        val location = garlaTorData.getLocation(petId)
        val device = garlaTorData.getDevice(petId)
        if (location != null && petView != null) {
            petView.bind(petId, garlaTorData, isSelectedPet(petId))
            petMarkers[petId] = map.addMarker(petView.createMarkerOptions(petId, garlaTorData))!!
            petMarkers[petId]?.tag = SelectedPetMarkerData(petId, device?.id, device?.productId)
            layoutPetView(petView)
        }
    }

    /**
     * Without a location, the view and marker keep their previous state.
     */
    private fun updatePetMarker(petId: Int, garlaTorData: GarlaTorData) {
        val location = garlaTorData.getLocation(petId)
        if (location != null) {
            petMarkerViews[petId]!!.bind(petId, garlaTorData, isSelectedPet(petId))
            petMarkers[petId]?.position = LatLng(location.lat, location.lng)
        }
    }

    /**
     * A radius of -1 becomes 40 feet, converted to meters by the model. Any other value is used as
     * meters; for example, 25 gives a 25.0 m circle. A later circle for the same pet replaces the
     * entry in the map.
     */
    private fun drawPetCircle(location: RalsaVio, radiusMeters: Int) {
        val c = CircleOptions()
        c.fillColor(ContextCompat.getColor(requireContext(), R.color.pet_location_circle))
        c.strokeColor(ContextCompat.getColor(requireContext(), R.color.white))

        val radius: Number = if (radiusMeters == -1) {
            garlaTorModel.feetToMeters(40f).toDouble()
        } else {
            radiusMeters.toFloat()
        }
        c.strokeWidth(2f)
        c.radius(radius.toDouble())
        c.center(location.toLatLng())
        val circle = map.addCircle(c)
        petCircles[location.petId] = circle
    }

    /**
     * ALLOWED geofences use the allowed color, and every other type uses the forbidden color. The
     * vertices are added in area order. A null list draws nothing.
     */
    private fun drawGeofences(petId: Int, garlaTorData: GarlaTorData) {
        val geofences = garlaTorData.getGeofences(petId)
        geofences?.forEach { geofence ->
            val fillColor: Int = when (geofence.type) {
                GeofenceType.ALLOWED.type -> {
                    ContextCompat.getColor(requireContext(), R.color.geofence_allowed_transparent)
                }

                else -> {
                    ContextCompat.getColor(requireContext(), R.color.geofence_forbidden_transparent)
                }
            }

            val polygonOptions = PolygonOptions().apply {
                fillColor(fillColor)
                strokeColor(ContextCompat.getColor(requireContext(), R.color.white))
                strokeWidth(6f)
                geofence.area.forEach { (lat, lng) ->
                    add(LatLng(lat, lng))
                }
            }
            val polygon = map.addPolygon(polygonOptions)
            geofencePolygons.add(polygon)
        }
    }

    /**
     * Existing polygons are cleared first, so switching modes never stacks geofences.
     */
    private fun showGeofences(garlaTorData: GarlaTorData) {
        clearGeofences()
        if (isAllPetsViewed()) {
            garlaTorData.pets.forEach { pet ->
                drawGeofences(pet.id.toInt(), garlaTorData)
            }
        } else {
            drawGeofences(garlaTorModel.getPetId(), garlaTorData)
        }
    }

    /**
     * Returns false once the view is gone, so callers fall back to drawing the single pet.
     */
    private fun isAllPetsViewed(): Boolean {
        return binding?.modeToggle?.isChecked ?: false
    }

    /**
     * Showing geofences uses the latest data. Without data only the icon changes, and polygons
     * appear only when refreshMap later runs.
     */
    private fun toggleGeofences() {
        if (geofencesVisible) {
            geofencesVisible = false
            binding!!.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_geofence_off
                )
            )
            clearGeofences()
        } else {
            geofencesVisible = true
            binding!!.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_geofence_on
                )
            )
            garlaTorModel.garlaTorData.value?.let { showGeofences(it) }
        }
    }

    /**
     * Any type other than NORMAL, including the initial hybrid, switches to NORMAL.
     */
    private fun toggleMapType() {
        if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) {
            map.mapType = GoogleMap.MAP_TYPE_HYBRID
            binding!!.secondIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_satellite_on
                )
            )
        } else {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            binding!!.secondIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_map_view
                )
            )
        }
    }

    /**
     * The dialog is shown until the model marks it viewed. refreshMap runs on every tap and reads
     * the toggle state through isAllPetsViewed.
     */
    private fun showMultiPetDialog() {
        if (!garlaTorModel.hasViewedMultiPetModal()) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.locate_pet_multi_pet_title)
                .setMessage(R.string.locate_pet_multi_pet_desc)
                .setPositiveButton(R.string.ok) { di, _ ->
                    di.dismiss()
                }
                .create()
                .apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                    // Marked as viewed as soon as the dialog is shown, not when it is dismissed.
                    garlaTorModel.markMultiPetModalViewed()
                }
        }
        refreshMap()
    }

    /**
     * map.clear() removes every marker, circle and polygon. The view and marker maps and both
     * cards are emptied so that updatePetMarkers builds fresh views. Geofences are redrawn only
     * while visible.
     */
    private fun refreshMap() {
        map.clear()
        petMarkerViews.clear()
        petMarkers.clear()
        requireBinding().cardTop.removeAllViews()
        requireBinding().cardBottom.removeAllViews()

        garlaTorModel.garlaTorData.value?.let {
            redrawPetCircles(it)
            updatePetMarkers(it)
            if (geofencesVisible) {
                showGeofences(it)
            }
        }
    }

    private fun clearGeofences() {
        for (polygon in geofencePolygons) {
            polygon.remove()
        }
        geofencePolygons.clear()
    }

    /**
     * The snackbar is anchored to mapLayout, so it appears above that view.
     */
    private fun showSnackbar(message: String) {
        val snackbar =
            Snackbar.make(binding!!.fragmentContainer, message, Snackbar.LENGTH_LONG)
        snackbar.setAnchorView(binding!!.mapLayout)
        snackbar.show()
    }

    /**
     * If location services are off, a dialog is shown. If fine location is missing, the permission
     * dialog enables the layer on allow. Otherwise the layer is enabled directly.
     */
    private fun checkLocationPermission() {
        val bt = BluetoothHelper
        if (!bt.isLocationServiceOn) {
            PermissionDialogs.showLocationServicesDisabledDialog(this)
        } else if (!bt.hasFineLocationPermission()) {
            val onAllow = {
                enableMyLocationLayer()
            }
            PermissionDialogs.showLocationPermissionDialog(
                this,
                R.string.locate_pet_permission_required,
                onAllow
            )
        } else {
            enableMyLocationLayer()
        }
    }

    /**
     * Permission is checked again here, so the dot stays off if it was not granted. The lint
     * warning is suppressed because the check goes through a local variable.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocationLayer() {
        val hasPermission =
            ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        map.isMyLocationEnabled = hasPermission
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not keep the view hierarchy after the view
        // is destroyed.
        binding = null
    }

    /**
     * Height of the visible sheet: coordinator height minus the sheet's top. It is zero when the
     * sheet top sits at the bottom edge.
     */
    private fun getBottomSheetOffset() =
        requireBinding().coordinator.height - requireBinding().bottomLayout.top
}
