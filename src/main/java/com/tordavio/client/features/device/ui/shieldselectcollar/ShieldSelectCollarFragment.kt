/*
 * Drives a screen that scans over Bluetooth LE for collars that match the view model's product
 * IDs, lists them, and passes the chosen one on to the calibration step. The loading, results and
 * failure states each reset the same title, description, buttons and indicators. showLoadingState
 * clears the list and starts a scan only if product IDs are already loaded; the productIds
 * observer starts the scan when they arrive. Scanner-state and device LiveData then switch the
 * screen to the list or to the failure view. The BLE service runs from onResume to onPause, and
 * the scan is stopped on refresh and in onDestroy.
 */
package com.tordavio.client.features.device.ui.shieldselectcollar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.KnownBleDevice
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShieldSelectCollarBinding

@AndroidEntryPoint
class ShieldSelectCollarFragment() : ShieldSelectCollarFragmentBase(), CollarAdapter.OnDeviceSelectedListener {

    private var _binding: ShieldSelectCollarBinding? = null
    private val shieldViewModel: ShieldSelectCollarViewModel by viewModels()
    private val scannerViewModel: ScannerViewModel by viewModels()
    private val navArgs: ShieldSelectCollarFragmentArgs by navArgs()
    private val adapter: CollarAdapter = CollarAdapter(this)

    /**
     * Non-null access is valid only between onCreateView and onDestroyView, because onDestroyView
     * sets the backing field to null and any later read throws.
     */
    private val binding get() = _binding!!

    /**
     * Navigates with the selected device's underlying BLE device plus the deviceId and productId
     * from the navigation arguments. With no selection it falls back to a refresh, which stops the
     * scan and reloads.
     */
    private fun continueWithSelection() {
        if (shieldViewModel.selectedDevice != null) {
            findNavController().navigate(
                ShieldSelectCollarDirections.openShieldStartCalibrationFragment(shieldViewModel.selectedDevice!!.discoveredBleDevice.device!!,
                    navArgs.deviceId,
                    navArgs.productId
                    )
            )
        } else {
            onRefresh()
        }
    }

    private fun showLoadingState() {
        binding.progressBarLoading.visibility = View.VISIBLE
        binding.collarsRecycler.visibility = View.GONE
        binding.btnPositive.visibility = View.VISIBLE
        // Continue stays disabled until onDeviceSelected enables it, so a fresh load cannot
        // continue without a new tap.
        binding.btnPositive.isEnabled = false
        binding.btnPositive.text = getString(R.string.text_continue)
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.text = getString(R.string.text_refresh)
        binding.btnNegative.setOnClickListener { onRefresh() }
        binding.mainTitle.text = getString(R.string.select_a_collar_to_set_tagz_range)
        binding.description.text = getString(R.string.select_tagz_collar_description)
        // Setting -1 clears the adapter's highlighted row together with the emptied list below.
        adapter.selectedPosition = -1
        adapter.submitList(ArrayList())
        // Scan here only if collar IDs are already loaded; otherwise the productIds observer starts
        // it when they arrive.
        shieldViewModel.productIds.value.let { trackers ->
            if (!trackers.isNullOrEmpty()) {
                startScan()
            }
        }
    }

    private fun showDevices(list: List<KnownBleDevice>) {
        binding.progressBarLoading.visibility = View.GONE
        binding.btnNegative.visibility = View.VISIBLE
        binding.scanMessage.visibility = View.GONE
        binding.dotsLoader.visibility = View.GONE
        binding.collarsRecycler.visibility = View.VISIBLE
        binding.btnNegative.text = getString(R.string.text_refresh)
        binding.btnNegative.setOnClickListener {
            onRefresh()
        }
        binding.btnPositive.text = getString(R.string.text_continue)
        binding.btnPositive.setOnClickListener {
            continueWithSelection()
        }
        // Wraps the results in a new ArrayList, so the adapter gets its own list instance rather
        // than the one passed in by the caller.
        adapter.submitList(ArrayList(list))
    }

    private fun startScan() {
        // The scan and the "searching" indicator start only inside the success callback, so they
        // do not start if the permission check does not succeed.
        scannerViewModel.checkPermissionsForBleScanning(this, successCallback = {
            scannerViewModel.startScan(productIds = shieldViewModel.productIds.value)
            binding.scanMessage.text = getString(R.string.searching)
            binding.scanMessage.visibility = View.VISIBLE
            binding.dotsLoader.visibility = View.VISIBLE
        })
    }

    private fun showScanFailed() {
        binding.progressBarLoading.visibility = View.GONE
        binding.description.text = getString(R.string.scan_for_collars_failed_for_tagz)
        binding.description.visibility = View.VISIBLE
        binding.scanMessage.visibility = View.GONE
        binding.dotsLoader.visibility = View.GONE
        binding.collarsRecycler.visibility = View.GONE
        binding.btnNegative.text = getString(R.string.button_close)
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnPositive.text = getText(R.string.try_again)
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.isEnabled = true
        binding.btnPositive.setOnClickListener {
            onRefresh()
        }
    }

    /**
     * Stopping first keeps a running scan from pushing results into the list that showLoadingState
     * is about to clear.
     */
    private fun onRefresh() {
        scannerViewModel.stopScan()
        showLoadingState()
    }

    /**
     * Stores the choice in the view model, which continueWithSelection later reads, and enables
     * Continue.
     */
    override fun onDeviceSelected(device: KnownBleDevice) {
        shieldViewModel.selectedDevice = device
        binding.btnPositive.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShieldSelectCollarBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * The scan is stopped here rather than in onDestroyView because scannerViewModel is scoped to
     * the fragment, not to its view.
     */
    override fun onDestroy() {
        scannerViewModel.stopScan()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startBleService in onResume, so the service runs only while the screen is in
        // the foreground.
        shieldViewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("tagz_scan_collar")
        shieldViewModel.startBleService(requireContext(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Under GeofenceActivity, the fragment's toolbar is set as the action bar and then hidden,
        // and its back button navigates up. Any other host shows its own action bar and hides this
        // toolbar, so the host must be an AppCompatActivity.
        when (val activity = requireActivity()) {
            is GeofenceActivity -> {
                activity.setSupportActionBar(binding.toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.hide()
                binding.toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                binding.toolbar.visibility = View.VISIBLE
            }

            else -> {
                (activity as AppCompatActivity).supportActionBar?.show()
                binding.toolbar.visibility = View.GONE
            }
        }
        binding.collarsRecycler.setAdapter(adapter)
        binding.progressBar.progress = 75
        scannerViewModel.scannerStateLiveData.observe(viewLifecycleOwner) { state ->
            if (!state.isScanning && !state.hasRecords) {
                showScanFailed()
            }
        }
        scannerViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            if (devices != null) {
                // Raw scan results are turned into known devices by getKnownDevices before
                // display. Null emissions are ignored.
                showDevices(shieldViewModel.getKnownDevices(devices))
            }
        }
        shieldViewModel.connected.observe(viewLifecycleOwner) {
            // Any emission of connected resets the view model, whatever value it carries.
            shieldViewModel.reset()
        }
        shieldViewModel.productIds.observe(viewLifecycleOwner) {
            // Starts the scan whenever product IDs are delivered, which covers the case where
            // showLoadingState found none loaded yet.
            startScan()
        }
        // Sets the starting state after all observers are registered.
        showLoadingState()
    }
}
