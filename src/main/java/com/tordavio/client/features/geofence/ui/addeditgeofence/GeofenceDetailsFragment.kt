/*
 * A form screen for a polygon geofence: the user names it, marks it as an allowed or forbidden
 * zone, picks pets, and saves it as a new geofence or as an edit, depending on args.mode. Polygon
 * vertices come from GeofenceSelection.selectedPoints, which is observed once the map is ready.
 * They are copied into points and redrawn through the view model, and save validation and
 * hasChanges read that list. Create, update and delete go through the view model, whose status
 * LiveData drives the loading bar, a snackbar on error, and finishing the activity on success. The
 * binding only exists between onCreateView and onDestroyView, so every dataBinding access has to
 * fall inside that window.
 */
package com.tordavio.client.features.geofence.ui.addeditgeofence

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentGeofenceDetailsBinding
import app.common2.AppUtils
import app.common2.DialogHelper
import app.common2.ReleaseChecker
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.geofence.model.GeofenceType
import com.tordavio.client.model.Pet
import com.tordavio.client.model.Status
import com.tordavio.wagz.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import ui.navigateUpOrFinish
import mapdrawing.GeofenceSelection

/**
 * getMapAsync(this) hands the map back through onMapReady, and the pet adapter calls back into
 * onTipClicked.
 */
