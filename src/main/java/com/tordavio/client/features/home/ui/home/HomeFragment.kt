/*
 * Hosts the home screen, which lists paired pets, ongoing walks, and banners for subscription,
 * hardware and offline state, all driven by LiveData from the fragment's own view model. Each
 * refresh asks the view model for pets and devices. A non-empty pet list is shared with the
 * activity view model and starts a BLE scan, and the devices found are passed back to the view
 * model to connect. A coroutine ticker rebinds the ongoing-walk cards once a second while any walk
 * is shown. onResume restarts refresh, the BLE service and the timers, and onPause stops all
 * three.
 */
package com.tordavio.client.features.home.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common2.DialogHelper
import app.common2.PermissionRequester
import app.common2.UiUtils
import app.databinding.FragmentHomeBinding
import app.events.utils.EventsUtils
import app.pet.card.ContactSupportView
import app.petcard.PetCardViewModelFactory
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.features.events.EventsActivity
import com.tordavio.client.features.home.model.PairedPet
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.home.ui.MainViewModel
import com.tordavio.client.features.offlinemode.RenleVelTipsActivity
import com.tordavio.client.features.petprofile.ui.PetProfileActivity
import com.tordavio.client.features.trainingmode.ui.RemoveCardView
import com.tordavio.client.ui.view.WrapContentLinearLayoutManager
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import connection.DeviceConnectionEvents
import resource.Resource

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the one running walk ticker; startWalkTimer cancels any previous job before assigning
     * a new one.
     */
    private var walkTimerJob: Job? = null

    private val homeViewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val walkAdapter by lazy { OngoingWalkAdapter() }
    private val scannerViewModel: ScannerViewModel by viewModels()

    /**
     * Set by each swipe or resume, then passed once to forceRefreshDevices when the next non-empty
     * pet list arrives.
     */
    private var refreshRequested: Boolean = false

    /**
     * Injected through its setter and handed to every PairedPetAdapter built in onViewCreated.
     */
    @set:Inject
    lateinit var factory: PetCardViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home, menu)

        // The first item of the inflated menu is taken to be the notifications entry that opens
        // the events screen below.
        val notificationsItem = menu.getItem(0)

        // The icon swaps between the unread and plain drawables whenever the unread flag changes.
        EventsUtils.getUnreadNotifications().observe(viewLifecycleOwner) { unread ->
            val icon = if (unread) {
                R.drawable.ic_unread_notifications
            } else {
                R.drawable.ic_notifications
            }
            notificationsItem.setIcon(icon)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold views after they are
        // destroyed.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.menu_item_notifications -> {
                EventsActivity.start(requireContext())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val petsAdapter = PairedPetAdapter(
            hostFragment = this,
            factory = factory
        )

        with(binding.petsRecycler) {
            adapter = petsAdapter
            layoutManager = LinearLayoutManager(this.context)
            // With no item animator, the frequent list submissions and rebinds update rows without
            // animation.
            itemAnimator = null
        }

        with(binding.ongoingWalksRecycler) {
            adapter = walkAdapter
            layoutManager = WrapContentLinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        homeViewModel.ongoingWalks.observe(viewLifecycleOwner) { ongoingWalks ->

            walkAdapter.submitList(ongoingWalks)
            // Rebinds every row even when the submitted list compares equal to the current one.
            walkAdapter.notifyDataSetChanged()
            binding.ongoingWalksRecycler.visibility = if (ongoingWalks.isNotEmpty())
                View.VISIBLE else View.GONE

            // An empty list cancels the ticker, and any non-empty list restarts it from scratch,
            // because startWalkTimer cancels the old job first.
            if (ongoingWalks.isEmpty()) {
                stopWalkTimerAndHideList()
            } else {
                startWalkTimer()
            }
        }

        homeViewModel.pauseMessage.observe(viewLifecycleOwner) { message ->
            UiUtils.showSnackbarAnchored(binding.ongoingWalksRecycler, message)
        }

        homeViewModel.walkStopped.observe(viewLifecycleOwner) { show ->
            if (show) {
                // 5000 is a duration in milliseconds; the action switches the host activity to the
                // walks tab.
                Snackbar.make(binding.root, R.string.view_walk_history_message, 5000)
                    .setAction(R.string.view_walk_history) {
                        (requireActivity() as MainActivity).selectWalksTab(true)
                    }
                    .show()
            }
        }

        homeViewModel.pairedPetsAndDevices.observe(viewLifecycleOwner) { resource ->

            with(binding) {
                progressBar.isVisible = resource is Resource.Loading

                // With null data only the progress bar changes. An empty list while still loading
                // is ignored, so the pets already shown stay on screen until loading ends.
                resource.data?.let { petsAndDevices ->
                    if (!petsAndDevices.pairedPets.isNullOrEmpty()) {
                        mainViewModel.setPairedPets(petsAndDevices.pairedPets)
                        petsAdapter.submitList(petsAndDevices.pairedPets)
                        emptyView.isVisible = false
                        consumeRefreshFlag()
                        startBleScanForPets(petsAndDevices.pairedPets)
                    } else if (resource !is Resource.Loading) {
                        petsAdapter.submitList(emptyList())
                        emptyView.isVisible = true

                        // For example, with no pets and one device the "no pets" state shows; with
                        // no devices at all, the "add a device" state shows instead.
                        if (petsAndDevices.devices.isNullOrEmpty())
                            showNoDevicesEmptyState()
                        else
                            showNoPetsEmptyState()
                    }
                }
            }
        }

        homeViewModel.subscriptionMessage.observe(viewLifecycleOwner) { errorFromServer ->
            if (errorFromServer.isNotBlank()) {
                // Clearing first keeps at most one banner in the layout when the message changes.
                binding.subscriptionBannerLayout.removeAllViews()
                binding.subscriptionBannerLayout.addView(
                    ContactSupportView(parentFragment = this, message = errorFromServer) {
                        homeViewModel.dismissSubscriptionBanner()
                        // The banner is the only child here, so index 0 is the banner itself.
                        binding.subscriptionBannerLayout.removeViewAt(0)
                        binding.subscriptionBannerLayout.isVisible = false
                    })
                binding.subscriptionBannerLayout.isVisible = true
            } else {
                binding.subscriptionBannerLayout.isVisible = false
            }
        }

        homeViewModel.showHardwareWarning.observe(viewLifecycleOwner) { show ->
            if (show) {
                // Same single-card pattern as the subscription banner: clear, add, and hide on
                // dismiss or when the flag is false.
                binding.trainingModeLayout.removeAllViews()
                binding.trainingModeLayout.addView(
                    RemoveCardView(parentFragment = this) {
                        homeViewModel.dismissHardwareWarning()
                        binding.trainingModeLayout.removeAllViews()
                        binding.trainingModeLayout.isVisible = false
                    })
                binding.trainingModeLayout.isVisible = true
            } else {
                binding.trainingModeLayout.isVisible = false
            }
        }

        binding.offlineModeContainer.setOnClickListener {
            RenleVelTipsActivity.start(requireContext())
        }

        // Devices found by the scan started in startBleScanForPets are handed on to the view model
        // to connect.
        scannerViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            homeViewModel.connectToDevices(devices)
        }

        homeViewModel.isOffline.observe(viewLifecycleOwner) { offline ->
            binding.offlineModeContainer.isVisible = offline
        }

        homeViewModel.updatedWalk.observe(viewLifecycleOwner) { endedWalk ->
            // Show a dialog if the walk has ended
            endedWalk?.let {
                DialogHelper.showDialog(
                    activity = requireActivity(),
                    title = getString(R.string.walk_mode_ended_title, it.petName),
                    message = getString(R.string.walk_mode_ended_body),
                    positiveButton = R.string.start_a_new_walk,
                    positiveListener = { DeviceConnectionEvents.startNewWalk(it.deviceId) },
                    negativeButton = R.string.cancel
                )
            }
        }

        requestNotificationPermission()
    }

    override fun onRefresh() {
        refreshRequested = true
        homeViewModel.mutableRefreshTrigger.postValue(true)
        homeViewModel.clearOldWalkEvents()
        // The swipe spinner is hidden at once; the progress bar, driven by the Loading state,
        // shows the progress instead.
        binding.swipeRefreshLayout.isRefreshing = false
        homeViewModel.fetchPetsAndDevices()
    }

    override fun onResume() {
        super.onResume()

        // Every resume counts as a refresh, so it also sets the force-refresh flag.
        onRefresh()
        homeViewModel.startBleService(requireContext(), true)
        homeViewModel.startRefreshTimer()

        // The ticker restarts only if a previous job exists and has stopped. With no job yet, null
        // == false is false, and the ongoing-walks observer starts it instead.
        if (binding.ongoingWalksRecycler.adapter?.let { it as OngoingWalkAdapter }?.currentList?.isNotEmpty() == true &&
            walkTimerJob?.isActive == false) {
            startWalkTimer()
        }
        with(WagzAnalytics.instance) {
            // Logs the screen view under "my_pets" on each resume.
            screenView("my_pets")
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with onResume: the ticker, refresh timer and BLE service stop here and start again
        // on the next resume.
        walkTimerJob?.let {
            if (it.isActive) it.cancel()
        }
        homeViewModel.stopRefreshTimer()
        homeViewModel.stopBleService(requireContext())
    }

    private fun requestNotificationPermission() {
        // The notification permission is requested at runtime only on API 33 and above. Granting
        // it does nothing further, and denying it shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = listOf(Manifest.permission.POST_NOTIFICATIONS)
            PermissionRequester.requestPermissions(
                requireContext(),
                permissions,
                R.string.notifications_permission,
                object : PermissionRequester.PermissionListener {
                    override fun onPermissionGranted() {
                    }

                    override fun onPermissionDenied() {
                        // Show permission denied message
                        UiUtils.showToast(
                            requireContext(),
                            getString(R.string.permission_denied_text)
                        )
                    }
                })
        }
    }

    private fun startWalkTimer() {
        walkTimerJob?.cancel()
        walkTimerJob = lifecycleScope.launch {
            try {
                // The first tick happens after one second. Each later tick rebinds all cards,
                // passing the current list as the payload, then clears old walk events and waits
                // another second.
                if (!isActive) return@launch

                homeViewModel.clearOldWalkEvents()
                delay(1000)

                while (true) {
                    (binding.ongoingWalksRecycler.adapter as OngoingWalkAdapter?)?.let { adapter ->
                        if (adapter.currentList.isNotEmpty()) {
                            adapter.notifyItemRangeChanged(
                                0,
                                adapter.currentList.size,
                                adapter.currentList
                            )
                        }
                    }

                    // Cancellation usually ends the loop inside delay, which throws
                    // CancellationException; the catch below absorbs it and the job completes.
                    if (!isActive) break

                    homeViewModel.clearOldWalkEvents()
                    delay(1000)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun startBleScanForPets(pairedPets: List<PairedPet>) {
        scannerViewModel.checkPermissionsForBleScanning(this, false, {
            // Only pets with a device contribute a product ID; for example, three pets with two
            // devices scan for two IDs, and none skips the scan.
            val productIdList = pairedPets.filter { it.device != null }.map { it.device!!.productId }

            if (productIdList.isNotEmpty()) {
                scannerViewModel.startScan(null, productIdList)
            }
        })
    }

    private fun consumeRefreshFlag() {
        // Passes the pending flag once, then clears it, so later timer-driven results do not force
        // a device refresh again.
        homeViewModel.forceRefreshDevices(refreshRequested)
        refreshRequested = false
    }

    /**
     * The button leads to device pairing. This state is used only when there are neither pets nor
     * devices.
     */
    private fun showNoDevicesEmptyState() = with(binding.emptyView) {
        setTitle(R.string.no_connected_devices_yet)
        setImage(R.drawable.ic_devices_emptystate)
        setButtonText(R.string.add_a_device)
        setButtonClickListener {
            DeviceActivity.startPairing(requireContext())
        }
    }

    /**
     * Shown when devices exist but no pets do; the button opens pet profile creation.
     */
    private fun showNoPetsEmptyState() = with(binding.emptyView) {
        setTitle(R.string.no_pets_yet)
        setImage(R.drawable.ic_paws)
        setButtonText(R.string.add_a_pet)
        setButtonClickListener {
            PetProfileActivity.start(requireContext())
        }
    }

    private fun stopWalkTimerAndHideList() {
        // Also hides the list, so the cards disappear even before the observer's own visibility
        // update.
        walkTimerJob?.cancel()
        binding.ongoingWalksRecycler.visibility = View.GONE
    }
}
