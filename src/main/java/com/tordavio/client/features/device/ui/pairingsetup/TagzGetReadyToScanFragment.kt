/*
 * Shows the step that comes before a Bluetooth scan and then sends the user on to pairing setup.
 * The view binding exists only between onCreateView and onDestroyView. onViewCreated sets up the
 * toolbar or app bar according to the host activity, a prompt with a tappable link, and the two
 * buttons. Next first asks the fragment-scoped ScannerViewModel to check scanning permissions and
 * navigates only from its success callback.
 */
package com.tordavio.client.features.device.ui.pairingsetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common2.ExternalLinks
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import app.base.ToolbarActivity
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTagzGetReadyToScanBinding
import formatting.TextFormatter
import ui.setLinks

@AndroidEntryPoint
class TagzGetReadyToScanFragment : Fragment() {
    private val viewModel: ScannerViewModel by viewModels()
    private var binding: FragmentTagzGetReadyToScanBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTagzGetReadyToScanBinding.inflate(
            inflater, container, false
        )

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen records another view.
        WagzAnalytics.instance.screenView("onboarding_get_ready_to_scan")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only in GeofenceActivity does this screen show its own toolbar. The casts assume that
        // activity is also a ToolbarActivity and an AppCompatActivity, and they throw otherwise.
        if (requireActivity() is GeofenceActivity) {
            (requireActivity() as ToolbarActivity).toolbar.visibility = View.GONE

            (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(requireBinding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // Up finishes the host activity instead of popping the navigation back stack.
            requireBinding.toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        } else {
            // In any other host, the layout's app bar is hidden and no toolbar setup is done.
            requireBinding.appBar.visibility = View.GONE
        }

        requireBinding.getReadyDesc.text = TextFormatter.format(getString(R.string.pairing_tagz_prompt))

        // The text is set first because setLinks receives only the substring to mark and its click
        // handler. The link opens the product page in the primary color, without underline.
        requireBinding.getReadyDesc.setLinks(
            *arrayOf(
                Pair(getString(R.string.pairing_tagz_prompt_underline), View.OnClickListener {
                    ExternalLinks.openUrl(
                        requireContext(), "https://shop.example/products/tagz"
                    )
                })),
            color = ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            underline = false
        )

        requireBinding.nextButton.setOnClickListener {
            // Navigation passes the SHIELD family value as its argument; if the permission check
            // does not succeed, this handler does not navigate.
            viewModel.checkPermissionsForBleScanning(this, successCallback = {
                findNavController().navigate(
                    PairingOverviewDirections.openPairingSetup(DeviceFamily.SHIELD.value)
                )
            })
        }

        requireBinding.backButton.setOnClickListener {
            // Hands off to the activity's back handling instead of calling the nav controller
            // directly.
            requireActivity().onBackPressed()
        }
    }

}
