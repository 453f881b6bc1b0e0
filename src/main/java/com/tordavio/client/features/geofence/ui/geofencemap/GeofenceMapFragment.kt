/*
 * Hosts a Google map where the user taps points to outline a geofence, in a create mode or an edit
 * mode chosen by navArgs.mode. Map taps, touch drags and button clicks are passed to
 * GeofenceMapViewModel, which holds the points, the map reference and the drawing state. LiveData
 * observers set up in onViewCreated then update the save button, the done menu item, the clear fab
 * and the snackbars. The map is requested only after location permission is granted, and
 * onMapReady hands it to the view model before any geofences load. Finished points are published
 * through the shared GeofenceSelection.selectedPoints LiveData before the fragment navigates away.
 */
package com.tordavio.client.features.geofence.ui.geofencemap

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import app.databinding.GeofenceMapBinding
import prefs.SharedPrefsHelper.getDefaultBoolean
import prefs.SharedPrefsHelper.putDefaultBoolean
import mapdrawing.GeofenceSelection
import app.common2.BitmapHelper
import app.common2.DialogHelper
import app.common2.PermissionRequester
import app.common2.UiUtils
import utils.setupRecyclerFlat

/**
 * The fragment implements OnMapReadyCallback and OnMapClickListener itself, so it is passed
 * directly to getMapAsync and setOnMapClickListener.
 */
