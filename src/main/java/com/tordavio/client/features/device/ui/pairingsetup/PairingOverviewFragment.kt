/*
 * Shows the pairing overview for a device family received as a navigation argument, filling the
 * step descriptions with the family's label. The argument string is parsed into a DeviceFamily in
 * onViewCreated. onResume then uses its readable label for the activity title and logs a screen
 * view. The positive button goes to the get-ready-to-scan step with the unparsed family string.
 * The negative button takes the PrinoTec setup action, which carries no arguments.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PairingOverviewBinding

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class PairingOverviewFragment : HiltPairingOverviewFragment(){

    private var _binding: PairingOverviewBinding? = null

    private val binding get() = _binding!!

    private val navArgs: PairingOverviewFragmentArgs by navArgs()

    private lateinit var deviceFamily: DeviceFamily

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The action bar is shown once, while the view is created, rather than on each resume.
        val activity = (requireActivity() as AppCompatActivity)
        activity.supportActionBar?.show()
        _binding = PairingOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(getString(R.string.onboarding_device_getting_started_title,
            deviceFamily.readableLabel))
        WagzAnalytics.instance.screenView("onboarding_pairing_overview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsed here so the lateinit field is set before onResume reads it.
        deviceFamily = DeviceFamily.fromValue(navArgs.deviceFamily)

        // Step texts use label, while the title in onResume uses readableLabel.
        binding.step1Desc.text = getString(R.string.onboarding_device_step_1, deviceFamily.label)
        binding.step3Desc.text = getString(R.string.onboarding_device_step_3, deviceFamily.label)
        binding.negativeButton.setOnClickListener { onPrinoTecClick(it) }
        binding.positiveButton.setOnClickListener { onTagzClick(it) }
    }

    private fun onTagzClick(it: View) {
        // Forwards the raw argument string rather than the parsed DeviceFamily, so the next screen
        // parses it again itself.
        findNavController().navigate(
            PairingGetReadyToScanDirections.openPairingGetReadyToScan(navArgs.deviceFamily))
    }

    /**
     * No family is passed, so the PrinoTec setup screen receives nothing from this screen's
     * arguments.
     */
    private fun onPrinoTecClick(it: View) {
        findNavController().navigate(
            PairingOverviewFragmentDirections.toPrinoTecSetup())
    }
}
