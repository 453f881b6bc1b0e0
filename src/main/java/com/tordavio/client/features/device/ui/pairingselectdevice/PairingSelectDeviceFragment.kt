/*
 * Lets the user pick which kind of device to pair and routes them to the matching setup flow. The
 * collar tiles ask the view model for a pending device of that family: if one is found, the screen
 * logs the choice and navigates, passing the family along; if not, it shows a dialog offering to
 * open a web page. The fifth tile goes to tag setup only when the view model holds at least one
 * active collar. The view model loads both lists in the background, so click handlers and tile
 * visibility reflect whatever has arrived by then.
 */
package com.tordavio.client.features.device.ui.pairingselectdevice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceFamily.CAT_COLLAR
import com.tordavio.client.features.device.model.DeviceFamily.FREEDOM_2023
import com.tordavio.client.features.device.model.DeviceFamily.FREEDOM_COLLAR
import com.tordavio.client.features.device.model.DeviceFamily.HEALTH_BOX
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PairingSelectDeviceBinding
import app.common2.DialogHelper
import app.common2.ReleaseChecker
import app.common2.UiUtils

@AndroidEntryPoint
class PairingSelectDeviceFragment : HiltPairingSelectDeviceFragment() {

    private var _binding: PairingSelectDeviceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: PairingSelectDeviceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PairingSelectDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view hierarchy alive while it sits on the
        // back stack without a view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so a screen view is recorded every time the screen returns to the
        // foreground, not just when it is created.
        WagzAnalytics.instance.screenView("onboarding_select_device")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.onboarding_device_add_new)
        binding.secondLayout.setOnClickListener {
            // The lookup runs at click time, so a tap before the pending list has loaded finds
            // nothing and opens the device-list dialog instead of navigating.
            onDeviceSelected(viewModel.findDeviceByFamily(FREEDOM_COLLAR.value))
        }
        binding.trackingCollar.setOnClickListener {
            onDeviceSelected(viewModel.findDeviceByFamily(CAT_COLLAR.value))
        }
        // This tile does not look up a pending device; it only checks for active collars.
        binding.fifthLayout.setOnClickListener {
            onContinueClicked()
        }
        binding.freedom2023Collar.setOnClickListener {
            onDeviceSelected(viewModel.findDeviceByFamily(FREEDOM_2023.value))
        }
        binding.healthBox.setOnClickListener {
            // Goes straight to setup with no pending-device lookup and no analytics event.
            findNavController().navigate(PairingSelectDeviceFragmentDirections.toPrinoTecSetup())
        }
        // Shown only when ReleaseChecker.isReleaseLike is false.
        binding.healthBox.isVisible = !ReleaseChecker.isReleaseLike
        // Only offer the device types that have a pending device to pair
        viewModel.devices.observe(viewLifecycleOwner) {
            // Runs again on every posted list. For example, a list holding only a FREEDOM_2023
            // device shows freedom2023Collar and hides trackingCollar; the freedom collar tile's
            // visibility is never changed here. Observing with viewLifecycleOwner stops updates
            // once the view is destroyed, so binding is never read after it is cleared.
            binding.trackingCollar.isVisible =
                viewModel.findDeviceByFamily(CAT_COLLAR.value) != null
            binding.freedom2023Collar.isVisible =
                viewModel.findDeviceByFamily(FREEDOM_2023.value) != null
        }
    }

    /**
     * A null device means no pending device of the tapped family was found.
     */
    private fun onDeviceSelected(device: Device?) {
        if (device != null) {
            // The same family value is used as the analytics parameter and as the navigation
            // argument.
            val deviceFamily = device.familyFromProductId
            WagzAnalytics.instance.actionEvent(
                "onboarding_select_device",
                "deviceFamily" to deviceFamily
            )

            if (HEALTH_BOX.value == deviceFamily) {
                findNavController().navigate(PairingSelectDeviceFragmentDirections.toPrinoTecSetup())
            } else {
                val action = PairingSelectDeviceFragmentDirections.toPairingOverview(deviceFamily)
                findNavController().navigate(action)
            }
        } else {
            showDeviceListDialog()
        }
    }

    private fun onContinueClicked() {
        // activeCollars is a plain field that stays empty until the ACTIVE load succeeds, so an
        // early tap shows the no-collars dialog.
        if (viewModel.activeCollars.isNotEmpty()) {
            val action = PairingSelectDeviceFragmentDirections.toTagzSetup()
            findNavController().navigate(action)
        } else {
            showNoActiveCollarsDialog()
        }
    }

    private fun showDeviceListDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.device_list_dialog_title,
            R.string.device_list_dialog_message,
            R.string.device_list_dialog_confirm_button,
            {
                // Opening the page is wrapped in try because the device may have no app that
                // handles ACTION_VIEW; in that case a toast is shown instead of crashing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://portal.example")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    UiUtils.showToast(
                        requireContext(),
                        getString(R.string.error_intent_action_view_not_found)
                    )
                }
            },
            android.R.string.cancel
        )
    }

    private fun showNoActiveCollarsDialog() {
        // The confirm action is null, so this dialog only informs the user.
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.no_active_freedom_collars,
            R.string.no_active_freedom_collars_description,
            R.string.ok,
            null
        )
    }
}
