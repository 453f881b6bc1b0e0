/*
 * Displays geofences and other list entries for a pet chosen in a spinner, in two RecyclerViews
 * driven by GeofenceListViewModel LiveData. Each listItems emission is split by type:
 * GeofenceListItem entries go to geofenceAdapter and all other entries go to tagzAdapter. The
 * visibility of every section and of the empty view is then worked out from which groups are
 * empty. Row clicks open GeofenceActivity screens, and toggles are passed to the view model. The
 * BLE service runs from onResume to onPause, and any EventLogger event triggers a full refetch.
 */
package com.tordavio.client.features.geofence.ui.geofencelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventLogger
import app.common2.DialogHelper
import app.databinding.FragmentGeofenceListBinding
import mapdrawing.GeofenceSelection
import app.petoptions.PetOptionAdapter
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceAndTagzListItem
import com.tordavio.client.features.geofence.model.GeofenceListItem
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.client.features.trainingmode.ui.TrainingModeActivity
import com.tordavio.wagz.R

/**
 * Both adapters take this fragment as their callback, so taps from either list reach the same
 * overrides below.
 */
class GeofenceListFragment :
    GeofenceListFragmentBase(),
    GeofenceListAdapter.GeofenceListCallback {
    override fun onGeofenceClicked(item: Geofence) {
        // The area is converted to points and posted to the shared GeofenceSelection holder before
        // the details screen starts; postValue delivers the value later on the main thread, not
        // immediately.
        GeofenceSelection.selectedPoints.postValue(viewModel.toLatLngs(item.area))
        GeofenceActivity.startGeofenceDetails(requireContext(), item.id)
    }

    override fun onTagzClicked(device: Device) {
        GeofenceActivity.startTagzDetails(requireContext(), device.id)
    }

    override fun onShieldChanged(device: Device) {
        // Only the view model is told; the fragment changes no view here, so any visible change
        // has to arrive through a later listItems emission.
        viewModel.updateTagz(device)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws outside that window,
     * so callbacks must only run while the view exists.
     */
    private var binding: FragmentGeofenceListBinding? = null
    /**
     * The adapters live as long as the fragment, not the view, which is why onDestroyView detaches
     * them from the RecyclerViews.
     */
    private val geofenceAdapter = GeofenceListAdapter(this)
    private val tagzAdapter = GeofenceListAdapter(this)
    private val viewModel by viewModels<GeofenceListViewModel>()

    private fun openDeviceOrSetup() {
        // With at least one collar the user goes to onboarding; with none, a dialog offers to
        // start pairing instead.
        if (viewModel.collars.isNotEmpty()) {
            DeviceActivity.startOnboarding(requireContext())
        } else {
            showNoCollarDialog()
        }
    }

    private fun requireBinding() = binding!!

    /**
     * Order within each group is kept. For example, [G1, T1, G2] becomes ([G1, G2], [T1]), where G
     * is a GeofenceListItem and T is anything else.
     */
    private fun splitGeofencesAndTagz(items: List<GeofenceAndTagzListItem>): Pair<List<GeofenceAndTagzListItem>, List<GeofenceAndTagzListItem>> {
        val geofences = mutableListOf<GeofenceAndTagzListItem>()
        val tagz = mutableListOf<GeofenceAndTagzListItem>()
        for (item in items) {
            if (item is GeofenceListItem) geofences.add(item) else tagz.add(item)
        }
        return geofences to tagz
    }

    private fun showNoCollarDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            title = R.string.no_active_freedom_collars,
            message = R.string.no_active_freedom_collars_description,
            positiveButton = R.string.setup_a_freedom_collar,
            positiveListener = {
                DeviceActivity.startPairing(requireContext())
            },
            negativeButton = R.string.cancel,
        )
    }

    /**
     * True picks the combined title and message and shows the secondary button; false shows
     * geofence-only text and hides that button.
     */
    private fun updateEmptyStateText(showTagz: Boolean) {
        val emptyView = requireBinding().emptyView
        if (showTagz) {
            emptyView.setTitle(R.string.geofence_and_tagz_empty_state_title)
            emptyView.setMessage(R.string.geofence_and_tagz_empty_state_message)
            emptyView.setSecondaryButtonVisible(true)
        } else {
            emptyView.setTitle(R.string.geofence_empty_state_title)
            emptyView.setMessage(R.string.geofence_empty_state_message)
            emptyView.setSecondaryButtonVisible(false)
        }
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        val emptyView = requireBinding().emptyView
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            val petId = viewModel.selectedPetId
            // The Int.MAX_VALUE pet id always gets the combined text without any pet lookup.
            if (petId == Int.MAX_VALUE) {
                updateEmptyStateText(true)
            } else {
                // The pet is looked up by string id in geofenceAdapter's pet list. An unknown pet
                // or a dog gets the combined text; any other pet gets the geofence-only text.
                val pet = geofenceAdapter.findPetById(petId.toString())
                updateEmptyStateText(pet == null || pet.isADog())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGeofenceListBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the adapter to null unregisters the RecyclerView's observer, so the longer-lived
        // adapters stop referencing the destroyed views.
        binding?.geofenceRecyclerView?.adapter = null
        binding?.listRecyclerView?.adapter = null
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_info) {
            DialogHelper.showMessageDialog(
                activity = requireActivity(),
                title = R.string.about_geofences,
                message = R.string.about_geofences_info,
                positiveButton = R.string.got_it,
                positiveListener = null,
            )
            // Returning true marks the info item as handled, so the superclass does not process
            // it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onGeofenceActiveChanged(geofence: Geofence) {
        viewModel.updateGeofence(geofence)
    }

    override fun onPause() {
        super.onPause()
        // Paired with startBleService in onResume, so the service runs only while this screen is
        // resumed.
        viewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("geofences_tagz_list")
        viewModel.startBleService(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val petOptionAdapter = PetOptionAdapter()

        requireBinding().run {
            geofenceRecyclerView.layoutManager = LinearLayoutManager(context)
            geofenceRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                ),
            )
            // Disables item change animations for this list.
            geofenceRecyclerView.itemAnimator = null
            geofenceRecyclerView.adapter = geofenceAdapter

            listRecyclerView.layoutManager = LinearLayoutManager(context)
            listRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                ),
            )
            listRecyclerView.itemAnimator = null
            listRecyclerView.adapter = tagzAdapter

            primaryButton.setOnClickListener { GeofenceActivity.startNewGeofence(requireContext()) }
            secondaryButton.setOnClickListener { openDeviceOrSetup() }
            messageText.setOnClickListener { TrainingModeActivity.start(requireContext()) }

            emptyView.run {
                setButtonClickListener { GeofenceActivity.startNewGeofence(requireContext()) }
                setButtonText(
                    getString(
                        R.string.add_item_button,
                        getString(R.string.geofence),
                    ),
                )
                setSecondaryButtonClickListener { openDeviceOrSetup() }
                setSecondaryButtonText(
                    getString(
                        R.string.add_item_button,
                        getString(R.string.tagz),
                    ),
                )
            }
            spinner.adapter = petOptionAdapter

            spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // Spinner entries are taken to be Pair<Int, String>; the Int is the pet id
                        // handed to applyPetFilter.
                        @Suppress("UNCHECKED_CAST")
                        val option = parent.getItemAtPosition(position) as Pair<Int, String>
                        // Selecting an entry only changes the filter; the refreshed list arrives
                        // through the listItems observer.
                        viewModel.applyPetFilter(option.first)
                    }

                    override fun onNothingSelected(view: AdapterView<*>?) {
                    }
                }
        }

        // Trace for itemList = [T1]: geofences is empty, so contentLayout and geofenceRecyclerView
        // are GONE. tagz is non-empty, so footerText and listRecyclerView show. scrollView and the
        // buttons show because itemList is non-empty, and the empty view is hidden.
        viewModel.listItems.observe(viewLifecycleOwner) { itemList ->
            val (geofences, tagz) = splitGeofencesAndTagz(itemList)

            geofenceAdapter.submitList(geofences)
            tagzAdapter.submitList(tagz)

            requireBinding().run {
                val isItemsEmpty = geofences.isEmpty()
                // contentLayout depends only on geofences, not on the whole list.
                contentLayout.visibility = if (isItemsEmpty.not()) View.VISIBLE else View.GONE

                geofenceRecyclerView.visibility = if (geofences.isNotEmpty()) View.VISIBLE else View.GONE
                footerText.visibility = if (tagz.isNotEmpty()) View.VISIBLE else View.GONE
                listRecyclerView.visibility = if (tagz.isNotEmpty()) View.VISIBLE else View.GONE

                // Any list emission hides the progress bar, regardless of the loading observer;
                // whichever of the two emits last decides what is shown.
                progressBar.visibility = View.GONE
                scrollView.visibility = if (itemList.isNotEmpty()) View.VISIBLE else View.GONE
                primaryButton.visibility = if (itemList.isNotEmpty()) View.VISIBLE else View.GONE
                secondaryButton.visibility = if (itemList.isNotEmpty()) View.VISIBLE else View.GONE
                titleText.visibility = if (itemList.isNotEmpty()) View.VISIBLE else View.GONE
                // The header is hidden only when the list is empty and the Int.MAX_VALUE pet id is
                // selected; a filtered empty list keeps it visible.
                headerLayout.visibility =
                    if (itemList.isEmpty() && viewModel.selectedPetId == Int.MAX_VALUE) View.GONE else View.VISIBLE
            }
            // The empty view depends on the whole list, so it stays hidden while any non-geofence
            // entry exists.
            updateEmptyView(itemList.isEmpty())
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            requireBinding().progressBar.visibility =
                if (isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // A null pets value is ignored, and both adapters keep their previous pets.
        viewModel.pets.observe(viewLifecycleOwner) { pets ->
            if (pets != null) {
                geofenceAdapter.setPets(pets)
                tagzAdapter.setPets(pets)
            }
        }

        // getPetOptions is called once for each view creation, and its options replace the
        // spinner's entries.
        viewModel.getPetOptions().observe(viewLifecycleOwner) { options ->
            petOptionAdapter.replaceOptions(options)
        }

        // Every EventLogger event, whatever its content, reloads pets, geofences and tagz. The
        // observer is tied to the view lifecycle.
        EventLogger
            .events()
            .observe(viewLifecycleOwner) {
                viewModel.fetchPetsGeofencesAndTagz()
            }
    }
}
