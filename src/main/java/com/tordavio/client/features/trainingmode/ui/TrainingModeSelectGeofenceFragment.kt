/*
 * Lists the user's geofences so one can be picked for a training phase, then opens that phase's
 * tour. onViewCreated observes the activity-scoped TrainingModeViewModel for a loading flag and
 * for GeofencesAndPets, wraps each geofence in a GeofenceListItem for the adapter, then asks the
 * view model to fetch. Tapping a row stores the geofence in the shared view model before
 * navigating, so later screens of the same activity can reach it. The phase to open comes from the
 * navigation arguments.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceAndTagzListItem
import com.tordavio.client.features.geofence.model.GeofenceListItem
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListAdapter
import com.tordavio.client.features.trainingmode.model.GeofencesAndPets
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TrainingModeSelectGeofenceBinding
import ui.setLightStatusBar

@AndroidEntryPoint
class TrainingModeSelectGeofenceFragment : HiltTrainingModeGeofenceBaseFragment(), GeofenceListAdapter.GeofenceListCallback {

    private var binding: TrainingModeSelectGeofenceBinding? = null

    /**
     * Non-null access to binding, valid only between onCreateView and onDestroyView; outside that
     * span it throws a NullPointerException.
     */
    private val requireBinding get() = binding!!

    private val navArgs: TrainingModeSelectGeofenceFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so this screen shares one instance, and the selections stored in it,
     * with the pet and session screens.
     */
    private val viewModel: TrainingModeViewModel by activityViewModels()

    private val geofenceAdapter = GeofenceListAdapter(this)

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    override fun onGeofenceActiveChanged(geofence: Geofence) {}

    override fun onTagzClicked(device: Device) {
    }

    override fun onShieldChanged(device: Device) {
    }

    override fun onGeofenceClicked(geofence: Geofence) {
        // The geofence is stored before navigating, so it is already in the shared view model when
        // the next screen is created.
        viewModel.selectedGeofence = geofence
        // Open the tour of the training phase this screen was started for
        when(navArgs.phase) {
            // Only phases 2, 3 and 4 have a branch; any other value stores the geofence but leaves
            // this screen in place.
            2 -> findNavController().navigate(R.id.openPhaseTwoTourFragment)
            3 -> findNavController().navigate(R.id.openPhaseThreeTourFragment)
            4 -> findNavController().navigate(R.id.openPhaseFourTourFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingModeSelectGeofenceBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives each view, so clearing it here makes the
        // destroyed RecyclerView release it.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so returning from another screen restores this status bar
        // setting.
        requireActivity().setLightStatusBar(false)

        WagzAnalytics.instance.screenView("training_mode_select_geofence")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = (requireActivity() as AppCompatActivity)
        activity.setSupportActionBar(requireBinding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        requireBinding.toolbar.setNavigationOnClickListener(::navigateBack)

        requireBinding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        requireBinding.emptyView.setImageVisible(false)
        // The empty state offers a button that starts GeofenceActivity's new-geofence flow.
        requireBinding.emptyView.setButtonClickListener {
            GeofenceActivity.startNewGeofence(requireContext())
        }

        geofenceAdapter.setEditMode(true)
        requireBinding.recyclerView.adapter = geofenceAdapter
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again on each onViewCreated.
        viewModel.observeLoading().observe(viewLifecycleOwner) { isLoading ->
            requireBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.observeGeofencesAndPets().observe(viewLifecycleOwner) { geofencesAndPets: GeofencesAndPets ->
            val newList = ArrayList<GeofenceAndTagzListItem>()
            // Example: geofences with ids 5 and 9 become two GeofenceListItem rows with ids 5 and
            // 9 (via toInt), in the same order.
            geofencesAndPets.geofences.forEach { geoFence ->
                newList.add(GeofenceListItem(
                    id = geoFence.id.toInt(),
                    geofence = geoFence
                ))
            }

            geofenceAdapter.setPets(geofencesAndPets.pets)
            geofenceAdapter.submitList(newList)

            // Header and empty view are mutually exclusive: an empty list shows only the empty
            // view, and any geofence shows only the header.
            requireBinding.emptyView.visibility = if (newList.isEmpty()) View.VISIBLE else View.GONE
            requireBinding.header.visibility = if (newList.isEmpty()) View.GONE else View.VISIBLE
        }

        // Observers are attached first; the fetch runs on every view creation, including a return
        // through back navigation.
        viewModel.fetchGeofencesAndPets()
    }

    companion object
}
