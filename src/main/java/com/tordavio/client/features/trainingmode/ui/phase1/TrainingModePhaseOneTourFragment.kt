/*
 * Runs the first training phase as a paged tour whose current page decides which screen fills the
 * parent's top container, while keeping a Bluetooth connection to the selected device alive.
 * Resuming starts the BLE service and pausing stops both the service and any scan. A "connected"
 * event starts a permission-checked scan filtered by the selected device's product id, and the
 * first device found is passed to the shared view model to connect. Unsaved correction changes
 * divert both back and exit through a revert dialog, and destroying the fragment disables training
 * mode.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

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
import com.tordavio.client.features.trainingmode.ui.TrainingModeFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ui.setStatusBarColor2

@AndroidEntryPoint
class TrainingModePhaseOneTourFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so binding must not be read outside
     * that window or it throws.
     */
    private var _binding: TrainingTourBinding? = null
    private val binding get() = _binding!!

    private val scannerViewModel by viewModels<ScannerViewModel>()
    /**
     * Scoped to the activity, so correction changes, the selected device and the command flag are
     * shared with the embedded TrainingModeFragment.
     */
    private val trainingModeViewModel by activityViewModels<TrainingModeViewModel>()

    // Set while a scan started from this screen is still waiting for a result
    private var awaitingScan = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the override is removed when the
        // fragment is destroyed; with unsaved changes, back opens the revert dialog in navigate-up
        // mode instead of leaving at once.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (trainingModeViewModel.hasCorrectionChanges()) {
                        showRevertDialog(false)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TrainingTourBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so a view rebuilt while the fragment lives
        // does not end training mode.
        trainingModeViewModel.disableTrainingMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: the service and scan only run while the screen is in the
        // foreground.
        trainingModeViewModel.stopBleService(requireContext())
        scannerViewModel.stopScan()
    }

    override fun onResume() {
        super.onResume()
        trainingModeViewModel.startBleService(requireContext(), true)
        // Recommits the top screen for the current page, because the page callback fires only on
        // page changes and not when returning to the screen.
        showStepContent(binding.pager.currentItem)
        // Clears the flag so a scan that was cut short by onPause cannot later raise the not-found
        // dialog.
        awaitingScan = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        requireActivity().setStatusBarColor2(
            R.color.primary
        )
        binding.title.text = getString(R.string.training_mode_select_session_phase_1_desc)

        binding.pager.adapter = PhasePagerAdapter(this)
        // The sixth step marker stays hidden, so only pages 0 to 4 have a visible marker.
        binding.fourthImage.isVisible = false

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val currentFragment =
                    parentFragmentManager.findFragmentById(R.id.top_fragment_container)
                // Page 0 always gets a fresh intro screen; the later pages share one
                // TrainingModeFragment, which is only created when it is not already showing, e.g.
                // going from page 2 to page 3 keeps the existing instance.
                if (position == 0) {
                    commitTopFragment(TrainingIntroFragment())
                } else if (currentFragment !is TrainingModeFragment) {
                    commitTopFragment(TrainingModeFragment(true))
                }

                updateStepIndicator(position)
            }
        })

        // Exit control: unsaved changes go through the revert dialog in exit mode; otherwise the
        // cancel event for the current step is logged, e.g. page 2 logs the step 3 event, and
        // MainActivity is launched.
        binding.seventhImage.setOnClickListener {
            if (trainingModeViewModel.hasCorrectionChanges()) {
                showRevertDialog(true)
            } else {
                when (binding.pager.currentItem) {
                    0 -> WagzAnalytics.instance
                        .actionEvent("training_mode_phase_1_step_1_cancelled")
                    1 -> WagzAnalytics.instance
                        .actionEvent("training_mode_phase_1_step_2_cancelled")
                    2 -> WagzAnalytics.instance
                        .actionEvent("training_mode_phase_1_step_3_cancelled")
                    3 -> WagzAnalytics.instance
                        .actionEvent("training_mode_phase_1_step_4_cancelled")
                    4 -> WagzAnalytics.instance
                        .actionEvent("training_mode_phase_1_step_5_cancelled")
                }
                exitTour(true)
            }
        }

        // Each marker jumps the pager to its step, and the page callback then swaps the top screen
        // and the tint; the marker names do not follow page order.
        binding.thirdImage.setOnClickListener { binding.pager.currentItem = 0 }
        binding.sixthImage.setOnClickListener { binding.pager.currentItem = 1 }
        binding.fifthImage.setOnClickListener { binding.pager.currentItem = 2 }
        binding.secondImage.setOnClickListener { binding.pager.currentItem = 3 }
        binding.firstImage.setOnClickListener { binding.pager.currentItem = 4 }

        trainingModeViewModel
            .observeLoading()
            .observe(viewLifecycleOwner) {
                binding.progressBar.isVisible = it
            }

        trainingModeViewModel
            .connected
            .observe(viewLifecycleOwner) {
                // Every "connected" emission starts a new scan, which either searches again or
                // reports success if the device is already connected.
                startScanning()
            }

        trainingModeViewModel
            .observeConnectionMessage()
            .observe(viewLifecycleOwner) {
                binding.progressBar.isVisible = false
                showSnackbar(it)
                // Old observers are removed first, so repeated connection messages do not stack
                // duplicate disconnect handlers.
                trainingModeViewModel.connectionState?.removeObservers(viewLifecycleOwner)
                trainingModeViewModel.connectionState
                    ?.observe(viewLifecycleOwner) { connectionInfo ->
                        if (trainingModeViewModel.selectedDevice != null &&
                            trainingModeViewModel.selectedDevice!!.productId == connectionInfo.productId &&
                            !connectionInfo.connected
                        ) {
                            showDisconnectedDialog()
                        }
                    }
            }

        trainingModeViewModel
            .observeFailureMessage()
            .observe(viewLifecycleOwner) {
                binding.progressBar.isVisible = false
                showSnackbar(it)
            }


        scannerViewModel.scannerStateLiveData.observe(viewLifecycleOwner) { state ->
            if (!state.isBluetoothEnabled || !state.isLocationEnabled) {
                startScanning()
                binding.progressBar.isVisible = false
            } else if (awaitingScan && !state.isScanning && !state.hasRecords) {
                showNotFoundDialog()
                binding.progressBar.isVisible = false
                awaitingScan = false
            }
        }

        scannerViewModel.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            if (!devices.isNullOrEmpty()) {
                trainingModeViewModel.connectDevice(
                    requireContext(),
                    devices.first().device!!
                )
            }
        }
    }

    private fun startScanning() {
        // The block runs only after the permission check passes; it needs selectedDevice to be
        // set, because its productId is the only scan filter.
        scannerViewModel.checkPermissionsForBleScanning(this, false, {
            if (!trainingModeViewModel.isDeviceConnected()) {
                binding.progressBar.isVisible = true
                showSnackbar(getString(R.string.wifi_setup_scanning_device))
                scannerViewModel.startScan(
                    null,
                    mutableListOf(
                        trainingModeViewModel.selectedDevice!!.productId
                    )
                )
                awaitingScan = true
            } else {
                // If the device is already connected no scan starts, and the success handling runs
                // directly.
                trainingModeViewModel.onConnectionSucceeded(requireContext())
            }
        })
    }

    private fun updateStepIndicator(position: Int) {
        // Resets all six markers to the inactive tint before highlighting one; a position above 5
        // leaves all six inactive.
        binding.thirdImage.tintImageView(R.color.color_c4c4c4)
        binding.sixthImage.tintImageView(R.color.color_c4c4c4)
        binding.fifthImage.tintImageView(R.color.color_c4c4c4)
        binding.secondImage.tintImageView(R.color.color_c4c4c4)
        binding.firstImage.tintImageView(R.color.color_c4c4c4)
        binding.fourthImage.tintImageView(R.color.color_c4c4c4)

        when (position) {
            0 -> binding.thirdImage.tintImageView(R.color.color_51C3F1)
            1 -> binding.sixthImage.tintImageView(R.color.color_51C3F1)
            2 -> binding.fifthImage.tintImageView(R.color.color_51C3F1)
            3 -> binding.secondImage.tintImageView(R.color.color_51C3F1)
            4 -> binding.firstImage.tintImageView(R.color.color_51C3F1)
            5 -> binding.fourthImage.tintImageView(R.color.color_51C3F1)
        }
    }

    private fun showStepContent(position: Int) {
        if (position == 0) {
            commitTopFragment(TrainingIntroFragment())
        } else {
            commitTopFragment(TrainingModeFragment(true))
        }
    }

    private fun showSnackbar(message: String) {
        Snackbar
            .make(
                binding.pager,
                message,
                Snackbar.LENGTH_LONG
            )
            .apply {
                // Anchoring above the container keeps the snackbar from covering the bottom
                // controls.
                anchorView = binding.container
                show()
            }
    }

    /**
     * Replaces whatever is in the parent's top container and returns the commit id; commit is
     * asynchronous, so the new fragment is not in place as soon as this returns.
     */
    private fun commitTopFragment(fragment: Fragment): Int {
        return parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.top_fragment_container,
                fragment
            )
            .commit()
    }

    private fun showDisconnectedDialog() {
        // commandInProgress stops a second disconnect dialog from opening while one is already
        // showing; it is set once the dialog is shown and cleared only by the retry button.
        if (!trainingModeViewModel.commandInProgress) {
            DialogHelper.showMessageDialog(
                requireActivity(),
                R.string.training_mode_ble_device_disconnected_title,
                R.string.training_mode_ble_device_disconnected_desc,
                R.string.try_again,
                {
                    startScanning()
                    trainingModeViewModel.commandInProgress = false
                },
                R.string.button_dismiss,
                { requireActivity().finish() }
            )
            trainingModeViewModel.commandInProgress = true
        }
    }

    private fun showNotFoundDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_ble_device_not_found_title,
            R.string.training_mode_ble_device_not_found_desc,
            R.string.try_again,
            {
                // Retry scans again, and awaitingScan is set again inside startScanning when a
                // scan actually starts.
                startScanning()
            },
            R.string.button_dismiss,
            { requireActivity().finish() }
        )
    }

    /**
     * exitButtonClicked keeps the exit choice from the caller: true launches MainActivity, false
     * navigates up.
     */
    private fun showRevertDialog(
        exitButtonClicked: Boolean
    ) {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_revert_back_to_original_settings_title,
            R.string.training_mode_revert_back_to_original_settings_desc,
            R.string.training_mode_save_changes,
            {
                // The save button keeps the current changes and only exits.
                exitTour(exitButtonClicked)
            },
            R.string.training_mode_revert,
            {
                // Revert sends the settings from getSelectedCorrectionSettings back through
                // updateCorrectionSettings before exiting; when it returns null nothing is sent,
                // but the tour still exits.
                trainingModeViewModel.getSelectedCorrectionSettings()?.let {
                    trainingModeViewModel.updateCorrectionSettings(it)
                }
                exitTour(exitButtonClicked)
            }
        )
    }

    private fun exitTour(
        exitButtonClicked: Boolean
    ) {
        if (exitButtonClicked) {
            MainActivity.launch(requireContext())
        } else {
            findNavController().navigateUp()
        }
    }
}
