/*
 * Runs a six-step tour of training mode phase four. A ViewPager2 holds the pages, and each
 * selected page swaps a matching step fragment into the parent's top container and highlights one
 * of six circle images. Tapping a circle moves the pager, while the cancel image and the back
 * button first check for unsaved correction changes. While resumed, the fragment runs the BLE
 * service: connection events from the activity-scoped training view model start a
 * permission-checked scan filtered to the selected device's product id, and the first device found
 * is handed back to that view model to connect.
 */
package com.tordavio.client.features.trainingmode.ui.phase4

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.common2.DialogHelper
import app.common2.tintImageView
import app.databinding.TrainingTourBinding
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.trainingmode.ui.PetLocateFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeOtherFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeSimpleFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar
import ui.setStatusBarColor2

/**
 * Step fragments are placed through parentFragmentManager into R.id.top_fragment_container, so
 * that container must exist in the parent's layout.
 */
class TrainingModePhaseFourTourFragment : HiltTrainingModePhaseFourTourFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. requireBinding throws if it is read
     * outside that window.
     */
    private var binding: TrainingTourBinding? = null

    /**
     * Scoped to this fragment, so the scan state and its results start fresh with each instance of
     * this screen.
     */
    private val scannerViewModel: Lazy<ScannerViewModel> = viewModels()

    private val requireScannerViewModel: ScannerViewModel
        get() = scannerViewModel.value

    /**
     * Scoped to the activity, so the selected device, connection state and correction settings are
     * shared with the step fragments shown in the container.
     */
    private val trainingViewModel: Lazy<TrainingModeViewModel> = activityViewModels()

    private val requireTrainingViewModel: TrainingModeViewModel
        get() = trainingViewModel.value

    private val requireBinding: TrainingTourBinding
        get() = binding!!

    /**
     * True only after requestScanWithPermissions has actually started a scan. It lets the scanner
     * observer tell a finished scan with no records apart from the idle state before any scan.
     */
    private var scanRequested = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Passing false means both dialog choices end in navigateUp rather than
                        // launching MainActivity.
                        if (requireTrainingViewModel.hasCorrectionChanges()) showRevertSettingsDialog(false)
                        else findNavController().navigateUp()
                    }
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = TrainingTourBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the old view hierarchy be released. The observers below are
        // tied to viewLifecycleOwner, so they stop at the same point.
        binding = null
    }

    /**
     * Every pause turns training mode off and stops the BLE service and any scan. onResume starts
     * the service again and shows the step fragment, replacing the one in the container.
     */
    override fun onPause() {
        super.onPause()

        requireTrainingViewModel.disableTrainingMode()
        requireTrainingViewModel.stopBleService(requireContext())
        requireScannerViewModel.stopScan()
    }

    override fun onResume() {
        super.onResume()

        requireTrainingViewModel.startBleService(requireContext(), true)
        // Shows the fragment for the current page, including PetLocateFragment for steps 3 and up.
        showStepFragment(requireBinding.pager.currentItem)
        // A scan state delivered after resuming cannot raise the not-found dialog until a new scan
        // sets this flag again.
        scanRequested = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setStatusBarColor2(R.color.primary)
        requireBinding.title.text = getString(R.string.training_mode_select_session_phase_4_desc)
        requireBinding.pager.adapter =
            TrainingModePhase4PagerAdapter(this@TrainingModePhaseFourTourFragment)
        requireBinding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Read before the when, so the else branch sees which step fragment currently
                    // occupies the container.
                    val fragment =
                        parentFragmentManager.findFragmentById(R.id.top_fragment_container)

                    when (position) {
                        0 -> commitFragment(TrainingModeSimpleFragment())
                        1 -> commitFragment(TrainingModeOtherFragment())
                        2 -> commitFragment(TrainingModeFragment(false))
                        // The later steps share one fragment; add it only if it is not already on top
                        else -> if (fragment !is PetLocateFragment) commitFragment(
                            PetLocateFragment(
                                true
                            )
                        )
                    }

                    // Repainting on every selection keeps exactly one circle highlighted for pages
                    // 0 to 5.
                    paintStepCircles(position)
                }
            }
        )
        // seventhImage cancels. thirdImage, sixthImage, fifthImage, secondImage, firstImage and
        // fourthImage map to pages 0 to 5 in that order, which is the same order paintStepCircles
        // uses.
        requireBinding.seventhImage.setOnClickListener {
            onCancelClicked(it)
        }
        requireBinding.thirdImage.setOnClickListener {
            onFirstCircleClicked(it)
        }
        requireBinding.sixthImage.setOnClickListener {
            onSecondCircleClicked(it)
        }
        requireBinding.fifthImage.setOnClickListener {
            onThirdCircleClicked(it)
        }
        requireBinding.secondImage.setOnClickListener {
            onFourthCircleClicked(it)
        }
        requireBinding.firstImage.setOnClickListener {
            onFifthCircleClicked(it)
        }
        requireBinding.fourthImage.setOnClickListener {
            onSixthCircleClicked(it)
        }

        // The progress bar follows the view model's loading flag. The handlers below also hide it
        // directly when a scan or connection attempt ends.
        requireTrainingViewModel.observeLoading().observe(viewLifecycleOwner) {
            requireBinding.progressBar.isVisible = it
        }
        // The emitted value is not read, so every emission, connected or not, leads to a new
        // permission check and possibly a scan.
        requireTrainingViewModel.connected.observe(viewLifecycleOwner) {
            requestScanWithPermissions()
        }
        // Each connection message removes the earlier connectionState observers before adding one,
        // so repeated messages leave a single observer. That observer shows the disconnect dialog
        // only for an update whose productId matches selectedDevice and whose connected flag is
        // false.
        requireTrainingViewModel.observeConnectionMessage().observe(viewLifecycleOwner) {
            requireBinding.progressBar.isVisible = false
            showSnackbar(it)
            requireTrainingViewModel.enableTrainingMode()
            requireTrainingViewModel.connectionState?.removeObservers(viewLifecycleOwner)
            requireTrainingViewModel.connectionState?.observe(viewLifecycleOwner) {
                if (requireTrainingViewModel.selectedDevice != null) {
                    if (requireTrainingViewModel.selectedDevice!!.productId == it.productId && !it.connected) showDisconnectDialog()
                }
            }
        }
        requireTrainingViewModel.observeFailureMessage().observe(viewLifecycleOwner) {
            requireBinding.progressBar.isVisible = false
            showSnackbar(it)
        }
        // With Bluetooth and location both on, a requested scan that has stopped with no records
        // shows the not-found dialog once and clears the flag. If either is off, the permission
        // check runs again and the progress bar is hidden.
        requireScannerViewModel.scannerStateLiveData.observe(viewLifecycleOwner) {
            if (it.isBluetoothEnabled && it.isLocationEnabled) {
                if (scanRequested && !it.isScanning && !it.hasRecords) {
                    showDeviceNotFoundDialog()
                    requireBinding.progressBar.isVisible = false
                    scanRequested = false
                }
            } else {
                requestScanWithPermissions()
                requireBinding.progressBar.isVisible = false
            }
        }
        // Only the first device in a non-empty list is connected, and its device must be non-null.
        requireScannerViewModel.devicesLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) requireTrainingViewModel.connectDevice(
                requireContext(),
                it.first().device!!
            )
        }
    }

    /**
     * Try again reruns the permission check and scan. Dismiss finishes the whole activity, not
     * just this screen.
     */
    private fun showDeviceNotFoundDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_ble_device_not_found_title,
            R.string.training_mode_ble_device_not_found_desc,
            R.string.try_again,
            {
                requestScanWithPermissions()
            },
            R.string.button_dismiss,
            {
                requireActivity().finish()
            }
        )
    }

    /**
     * commandInProgress keeps a second disconnect dialog from stacking on the first. It is set
     * once the dialog is shown and cleared only by try again, because dismiss ends the activity
     * anyway.
     */
    private fun showDisconnectDialog() {
        if (!requireTrainingViewModel.commandInProgress) {
            DialogHelper.showMessageDialog(
                requireActivity(),
                R.string.training_mode_ble_device_disconnected_title,
                R.string.training_mode_ble_device_disconnected_desc,
                R.string.try_again,
                {
                    requestScanWithPermissions()
                    requireTrainingViewModel.commandInProgress = false
                },
                R.string.button_dismiss,
                {
                    requireActivity().finish()
                }
            )

            requireTrainingViewModel.commandInProgress = true
        }
    }

    /**
     * click picks the exit path: true (from the cancel image) launches MainActivity, false (from
     * back) navigates up. Save keeps the current settings. Revert reapplies the settings from
     * getSelectedCorrectionSettings when that is non-null, then exits.
     */
    private fun showRevertSettingsDialog(click: Boolean) {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_revert_back_to_original_settings_title,
            R.string.training_mode_revert_back_to_original_settings_desc,
            R.string.training_mode_save_changes,
            {
                exitTraining(click)
            },
            R.string.training_mode_revert,
            {
                requireTrainingViewModel.getSelectedCorrectionSettings()?.let {
                    requireTrainingViewModel.updateCorrectionSettings(it)
                }
                exitTraining(click)
            }
        )
    }

    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(requireBinding.pager, message, Snackbar.LENGTH_LONG)
        // Anchoring to the container keeps the snackbar positioned above that view instead of at
        // the bottom edge.
        snackbar.anchorView = requireBinding.container
        snackbar.show()
    }

    private fun exitTraining(click: Boolean) {
        if (click) {
            MainActivity.launch(requireContext())
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onCancelClicked(it: View) {
        if (requireTrainingViewModel.hasCorrectionChanges()) showRevertSettingsDialog(true)
        else {
            // The event name uses the pager index plus one, so index 3 logs step_4. An index
            // outside 0 to 5 logs nothing but still exits.
            when (requireBinding.pager.currentItem) {
                0 -> WagzAnalytics.instance
                    .actionEvent("training_mode_phase_4_step_1_cancelled")
                1 -> WagzAnalytics.instance
                    .actionEvent("training_mode_phase_4_step_2_cancelled")
                2 -> WagzAnalytics.instance
                    .actionEvent("training_mode_phase_4_step_3_cancelled")
                3 -> WagzAnalytics.instance
                    .actionEvent("training_mode_phase_4_step_4_cancelled")
                4 -> WagzAnalytics.instance
                    .actionEvent("training_mode_phase_4_step_5_cancelled")
                5 -> WagzAnalytics.instance
                    .actionEvent("training_mode_phase_4_step_6_cancelled")
            }
            exitTraining(true)
        }
    }

    private fun onFirstCircleClicked(it: View) {
        // Changing the page fires onPageSelected, which swaps the step fragment and repaints the
        // circles. The click handlers in this group do nothing else.
        requireBinding.pager.currentItem = 0
    }

    private fun onSecondCircleClicked(it: View) {
        requireBinding.pager.currentItem = 1
    }

    private fun onThirdCircleClicked(it: View) {
        requireBinding.pager.currentItem = 2
    }

    private fun onFourthCircleClicked(it: View) {
        requireBinding.pager.currentItem = 3
    }

    private fun onFifthCircleClicked(it: View) {
        requireBinding.pager.currentItem = 4
    }

    private fun onSixthCircleClicked(it: View) {
        requireBinding.pager.currentItem = 5
    }

    /**
     * replace() swaps out the fragment in the container. The commit runs
     * asynchronously, and the returned value is the commit's back stack id.
     */
    private fun commitFragment(fragment: Fragment): Int {
        return parentFragmentManager.beginTransaction()
            .replace(R.id.top_fragment_container, fragment).commit()
    }

    private fun requestScanWithPermissions() {
        // If already connected, the scan is skipped and the connection is reported as succeeded.
        // Otherwise selectedDevice must not be null here.
        requireScannerViewModel.checkPermissionsForBleScanning(this, false, {
            if (!requireTrainingViewModel.isDeviceConnected()) {
                requireBinding.progressBar.isVisible = true
                showSnackbar(getString(R.string.wifi_setup_scanning_device))
                // The filter list holds one product id, so only the selected device's product is
                // looked for.
                requireScannerViewModel.startScan(
                    null, listOf(requireTrainingViewModel.selectedDevice!!.productId)
                )
                // Set only after the scan starts, so the not-found check in the scanner observer
                // applies to this scan.
                scanRequested = true
            } else {
                // Already connected: no scan runs and scanRequested stays unchanged.
                requireTrainingViewModel.onConnectionSucceeded(requireContext())
            }
        })
    }

    private fun paintStepCircles(position: Int) {
        // Every circle is reset to grey first, so the previously highlighted one does not stay
        // blue.
        requireBinding.thirdImage.tintImageView(R.color.color_c4c4c4)
        requireBinding.sixthImage.tintImageView(R.color.color_c4c4c4)
        requireBinding.fifthImage.tintImageView(R.color.color_c4c4c4)
        requireBinding.secondImage.tintImageView(R.color.color_c4c4c4)
        requireBinding.firstImage.tintImageView(R.color.color_c4c4c4)
        requireBinding.fourthImage.tintImageView(R.color.color_c4c4c4)

        // For example, position 3 tints secondImage. A position above 5 leaves all six grey.
        when (position) {
            0 -> requireBinding.thirdImage.tintImageView(R.color.color_51C3F1)
            1 -> requireBinding.sixthImage.tintImageView(R.color.color_51C3F1)
            2 -> requireBinding.fifthImage.tintImageView(R.color.color_51C3F1)
            3 -> requireBinding.secondImage.tintImageView(R.color.color_51C3F1)
            4 -> requireBinding.firstImage.tintImageView(R.color.color_51C3F1)
            5 -> requireBinding.fourthImage.tintImageView(R.color.color_51C3F1)
        }
    }

    /**
     * Unlike onPageSelected, this always commits a new PetLocateFragment for positions 3 and up,
     * even when one is already in the container. For example, resuming on page 4 replaces it with
     * a fresh instance.
     */
    private fun showStepFragment(position: Int) {
        when (position) {
            0 -> commitFragment(TrainingModeSimpleFragment())
            1 -> commitFragment(TrainingModeOtherFragment())
            2 -> commitFragment(TrainingModeFragment(false))
            else -> commitFragment(PetLocateFragment(true))
        }
    }
}
