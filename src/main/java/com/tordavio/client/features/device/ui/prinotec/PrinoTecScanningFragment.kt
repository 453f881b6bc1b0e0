package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.PrinoTecScanForDeviceBinding
import com.tordavio.client.bluetooth.scanning.DiscoveredBluetoothDevice
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.wagz.R

/**
 * Finds the HealthBox and the cat collars of a HealthBox system. The devices ticked here are set up
 * on one Wi-Fi network together.
 */
class PrinoTecScanningFragment : PrinoTecScanningFragmentBase(), DeviceListAdapter.OnDeviceClickListener {

    /**
     * Activity-scoped: the ticked devices stay in discoveredList for the next steps.
     */
    private val viewModel: PrinoTecOnboardingViewModel by activityViewModels()
    private val scannerViewModel: ScannerViewModel by viewModels()
    private val adapter = DeviceListAdapter(this)

    private var _binding: PrinoTecScanForDeviceBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PrinoTecScanForDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scannerViewModel.stopScan()
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("onboarding_health_box_scan")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter

        // The first page asks to get the devices ready; the second shows the scan.
        binding.viewFlipper.displayedChild = 0
        binding.button3.setOnClickListener { startScanWithPermissionCheck() }
        binding.button1.setOnClickListener { requireActivity().finish() }
        binding.button2.isEnabled = false
        binding.button2.setOnClickListener { openWifiSetup() }

        // The scanner posts null when it clears its list.
        scannerViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            binding.textView1.isVisible = !devices.isNullOrEmpty()
            adapter.submitList(devices.orEmpty().toList())
        }

        // A scan that ended without finding anything shows the not-found text.
        scannerViewModel.scannerStateLiveData.observe(viewLifecycleOwner) { state ->
            binding.loader.isVisible = state.isScanning
            binding.progressBar2.isVisible = state.isScanning
            if (!state.isScanning && !state.hasRecords && binding.viewFlipper.displayedChild == 1) {
                binding.textView2.text = getString(R.string.onboarding_device_not_found, DeviceFamily.HEALTH_BOX.label)
                binding.textView2.isVisible = true
            }
        }
    }

    private fun startScanWithPermissionCheck() {
        scannerViewModel.checkPermissionsForBleScanning(this, successCallback = {
            viewModel.discoveredList.clear()
            binding.button2.isEnabled = false
            binding.textView2.isVisible = false
            binding.textView5.text = getString(R.string.onboarding_device_scanning)
            binding.viewFlipper.displayedChild = 1
            scannerViewModel.startScan(listOf(DeviceFamily.HEALTH_BOX, DeviceFamily.CAT_COLLAR))
        })
    }

    override fun onDeviceClicked(device: DiscoveredBluetoothDevice) {
        viewModel.toggleDiscoveredDevice(device)
        binding.button2.isEnabled = viewModel.discoveredList.isNotEmpty()
    }

    /**
     * Wi-Fi setup takes several devices at once and goes on to their activation.
     */
    private fun openWifiSetup() {
        scannerViewModel.stopScan()
        val devices = viewModel.discoveredList.mapNotNull { it.device }.toTypedArray()
        findNavController().navigate(R.id.openWifiSetupFragment, bundleOf("bluetoothDevices" to devices))
    }
}
