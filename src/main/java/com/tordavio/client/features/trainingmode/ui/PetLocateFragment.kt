/*
 * Shows the selected pet's live position on a map, over the selected geofence drawn as a filled
 * polygon. Setup runs in a fixed order: the view is inflated, the map is requested, and once it is
 * ready the fragment configures it, draws the geofence, observes location data from the
 * activity-scoped view model and starts a fetch. The first update of each view builds the marker
 * view and centres the camera, and later updates move the existing map marker. When the pet leaves
 * the visible area, the marker view is docked in a left or right side layout, and tapping it
 * brings the camera back to the pet.
 */
package com.tordavio.client.features.trainingmode.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentMapBinding
import app.common2.BluetoothHelper
import app.device.PermissionDialogs
import com.tordavio.client.features.geofence.model.GeofenceType
import com.tordavio.client.features.location.model.GarlaTorData
import com.tordavio.client.features.location.model.SelectedPetMarkerData
import com.tordavio.client.ui.widget.RalsaVioMarker
import com.tordavio.wagz.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolygonOptions
import ui.averageLatLng
import ui.toLatLng
import ui.toLocation2 as toLocation

/**
 * The fragment is its own map-ready, marker-click and camera-move listener, and onMapReady
 * registers the last two on the map.
 */
class PetLocateFragment() :
    HiltTrainingModeBaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveListener {

    /** The flag travels in the arguments, so the fragment the system restores keeps it. */
    constructor(showCorrectionButton: Boolean) : this() {
        arguments = bundleOf("showCorrectionButton" to showCorrectionButton)
    }

    /**
     * The flag is read from the arguments on each access, and requireArguments throws if there are
     * none, so the fragment must be built with the Boolean constructor or given an equivalent
     * bundle.
     */
    private val showCorrectionButton get() = requireArguments().getBoolean("showCorrectionButton")

    companion object

    /**
     * Assigned only in onMapReady, and as a lateinit any read before that throws.
     */
    private lateinit var map: GoogleMap
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window, and the load callback checks it directly.
     */
    private var binding: FragmentMapBinding? = null
    /**
     * The custom marker view, which is replaced by a new one on the first update of each view.
     */
    private lateinit var petMarkerView: RalsaVioMarker
    /**
     * The map marker made from petMarkerView, set in placePetMarker; code that may run before then
     * checks isInitialized.
     */
    private lateinit var petMarker: Marker
    /**
     * The camera snaps to the pet once per view, on its first location update, when the view's
     * marker is made. Until then repositionMarkerView does nothing.
     */
    private var hasCentered: Boolean = false

    /**
     * One listener instance, attached each time the marker view is docked to a side layout.
     */
    private val markerClickListener = View.OnClickListener { v -> onMarkerViewClick(v) }

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val viewModel: TrainingModeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The next view has a new map, which gets its own marker and centring.
        hasCentered = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireBinding().mapContainer.getFragment() as SupportMapFragment).getMapAsync(this)

        requireBinding().satellite.setOnClickListener { v -> onToggleMapTypeClick(v) }
        requireBinding().correctionButton.setOnClickListener { v -> onCorrectionClick(v) }
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        requireBinding().correctionButton.visibility = if (showCorrectionButton) View.VISIBLE else View.GONE

    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The map starts in hybrid, so the first satellite tap switches it to normal.
        map.mapType = GoogleMap.MAP_TYPE_HYBRID
        map.isBuildingsEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isIndoorLevelPickerEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.setOnMarkerClickListener(this)
        map.setOnCameraMoveListener(this)

        // This has to run after map is set, because enableMyLocation writes
        // map.isMyLocationEnabled.
        checkLocationPermission()

        drawGeofence()

        with(requireViewModel()) {
            observeGarlaTor().observe(viewLifecycleOwner) { garlaTorData ->
                val device = selectedDevice!!
                val petId = device.petId
                updatePetMarker(petId, garlaTorData)

                if (!hasCentered) {
                    // Centring uses the first entry of locations, so on the first update the list
                    // must be non-null and non-empty or !! or first() throws. Example: with
                    // locations [(10.0, 20.0), …] the camera moves to 10.0, 20.0 at zoom 19.
                    val lat = garlaTorData.locations!!.first().lat
                    val lng = garlaTorData.locations!!.first().lng
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 19f))
                    // Set after updatePetMarker has run, so that first call took the create branch
                    // and every later one moves the existing marker.
                    hasCentered = true
                }
            }

            // Started after the observer is attached, so the data it loads reaches
            // updatePetMarker.
            fetchStatusAndLocation()
        }
    }

    private fun drawGeofence() {
        with(requireViewModel()) {
            // A geofence must already be selected, or the !! throws.
            val geofence = selectedGeofence!!

            // Any type other than ALLOWED, unknown ones included, gets the forbidden colour.
            val color = if (geofence.type == GeofenceType.ALLOWED.type) {
                ContextCompat.getColor(requireContext(), R.color.geofence_allowed_transparent)
            } else {
                ContextCompat.getColor(requireContext(), R.color.geofence_forbidden_transparent)
            }

            val polygonOptions = PolygonOptions().apply {
                fillColor(color)
                strokeColor(ContextCompat.getColor(requireContext(), R.color.white))
                strokeWidth(6f)
            }

            // Vertices are added in the order of area, and each element's first two components are
            // taken as latitude and longitude.
            geofence.area.forEach { (lat: Double, lng: Double) ->
                polygonOptions.add(LatLng(lat, lng))
            }

            map.addPolygon(polygonOptions)
        }
    }

    private fun updatePetMarker(petId: Int, ralsaVio: GarlaTorData) {
        // petMarkerView is set at once, but petMarker is only set later in the load callback.
        // Until then, updates rebind the view without moving a map marker.
        if (!hasCentered) {
            createPetMarkerView(petId, ralsaVio)
        } else {
            moveExistingMarker(petId, ralsaVio)
        }
    }

    private fun moveExistingMarker(petId: Int, ralsaVio: GarlaTorData) {
        val location = ralsaVio.getLocation(petId)

        // If the pet has no location, neither the view nor the map marker changes.
        if (location != null) {
            petMarkerView.bind(petId, ralsaVio, true)
            if (::petMarker.isInitialized) {
                petMarker.position = LatLng(location.lat, location.lng)
            }
        }
    }

    private fun createPetMarkerView(petId: Int, ralsaVio: GarlaTorData) {
        // A fresh view replaces any earlier one.
        petMarkerView = RalsaVioMarker(requireContext())
        petMarkerView.load(petId, ralsaVio) {
            // The load callback can fire after the view is destroyed. Skipping it here avoids
            // requireBinding() throwing.
            if (binding != null) {
                placePetMarker(petId, ralsaVio)
            }
        }
    }

    private fun placePetMarker(petId: Int, ralsaVio: GarlaTorData) {
        val location = ralsaVio.getLocation(petId)
        val device = ralsaVio.getDevice(petId)

        // Without a location no map marker is made, so petMarker stays unset and
        // moveExistingMarker skips it.
        if (location != null) {
            petMarkerView.bind(petId, ralsaVio, true)
            // addMarker returns a nullable Marker, and the !! requires that the map returned one.
            petMarker = map.addMarker(petMarkerView.createMarkerOptions(petId, ralsaVio))!!
            // The tag holds the pet id and, when getDevice finds a device, its id and product id;
            // both are null for a pet without a device.
            petMarker.tag = SelectedPetMarkerData(
                petId,
                device?.id,
                device?.productId,
            )

            // Docks the view at once if the pet is already off screen.
            repositionMarkerView(petMarkerView)
        }
    }


    override fun onCameraMove() {
        // This runs on every camera step, and there is nothing to dock until placePetMarker has
        // set petMarker.
        if (::petMarker.isInitialized) {
            repositionMarkerView(petMarkerView)
        }
    }

    // While the pet is off screen, docks the marker view to the screen edge closest to it.
    private fun repositionMarkerView(marker: RalsaVioMarker) {
        if (!hasCentered) return

        if (marker.location != null) {
            val projection = map.projection
            val visibleRegion = projection.getVisibleRegion()
            val screenLatLngBounds = visibleRegion.latLngBounds
            // Converted with toLocation so that distanceTo can measure from it to each edge.
            val loc = marker.location?.toLocation()!!

            // When the pet is on screen the view is taken out of both side layouts; removeView has
            // no effect on a layout that does not hold it.
            if (screenLatLngBounds.contains(loc.toLatLng())) {
                requireBinding().leftLayout.removeView(marker)
                requireBinding().rightLayout.removeView(marker)

            } else {
                val farLeftPoint = visibleRegion.farLeft
                val nearLeftPoint = visibleRegion.nearLeft
                val farRightPoint = visibleRegion.farRight
                val nearRightPoint = visibleRegion.nearRight

                // Each edge's midpoint is the average of its far and near corners, which also
                // works for a tilted camera, where the visible region is a trapezoid.
                val leftAvg = listOf(farLeftPoint, nearLeftPoint).averageLatLng()
                val rightAvg = listOf(farRightPoint, nearRightPoint).averageLatLng()


                val distanceToLeft = loc.distanceTo(leftAvg.toLocation())
                val distanceToRight = loc.distanceTo(rightAvg.toLocation())

                // The nearer midpoint wins and a tie goes to the right. Example: a pet 300 m from
                // the left midpoint and 900 m from the right is docked on the left.
                if (distanceToLeft < distanceToRight) {

                    // The view is re-docked only when the side changes, so repeated camera moves
                    // only update its pointing.
                    if (!requireBinding().leftLayout.children.contains(marker)) {

                        // A view can have only one parent, so addView would throw while the view
                        // is still attached elsewhere, for example to the other side layout.
                        if (marker.getParent() != null) {
                            val grandParent = marker.getParent() as ViewGroup
                            grandParent.removeView(marker)
                        }

                        marker.setOnClickListener(markerClickListener)
                        requireBinding().leftLayout.addView(marker)
                        requireBinding().rightLayout.removeView(marker)
                    }

                    // Called on every reposition, whether or not the view was just docked, so its
                    // pointing follows camera moves.
                    marker.pointTo(leftAvg.toLocation())

                } else {

                    // Mirrors the left branch for the right side.
                    if (!requireBinding().rightLayout.children.contains(marker)) {
                        if (marker.getParent() != null) {
                            val grandParent = marker.getParent() as ViewGroup
                            grandParent.removeView(marker)
                        }

                        marker.setOnClickListener(markerClickListener)
                        requireBinding().rightLayout.addView(marker)
                        requireBinding().leftLayout.removeView(marker)
                    }

                    marker.pointTo(rightAvg.toLocation())
                }

            }

        }

    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Clearing both layouts undocks the view before the refresh below.
        requireBinding().leftLayout.removeAllViews()
        requireBinding().rightLayout.removeAllViews()

        with(requireViewModel()) {
            val device = selectedDevice!!
            val petId = device.petId
            // The LiveData must hold a value, or the !! throws.
            val value = observeGarlaTor().value!!
            // Once the camera has centred, this moves the existing marker instead of building a
            // new view.
            updatePetMarker(petId, value)

            // Returning true consumes the click, so the map skips its default camera move and info
            // window.
            return true
        }
    }

    private fun onMarkerViewClick(view: View) {
        // Uses the map-marker click path to undock and refresh. petMarker is set by then, because
        // docking only happens after placePetMarker has made it.
        onMarkerClick(petMarker)

        // Targets the location the view holds, at the same zoom 19 as the first centring.
        val cp = CameraPosition.Builder()
            .target((view as RalsaVioMarker).location!!.toLatLng())
            .zoom(19f)
            .build()
        val cu = CameraUpdateFactory.newCameraPosition(cp)
        map.animateCamera(cu)
    }

    private fun onToggleMapTypeClick(view: View) {
        toggleMapType()
    }

    private fun onCorrectionClick(view: View) {
        requireViewModel().sendManualCorrection()
    }

    private fun toggleMapType() {
        // Any type other than normal switches to normal, not only hybrid.
        if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) {
            map.mapType = GoogleMap.MAP_TYPE_HYBRID
            requireBinding().satellite.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_satellite_on))
        } else {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            requireBinding().satellite.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_view))
        }
    }

    private fun checkLocationPermission() {
        // On the dialog path, my-location is enabled only from the dialog's callback.
        if (!BluetoothHelper.hasFineLocationPermission()) {
            PermissionDialogs.showLocationPermissionDialog(this, R.string.locate_pet_permission_required) {
                enableMyLocation()
            }
        } else {
            enableMyLocation()
        }
    }

    /**
     * The lint check is suppressed because the permission is checked inline below.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // The actual grant is checked again, so the layer stays off if the dialog ends without
        // one.
        map.isMyLocationEnabled = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requireBinding(): FragmentMapBinding {
        // Throws NullPointerException outside the view's lifetime.
        return binding!!
    }

    private fun requireViewModel(): TrainingModeViewModel {
        return viewModel
    }

}
