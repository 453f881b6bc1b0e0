/*
 * Shows the get-ready-to-scan step of device pairing for a device family passed in as a navigation
 * argument. The family string is turned into a DeviceFamily when the view is created. onResume,
 * which runs after that, uses it for the activity title and logs a screen view. The Next button
 * asks ScannerViewModel to check BLE scanning permissions, and navigation to pairing setup happens
 * only in its success callback. The original family string is passed on to pairing setup as it was
 * received.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PairingGetReadyToScanBinding
import formatting.TextFormatter

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class PairingGetReadyToScanFragment : HiltPairingGetReadyToScanFragment(){

    private val viewModel: ScannerViewModel by viewModels()

    private var _binding: PairingGetReadyToScanBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val navArgs: PairingGetReadyToScanFragmentArgs by navArgs()

    private lateinit var deviceFamily: DeviceFamily

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PairingGetReadyToScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        requireActivity().setTitle(getString(R.string.onboarding_device_getting_started_title,
            deviceFamily.readableLabel))
        WagzAnalytics.instance.screenView("onboarding_get_ready_to_scan")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume reads deviceFamily, since an unset lateinit field throws when
        // read.
        deviceFamily = DeviceFamily.fromValue(navArgs.deviceFamily)

        binding.stepText.text = TextFormatter.format(getString(R.string.onboarding_device_get_ready_to_scan_desc));
        binding.nextButton.setOnClickListener { onScanClick(it) }
    }

    private fun onScanClick(view: View) {
        // Navigates on only once the BLE scanning permissions are granted
        viewModel.checkPermissionsForBleScanning(
            this,
            successCallback = {
                findNavController().navigate(PairingOverviewDirections.openPairingSetup(navArgs.deviceFamily))
            }
        )
    }
}