class GeofenceMapFragment : GeofenceMapFragmentBase(), OnMapReadyCallback,
    GoogleMap.OnMapClickListener {
    private var _binding: GeofenceMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
     * if a callback arriving after the view is destroyed reads it.
     */
    private val binding get() = checkNotNull(_binding)

    // Mode 1 creates a new geofence, mode 2 edits an existing one.
    private val navArgs: GeofenceMapFragmentArgs by navArgs()
    private val viewModel: GeofenceMapViewModel by viewModels()
    private lateinit var helpTipsAdapter: GeofenceHelpTipsAdapter
    /**
     * Set only in mode 2 by onCreateOptionsMenu; in mode 1 it stays null, so the polygonPoints
     * observer's safe call does nothing there.
     */
    private var doneItem: MenuItem? = null
    /**
     * Built once in onCreate and reused for every search tap.
     */
    private lateinit var autoCompleteIntent: Intent

    // Hands the place picked on the Places autocomplete screen to the view model; reports failures.
    private val autocompleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Reached only for RESULT_OK with data; RESULT_OK with null data falls to the else
                // branch and shows the toast, while a place without latLng is ignored and a user
                // cancel stays silent.
                val placeFromIntent = Autocomplete.getPlaceFromIntent(result.data!!)
                if (placeFromIntent.latLng != null) {
                    viewModel.moveCameraTo(placeFromIntent.latLng!!)
                }
            } else if (result.resultCode != Activity.RESULT_CANCELED) {
                Toast.makeText(
                    requireContext(), getString(
                        R.string.couldnt_find_location
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Tints the second image primary when the view model reports location denied and gray
     * otherwise; a null locationDenied counts as not denied, and the value is read after asking
     * the view model to refresh it.
     */
    private fun updateLocationTint() {
        viewModel.refreshLocationTint()

        val color = ContextCompat.getColor(
            requireContext(),
            if (viewModel.locationDenied.value == true) R.color.primary else R.color.gray,
        )

        binding.secondImage.setColorFilter(
            color, PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Flips the tips list between VISIBLE and GONE and tints the third image to match; any state
     * other than VISIBLE, including INVISIBLE, is treated as hidden and becomes visible.
     */
    private fun toggleHelpTips() {
        if (binding.recyclerView.visibility == View.VISIBLE) {
            binding.recyclerView.visibility = View.GONE
            binding.thirdImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.thirdImage.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Does nothing until onMapReady has stored the map. Normal switches to hybrid with the
     * satellite icon; every other type, including the hybrid type set in onMapReady, switches to
     * normal.
     */
    private fun toggleMapType() {
        viewModel.map?.let {
            if (it.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                viewModel.map!!.mapType = GoogleMap.MAP_TYPE_HYBRID
                binding.fourthImage.setImageResource(R.drawable.ic_satellite_on)
            } else {
                viewModel.map!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                binding.fourthImage.setImageResource(R.drawable.ic_map_view)
            }
        }
    }

    /**
     * Backs the fab; the work is delegated entirely to viewModel.undoLastPoint.
     */
    private fun clearPoints() {
        viewModel.undoLastPoint()
    }

    private fun onSaveClick(view: View) {
        publishAndNavigate()
    }

    private fun onClearClick(view: View) {
        clearPoints()
    }

    /**
     * Turns raw touches on the overlay frame into view-model selection and dragging, with
     * coordinates truncated to whole pixels. The view model's boolean decides whether the event is
     * consumed, and any other action, such as ACTION_CANCEL, returns false.
     */
    private fun onMapTouch(view: View, motionEvent: MotionEvent): Boolean {
        val (action, x, y) = Triple(motionEvent.action, motionEvent.x.toInt(), motionEvent.y.toInt())
        return when (action) {
            MotionEvent.ACTION_DOWN -> viewModel.selectPointAt(x, y)
            MotionEvent.ACTION_UP -> viewModel.finishDrag(x, y)
            MotionEvent.ACTION_MOVE -> viewModel.dragMarkerTo(x, y)
            else -> false
        }
    }

    private fun onMapTypeClick(view: View) {
        toggleMapType()
    }

    private fun onHelpClick(view: View) {
        toggleHelpTips()
    }

    private fun onLocationClick(view: View) {
        startLocationUpdates()
    }

    private fun onLocationTintClick(view: View) {
        updateLocationTint()
    }

    /**
     * Turns autoCenter on before the request; in mode 2, tapping the location button is the only
     * place that turns it on.
     */
    private fun startLocationUpdates() {
        viewModel.autoCenter = true
        viewModel.requestLocation(requireContext())
    }

    /**
     * The map is requested only from the grant callback, so onMapReady and all map-dependent work
     * wait on it; a denial leaves the screen entirely.
     */
    private fun requestLocationPermission() {
        PermissionRequester.requestPermissions(
            requireContext(),
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            R.string.location_permission_rationale,
            object : PermissionRequester.PermissionListener {
                // A missing container fragment or one that is not a SupportMapFragment makes the
                // cast throw; getMapAsync later calls onMapReady on this fragment.
                override fun onPermissionGranted() {
                    val mapFragment: Fragment? =
                        childFragmentManager.findFragmentById(binding.fragmentContainer.id)
                    (mapFragment as SupportMapFragment).getMapAsync(this@GeofenceMapFragment)
                }

                override fun onPermissionDenied() {
                    findNavController().navigateUp()
                }
            },
        )
    }

    // Invalid points dialog
    private fun showPointsInvalidDialog(@StringRes message: Int) {
        DialogHelper.apply {
            showMessageDialog(
                requireActivity(),
                R.string.geofence_points_invalid_title,
                message,
                R.string.ok,
                null,
            )
        }
    }

    // Discard changes dialog
    private fun showDiscardDialog() {
        // Keeping changes goes through validateAndSave, so an invalid shape shows an error dialog
        // instead of leaving; discarding navigates up without publishing.
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.keep_map_changes,
            R.string.geofence_map_changes_made_dialog,
            R.string.keep_changes,
            { validateAndSave() },
            R.string.discard_changes,
            { onDiscardChanges() },
        )
    }

    // Validates saved points from the geofence map and saves them when valid,
    // or shows custom error dialogs.
    private fun validateAndSave() {
        // A closed polygon is published without the point-count and crossing checks below.
        if (viewModel.isClosed) {
            publishAndNavigate()
            return
        }
        // Check if enough points exist
        if (viewModel.points.size < 3) {
            // Example: two points in an open shape stop here with this dialog, and nothing is
            // published.
            showPointsInvalidDialog(R.string.geofence_points_invalid_desc)
            return
        }

        // Check if points cross each other
        if (viewModel.canClosePolygon()) {
            showPointsInvalidDialog(R.string.geofence_invalid_lines_crossing)
            return
        }

        // Valid points - publish them
        publishAndNavigate()
    }

    private fun onDiscardChanges() {
        findNavController().navigateUp()
    }

    /**
     * Uses list equality against the last value in GeofenceSelection.selectedPoints; while that
     * LiveData holds null, any points list counts as changed.
     */
    private fun hasUnsavedChanges(): Boolean {
        return viewModel.points != GeofenceSelection.selectedPoints.value
    }

    /**
     * postValue hands the value to the main thread later, so observers see the new points only
     * after this method has returned. Mode 2 returns to the previous screen, while every other
     * mode opens the details screen with argument 1.
     */
    private fun publishAndNavigate() {
        GeofenceSelection.selectedPoints.postValue(viewModel.points)
        if (navArgs.mode == 2) {
            findNavController().navigateUp()
        } else {
            findNavController().navigate(
                GeofenceMapFragmentDirections.toOpenGeofenceDetailsFragment(
                    1,
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back handler exists only in mode 2 and is bound to this fragment's lifecycle, so it
        // goes away with it; in mode 1, back behaves normally.
        if (navArgs.mode == 2) {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                if (hasUnsavedChanges()) showDiscardDialog()
                else findNavController().navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The overlay autocomplete asks only for LAT_LNG, the sole field the result handler reads.
        autoCompleteIntent =
            Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, listOf(Place.Field.LAT_LNG))
                .build(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Mode 1 gets the search action and mode 2 gets the done action, whose first item is kept
        // so it can be enabled later; any other mode gets no menu.
        if (navArgs.mode == 1) {
            inflater.inflate(R.menu.menu_search, menu)
        } else if (navArgs.mode == 2) {
            inflater.inflate(R.menu.menu_done, menu)
            doneItem = menu.getItem(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GeofenceMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onMapClick(latlng: LatLng) {
        viewModel.addPoint(latlng)
    }

    /**
     * The map's own location button is disabled because firstImage triggers location instead.
     * isMyLocationEnabled is set only when fine location is granted, because that setter throws
     * SecurityException without it.
     */
    override fun onMapReady(map: GoogleMap) {
        viewModel.requestLocation(requireContext())
        map.apply {
            mapType = GoogleMap.MAP_TYPE_HYBRID
            isBuildingsEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isIndoorLevelPickerEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            isMyLocationEnabled = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            setOnMapClickListener(this@GeofenceMapFragment)
        }
        // The map is stored before the loads below so that the view model has a map to draw on.
        viewModel.map = map
        if (navArgs.mode == 2) {
            viewModel.loadGeofence(navArgs.geofenceId)
            updateLocationTint()
        }
        viewModel.loadExistingGeofences()
    }

    /**
     * Done publishes the current points and leaves without validateAndSave's checks; the observer
     * below enables doneItem only while the polygon is closed. Control then falls through to
     * super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_search) {
            autocompleteLauncher.launch(autoCompleteIntent)
            return true
        } else if (item.itemId == R.id.done) {
            GeofenceSelection.selectedPoints.postValue(viewModel.points)
            findNavController().navigateUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The platform action bar may be null, so the safe call skips it.
        val actionBar = requireActivity().actionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Each mode logs its own screen name; any other mode logs nothing.
        when (navArgs.mode) {
            2 -> WagzAnalytics.instance
                .screenView("edit_geofence_map")

            1 -> WagzAnalytics.instance
                .screenView("create_geofence_map")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerFlat(context, binding.fragmentContainer)

        if (navArgs.mode == 2) {
            requireActivity().setTitle(R.string.geofence_edit_map_title)
            // Mode 2 saves through the done menu item, so the save button stays hidden here and in
            // the polygonPoints observer.
            binding.button.visibility = View.GONE
        } else if (navArgs.mode == 1) {
            requireActivity().setTitle(R.string.new_geofence)
        }

        // Only mode 1 starts with auto-centering on.
        viewModel.autoCenter = navArgs.mode == 1

        viewModel.markerIcon = (
            BitmapDescriptorFactory.fromBitmap(
                BitmapHelper.drawableToBitmap(
                    requireContext(),
                    R.drawable.ic_img_geofence_marker_normal
                )
            )
        )

        viewModel.locationDenied.observe(viewLifecycleOwner) { locationDenied ->
            if (locationDenied) UiUtils.showSnackbar(binding.fragmentContainer, getString(R.string.null_location))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        helpTipsAdapter = GeofenceHelpTipsAdapter { toggleHelpTips() }
        binding.recyclerView.adapter = helpTipsAdapter
        helpTipsAdapter.updateTips(viewModel.getHelpTips(requireContext()))

        // The flag defaults to true and is cleared before the first showing, so the tips open on
        // their own once and after that only through the help button.
        val isFirstTime = getDefaultBoolean(
            requireContext(),
            "KEY_GEOFENCE_HELP_FIRST_TIME",
            true
        )
        if (isFirstTime) {
            putDefaultBoolean(
                requireContext(),
                "KEY_GEOFENCE_HELP_FIRST_TIME",
                false
            )
            toggleHelpTips()
        }

        // Observe intersections
        viewModel.intersectionFlag.observe(viewLifecycleOwner) { crossing ->
            if (crossing && !viewModel.isClosed) {
                UiUtils.showSnackbar(binding.root, getString(R.string.geofence_invalid_lines_crossing))
            }
        }

        // Observe requests to delete points
        viewModel.getPointEvent().observe(viewLifecycleOwner) { latLng ->
            UiUtils.showSnackbarWithAction(
                binding.fragmentContainer,
                getString(R.string.geofence_point_confirm_delete),
                getString(R.string.delete),
            ) { viewModel.removePoint(latLng) }
        }

        // Draw the existing geofences on the map
        viewModel.geofences.observe(viewLifecycleOwner) { geofences ->
            viewModel.drawGeofences(geofences)
        }

        // Observe when geofence polygon points change to show/hide the FAB and update button state
        viewModel.polygonPoints.observe(viewLifecycleOwner) { points ->
            binding.button.visibility = if (navArgs.mode == 1
                && viewModel.isClosed
            ) View.VISIBLE else View.GONE
            doneItem?.isEnabled =
                navArgs.mode == 2 && viewModel.isClosed
            if (points.isNotEmpty()) {
                binding.fab.show()
            } else binding.fab.hide()
            viewModel.redraw()
        }

        binding.fourthImage.setOnClickListener(::onMapTypeClick)
        binding.thirdImage.setOnClickListener(::onHelpClick)
        binding.firstImage.setOnClickListener(::onLocationClick)
        binding.secondImage.setOnClickListener(::onLocationTintClick)
        binding.button.setOnClickListener(::onSaveClick)
        binding.fab.setOnClickListener(::onClearClick)
        // Touches on the frame go to onMapTouch, while plain map taps reach onMapClick through the
        // listener set in onMapReady.
        binding.frameLayout.setOnTouchListener(::onMapTouch)

        // Called last, after the observers and listeners exist, because a grant leads to
        // getMapAsync and onMapReady.
        requestLocationPermission()
    }
}