class GeofenceDetailsFragment : GeofenceDetailsFragmentBase(), OnMapReadyCallback,
    GeofencePetAdapter.OnTipClickListener {

    companion object {
        /**
         * These are compared with args.mode and are also passed as the mode argument when opening
         * the map editor; a mode matching neither shows the edit title and loads the geofence, but
         * logs no screen view.
         */
        private const val NEW_GEOFENCE = 1
        private const val EDIT_GEOFENCE = 2
    }

    private var map: GoogleMap? = null
    private var binding: FragmentGeofenceDetailsBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView; the LiveData observers
     * here use viewLifecycleOwner, so they stop before the binding is cleared.
     */
    private val dataBinding get() = binding!!
    private val viewModel: GeofenceDetailsViewModel by viewModels()
    private val args by navArgs<GeofenceDetailsFragmentArgs>()
    private val petAdapter = GeofencePetAdapter(listener = this)

    /**
     * Empty until the first selection emission after the map is ready, so saving before then fails
     * the three-point check.
     */
    private val points = ArrayList<LatLng>()

    /**
     * Computed on every read, so it always reflects the radio's current state: checked means
     * ALLOWED, unchecked means FORBIDDEN.
     */
    private val geofenceType: String
        get() = if (dataBinding.secondRadio.isChecked) GeofenceType.ALLOWED.type
        else GeofenceType.FORBIDDEN.type

    /**
     * The name is checked first and returns early, so the points dialog never appears alongside a
     * name error; a valid name clears any earlier error.
     */
    private fun validateInputs(): Boolean {
        if (dataBinding.nameInput.text.isNullOrEmpty()) {
            dataBinding.nameInputLayout.error = getString(R.string.geofence_name_invalid)
            return false
        } else {
            dataBinding.nameInputLayout.error = null
        }
        // A polygon needs at least three points
        if (points.size < 3) {
            DialogHelper.showMessageDialog(
                activity = requireActivity(),
                title = R.string.geofence_points_invalid_title,
                message = R.string.geofence_points_invalid_desc,
                positiveButton = R.string.ok,
                positiveListener = null
            )
            return false
        }
        return true
    }

    /**
     * This ends in the same action as tapping fencePermissionTip.
     */
    override fun onTipClicked() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the save action never appears.
        setHasOptionsMenu(true)

        // Ask to save pending edits before leaving
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // In new mode dataBinding.geofence is never set, so hasChanges is false and back
            // leaves straight away.
            if (hasChanges()) showSaveChangesDialog()
            else this@GeofenceDetailsFragment.navigateUpOrFinish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The save item inflated here is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeofenceDetailsBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // petAdapter is a fragment field that outlives the view, so the RecyclerView is detached
        // from it before the binding is dropped.
        binding?.eventsRecycler?.adapter = null
        binding = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.apply {
            // This turns off scroll and zoom gestures and the zoom, compass, toolbar and
            // my-location buttons, so the user cannot pan or zoom the preview; the polygon is
            // changed in the map editor opened from editMap.
            mapType = GoogleMap.MAP_TYPE_HYBRID
            isBuildingsEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isIndoorLevelPickerEnabled = false
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isZoomGesturesEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isScrollGesturesEnabled = false
            uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
            uiSettings.isMyLocationButtonEnabled = false
            // The my-location layer is only enabled when fine location is granted, because the
            // Maps SDK throws a SecurityException otherwise.
            isMyLocationEnabled = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
        // Redraw the polygon whenever the selected points change
        GeofenceSelection.selectedPoints.observe(viewLifecycleOwner) { newPoints ->
            points.clear()
            // The list is cleared and refilled rather than reassigned, so validation, saving and
            // hasChanges all see the latest selection.
            points.addAll(newPoints)
            // The radio state is passed along so the drawing matches the chosen zone type.
            viewModel.drawGeofence(googleMap, newPoints, dataBinding.secondRadio.isChecked)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                // Reusing the button's click listener means the menu and the button share the same
                // validation and pet confirmation.
                dataBinding.secondaryButton.performClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with startBleService in onResume, so the service only runs while the screen
        // is in the foreground.
        viewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        when (args.mode) {
            NEW_GEOFENCE -> WagzAnalytics.instance
                .screenView("finish_create_geofence")
            EDIT_GEOFENCE -> WagzAnalytics.instance
                .screenView("edit_geofence")
        }
        viewModel.startBleService(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.checkPlayServices(requireActivity(), dataBinding.mapFragment)

        dataBinding.eventsRecycler.layoutManager = LinearLayoutManager(context)
        dataBinding.eventsRecycler.adapter = this.petAdapter

        // Example: three pets that are all cats give the cats-only texts and a visible tip. With
        // no pets, cats is empty, so the tip is hidden, yet 0 == 0 still picks the cats-only
        // texts.
        viewModel.getPets().observe(viewLifecycleOwner) {
            petAdapter.setPets(it)
            val cats = ArrayList<Pet>()
            it.forEach {
                if (it.isACat()) {
                    cats.add(it)
                }
            }
            dataBinding.fencePermissionTip.visibility = if (cats.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            dataBinding.statusText.setText(
                if (cats.size == it.size)
                    R.string.geofence_permission_safe_zone_description_cats_only
                else
                    R.string.geofence_permission_safe_zone_description_pets
            )
            dataBinding.radiusLabel.setText(
                if (cats.size == it.size)
                    R.string.geofence_permission_forbidden_zone_description_cats_only
                else
                    R.string.geofence_permission_forbidden_zone_description_pets
            )
        }
        viewModel.getStatus().observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    Status.LOADING -> {
                        dataBinding.loadingBar.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        dataBinding.loadingBar.visibility = View.GONE
                        // Success finishes the whole hosting activity instead of popping this
                        // fragment.
                        finishActivity()
                    }
                    Status.ERROR -> {
                        dataBinding.loadingBar.visibility = View.GONE
                        Snackbar.make(
                            dataBinding.root,
                            getString(R.string.geofence_save_error),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    else -> {}
                }
            }
        }

        dataBinding.fencePermissionTip.setOnClickListener {
            navigateBack()
        }

        // Flow: validate first. In new mode with no pets, a confirmation dialog appears whose Save
        // still proceeds with the empty list; edit mode saves straight away even with no pets.
        dataBinding.secondaryButton.setOnClickListener { view ->
            if (!validateInputs()) {
                return@setOnClickListener
            }

            val selectedPets = petAdapter.getSelectedPets()
            if (args.mode == NEW_GEOFENCE && selectedPets.isEmpty()) {
                DialogHelper.showMessageDialog(
                    activity = requireActivity(),
                    title = R.string.assign_a_pet,
                    message = R.string.assign_a_pet_dialog_message,
                    positiveButton = R.string.save,
                    positiveListener = { saveGeofence(selectedPets) },
                    negativeButton = R.string.cancel
                )
            } else {
                saveGeofence(selectedPets)
            }
        }

        // New mode hides the loading bar at once; edit mode leaves it visible until the geofence
        // observer below fires.
        if (args.mode == NEW_GEOFENCE) {
            dataBinding.loadingBar.visibility = View.GONE
            dataBinding.removeButton.visibility = View.GONE
            activity?.setTitle(getString(R.string.new_geofence))
        } else {
            activity?.setTitle(getString(R.string.edit_geofence))
            // The loaded geofence is kept in the binding; hasChanges, saveGeofence and the editMap
            // click all read it from there.
            viewModel.getGeofence(args.geofenceId).observe(viewLifecycleOwner) {
                it?.let {
                    dataBinding.geofence = it
                    petAdapter.setSelectedPets(it.pets)
                    dataBinding.loadingBar.visibility = View.GONE
                }
            }
            // Deletion only runs from the confirmation dialog's listener, and the id is narrowed
            // to Int for that call.
            dataBinding.removeButton.setOnClickListener { view ->
                DialogHelper.showDeleteDialog(
                    activity = requireActivity(),
                    message = R.string.geofence_delete_confirmation,
                    listener = {
                        viewModel.deleteGeofence(args.geofenceId.toInt())
                    })
            }
        }
        // The unchecked cast throws if map_container does not hold a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Only the view model's editability flag changes here; the drawing itself is refreshed
        // when selectedPoints emits again.
        dataBinding.secondRadio.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPolygonEditable(isChecked)
        }

        viewModel.getMessages().observe(viewLifecycleOwner) {
            showAlertsDialog(it)
        }

        dataBinding.addressText.setText(getString(if (ReleaseChecker.isReleaseLike) R.string.assign_dogs else R.string.geofence_assign_pets))
        dataBinding.editMap.apply {
            // Shown only in edit mode. The click force-unwraps dataBinding.geofence, so tapping
            // before the geofence has loaded throws.
            isVisible = args.mode == EDIT_GEOFENCE
            setOnClickListener {
                val action =
                    GeofenceFragmentDirections.openGeofenceMap(
                        mode = EDIT_GEOFENCE,
                        geofenceId = dataBinding.geofence!!.id
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * This finishes the hosting activity, not just this fragment.
     */
    private fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Despite its name, this navigates forward to the alerts-only feature dialog rather than
     * popping the back stack.
     */
    private fun navigateBack() {
        val action =
            GeofenceFragmentDirections.openAlertsOnlyFeatureDialog()
        findNavController().navigate(action)
    }

    /**
     * New mode creates from the form fields and points. Edit mode updates the loaded geofence, and
     * does nothing at all if it has not loaded yet.
     */
    private fun saveGeofence(selectedPets: List<Pet>) {
        if (args.mode == NEW_GEOFENCE) {
            viewModel.createGeofence(
                dataBinding.nameInput.text.toString(),
                geofenceType,
                points, selectedPets
            )
        } else {
            dataBinding.geofence?.let {
                viewModel.updateGeofence(
                    it,
                    dataBinding.nameInput.text.toString(),
                    geofenceType,
                    points, selectedPets
                )
            }
        }
    }

    /**
     * A missing key fills its slot with an empty string. Both buttons finish the activity, and
     * only the negative one also clears the GeofenceSelection flag for this dialog.
     */
    private fun showAlertsDialog(messages: HashMap<String, String>) {
        dataBinding.loadingBar.visibility = View.GONE
        MaterialAlertDialogBuilder(requireContext(), R.style.Wagz_AlertDialog)
            .setTitle(getString(R.string.alerts_notifications_turned_off_dialog_title))
            .setMessage(
                getString(
                    R.string.alerts_notifications_turned_off_dialog_message,
                    if (messages.containsKey("KEY_GEOFENCE_ALERTS")) messages["KEY_GEOFENCE_ALERTS"] else "",
                    if (messages.containsKey("KEY_GEOFENCE_CORRECTIONS")) messages["KEY_GEOFENCE_CORRECTIONS"] else "",
                )
            )
            .setPositiveButton(
                R.string.ok,
            ) { di, i -> finishActivity() }
            .setNegativeButton(R.string.alerts_notifications_turned_off_dialog_negative_button) { di, i ->
                GeofenceSelection.setShowAlertsOffDialog(false)
                finishActivity()
            }
            .show()
    }

    /**
     * Save reruns the normal save path through the button, so validation still applies; cancel
     * leaves without saving.
     */
    private fun showSaveChangesDialog() {
        DialogHelper.showMessageDialog(
            activity = requireActivity(),
            title = R.string.save_changes,
            message = R.string.geofence_changes_made_dialog,
            positiveButton = R.string.save,
            positiveListener = {
                dataBinding.secondaryButton.performClick()
            },
            negativeButton = R.string.cancel,
            negativeListener = {
                this@GeofenceDetailsFragment.navigateUpOrFinish()
            }
        )
    }

    // Compares the loaded geofence with the current form state
    private fun hasChanges(): Boolean {
        // With no loaded geofence, as in new mode, nothing counts as changed. Example: renaming
        // "Yard" to "Yard 2" returns true at the name check, before pets or points are compared.
        val geofence = dataBinding.geofence ?: return false
        if (geofence.name != dataBinding.nameInput.text.toString()) {
            return true
        }
        if (geofence.type != geofenceType) {
            return true
        }
        if (viewModel.hasPetsChanged(geofence.pets, petAdapter.getSelectedPets())) {
            return true
        }
        if (viewModel.hasPointsChanged(geofence.area, points)) {
            return true
        }
        return false
    }
}
