/*
 * Runs the six-step phase-two training tour: a ViewPager2 of pages, six tinted step circles that
 * jump to a page, and a fragment in the parent's top_fragment_container that is swapped to match
 * the page. The activity-scoped TrainingModeViewModel holds the BLE service, the selected device
 * and the connection state. The fragment-scoped ScannerViewModel runs the permission check and the
 * scan. Each delivery of `connected` starts a scan for the selected device's product id, and the
 * first scan result is passed to connectDevice. A connection message then enables training mode
 * and starts watching for a disconnect; onPause disables training mode and stops the service and
 * the scan.
 */
package com.tordavio.client.features.trainingmode.ui.phase2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import com.tordavio.client.features.trainingmode.ui.TrainingModeOtherFragment
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar
import ui.setStatusBarColor2

class TrainingModePhaseTwoTourFragment :
    TrainingModePhaseTwoTourBaseFragment() {

    /**
     * Scoped to this fragment, so its scan state and device list go away with it; the training
     * view model is scoped to the activity and shared with any fragment there that requests it.
     */
    private val scannerViewModel: ScannerViewModel by viewModels()
    private val trainingModeViewModel by activityViewModels<TrainingModeViewModel>()
    // Set once a scan was started, so a finished scan without results shows the "not found" dialog
    private var scanRequested = false
    /**
     * Non-null only between onCreateView and onDestroyView; reading `binding` outside that window,
     * including from late callbacks, throws.
     */
    private var _binding: TrainingTourBinding? = null
    private val binding: TrainingTourBinding
        get() = _binding!!

    /**
     * Maps the current page 0..5 to the analytics event of step index+1, so page 2 logs
     * "step_3_cancelled". Any other index logs nothing but still calls MainActivity.launch.
     */
    private fun onCancelClicked(v: View) {
        when (binding.pager.currentItem) {
            0 -> {
                WagzAnalytics.instance.actionEvent("training_mode_phase_2_step_1_cancelled")
            }
            1 -> {
                WagzAnalytics.instance.actionEvent("training_mode_phase_2_step_2_cancelled")
            }
            2 -> {
                WagzAnalytics.instance.actionEvent("training_mode_phase_2_step_3_cancelled")
            }
            3 -> {
                WagzAnalytics.instance.actionEvent("training_mode_phase_2_step_4_cancelled")
            }
            4 -> {
                WagzAnalytics.instance.actionEvent("training_mode_phase_2_step_5_cancelled")
            }
            5 -> {
                WagzAnalytics.instance.actionEvent("training_mode_phase_2_step_6_cancelled")
            }
        }
        MainActivity.launch(requireContext())
    }

    /**
     * Setting currentItem fires onPageSelected, which swaps the container fragment and recolours
     * the circles. ViewPager2 ignores a set to the page already shown while idle, so tapping the
     * active circle does nothing.
     */
    private fun onStepOneClicked(v: View) {
        binding.pager.currentItem = 0
    }

    private fun onStepTwoClicked(v: View) {
        binding.pager.currentItem = 1
    }

    private fun onStepThreeClicked(v: View) {
        binding.pager.currentItem = 2
    }

    private fun onStepFourClicked(v: View) {
        binding.pager.currentItem = 3
    }

    private fun onStepFiveClicked(v: View) {
        binding.pager.currentItem = 4
    }

    private fun onStepSixClicked(v: View) {
        binding.pager.currentItem = 5
    }

    /**
     * parentFragmentManager is used, so the container id must be in the parent's view hierarchy.
     * commit() is asynchronous, and its returned id is ignored by every caller here.
     */
    private fun addFragmentToContainer(fragment: Fragment): Int {
        // This uses replace rather than add, so each call swaps out the fragment already in
        // top_fragment_container for the new one.
        return parentFragmentManager
            .beginTransaction()
            .replace(R.id.top_fragment_container, fragment)
            .commit()
    }

    /**
     * The success callback may run after the permission check finishes rather than at once. If no
     * device is connected, it shows progress and a snackbar and scans with a one-element
     * product-id filter. selectedDevice must be non-null there. scanRequested is set only after
     * startScan, so the scanner-state observer can treat a later idle, empty state as "not found".
     */
    private fun startScanning() {
        scannerViewModel.checkPermissionsForBleScanning(this,
            successCallback = {
                if (!trainingModeViewModel.isDeviceConnected()) {
                    binding.progressBar.visibility = View.VISIBLE
                    val message = getString(R.string.wifi_setup_scanning_device)
                    showSnackbar(message)
                    scannerViewModel.startScan(null, listOf(*arrayOf(trainingModeViewModel.selectedDevice!!.productId)))
                    scanRequested = true
                } else {
                    trainingModeViewModel.onConnectionSucceeded(requireContext())
                }
            }
        )
    }
    /**
     * An index outside 0..5 leaves all six circles gray.
     */
    private fun updateStepCircles(index: Int) {
        // First reset all step circles to gray
        binding.firstImage.tintImageView(R.color.color_c4c4c4)
        binding.secondImage.tintImageView(R.color.color_c4c4c4)
        binding.thirdImage.tintImageView(R.color.color_c4c4c4)
        binding.fourthImage.tintImageView(R.color.color_c4c4c4)
        binding.fifthImage.tintImageView(R.color.color_c4c4c4)
        binding.sixthImage.tintImageView(R.color.color_c4c4c4)

        // Set the current active step
        when (index) {
            0 -> binding.firstImage.tintImageView(R.color.color_51C3F1)
            1 -> binding.secondImage.tintImageView(R.color.color_51C3F1)
            2 -> binding.thirdImage.tintImageView(R.color.color_51C3F1)
            3 -> binding.fourthImage.tintImageView(R.color.color_51C3F1)
            4 -> binding.fifthImage.tintImageView(R.color.color_51C3F1)
            5 -> binding.sixthImage.tintImageView(R.color.color_51C3F1)
        }
    }
    /**
     * Same page-to-fragment mapping as onPageSelected: 0, 1, and anything else (pages 2..5) go to
     * PetLocateFragment(false). Unlike onPageSelected, it always replaces, even when a
     * PetLocateFragment is already shown.
     */
    private fun showStepFragment(index: Int) {
        when(index) {
            0 -> addFragmentToContainer(TrainingModePhaseTwoStepSevenFragment())
            1 -> addFragmentToContainer(TrainingModeOtherFragment())
            else -> addFragmentToContainer(PetLocateFragment(false))
        }
    }

    /**
     * commandInProgress works as a guard, so repeated disconnected states show one dialog. It
     * stays true until "try again" calls retryScan, and "dismiss" finishes the activity without
     * clearing it. The flag lives in the shared view model.
     */
    private fun showDisconnectedDialog() {
        if (!trainingModeViewModel.commandInProgress) {
            DialogHelper.showMessageDialog(requireActivity(),
                R.string.training_mode_ble_device_disconnected_title,
                R.string.training_mode_ble_device_disconnected_desc,
                R.string.try_again,
                { retryScan() },
                R.string.button_dismiss,
                { finishActivity() }
            )
            trainingModeViewModel.commandInProgress = true
        }
    }

    private fun retryScan() {
        startScanning()
        trainingModeViewModel.commandInProgress = false
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * No guard here; repeats are prevented because the scanner-state observer clears scanRequested
     * right after calling this.
     */
    private fun showNotFoundDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_ble_device_not_found_title,
            R.string.training_mode_ble_device_not_found_desc,
            R.string.try_again,
            { retryScanFromNotFound() },
            R.string.button_dismiss,
            { finishActivityFromNotFound() }
        )
    }

    private fun retryScanFromNotFound() {
        startScanning()
    }

    private fun finishActivityFromNotFound() {
        requireActivity().finish()
    }

    private fun showSnackbar(message: String) {

        // Attached to the pager and anchored to the container view, so it shows above that view
        // rather than at the screen bottom.
        val snackbar = Snackbar.make(binding.pager, message, Snackbar.LENGTH_LONG)

        snackbar.setAnchorView(binding.container)

        snackbar.show()

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner and enabled from the start, so while
        // the fragment is alive back navigates up in the nav graph.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

            override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {
        _binding = TrainingTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the primary status-bar colour set in onViewCreated.
        requireActivity().setStatusBarColor2(R.color.white)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: leaving the screen turns off training mode, the BLE service and any
        // running scan; returning restarts the service.
        trainingModeViewModel.disableTrainingMode()
        trainingModeViewModel.stopBleService(requireContext())
        scannerViewModel.stopScan()
    }

    override fun onResume() {
        super.onResume()
        trainingModeViewModel.startBleService(requireContext(), true)
        // Re-puts the container fragment for the current page each time the screen resumes.
        showStepFragment(binding.pager.currentItem)
        // Clears a flag left by a scan begun before the pause, so a later idle scanner state does
        // not raise a stale "not found" dialog.
        scanRequested = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setStatusBarColor2(R.color.primary)
        binding.title.text = getString(R.string.training_mode_select_session_phase_2_desc)
        binding.pager.adapter = TrainingModePhaseTwoPagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Looked up before replacing, so moving between pages 2..5 keeps the same
                // PetLocateFragment instance. Pages 0 and 1 always get a fresh fragment.
                val fragment = parentFragmentManager
                    .findFragmentById(R.id.top_fragment_container)
                when (position) {
                    0 -> {
                        addFragmentToContainer(TrainingModePhaseTwoStepSevenFragment())
                    }

                    1 -> {
                        addFragmentToContainer(TrainingModeOtherFragment())
                    }

                    else -> {
                        if (fragment !is PetLocateFragment)
                            addFragmentToContainer(PetLocateFragment(false))
                    }
                }
                updateStepCircles(position)
            }
        })
        // seventhImage acts as the cancel control; the other six images select pages 0..5.
        binding.seventhImage.setOnClickListener { onCancelClicked(it) }
        binding.firstImage.setOnClickListener { onStepOneClicked(it) }
        binding.secondImage.setOnClickListener { onStepTwoClicked(it) }
        binding.thirdImage.setOnClickListener { onStepThreeClicked(it) }
        binding.fourthImage.setOnClickListener { onStepFourClicked(it) }
        binding.fifthImage.setOnClickListener { onStepFiveClicked(it) }
        binding.sixthImage.setOnClickListener { onStepSixClicked(it) }
        trainingModeViewModel.observeLoading().observe(viewLifecycleOwner)
        {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The emitted value is ignored: every delivery, including the replay of the latest value
        // when the view is recreated, runs startScanning. startScanning skips the scan and reports
        // success if a device is already connected.
        trainingModeViewModel.connected.observe(viewLifecycleOwner) {
            startScanning()
        }
        trainingModeViewModel.observeConnectionMessage().observe(viewLifecycleOwner)
        {
            binding.progressBar.visibility = View.GONE
            showSnackbar(it)
            trainingModeViewModel.enableTrainingMode()
            // Observers are removed first, so each new connection message leaves exactly one
            // connectionState observer. If connectionState is null, nothing is watched.
            trainingModeViewModel.connectionState?.removeObservers(viewLifecycleOwner)
            trainingModeViewModel.connectionState?.observe(viewLifecycleOwner) { state ->
                if (trainingModeViewModel.selectedDevice != null) {
                    if (trainingModeViewModel.selectedDevice!!.productId == state.productId) {
                        // Only a not-connected state for the selected device's product id counts.
                        // States for other product ids, or with no device selected, are ignored.
                        if (!state.connected) {
                            showDisconnectedDialog()
                        }
                    }
                }
            }
        }
        trainingModeViewModel.observeFailureMessage().observe(viewLifecycleOwner)
        {
            binding.progressBar.visibility = View.GONE
            showSnackbar(it)
        }

        scannerViewModel.scannerStateLiveData
            .observe(viewLifecycleOwner) { state ->
                if (state.isBluetoothEnabled && state.isLocationEnabled) {
                    if (scanRequested && !state.isScanning && !state.hasRecords) {
                        showNotFoundDialog()
                        binding.progressBar.visibility = View.GONE
                        scanRequested = false
                    }
                } else {
                    startScanning()
                    binding.progressBar.visibility = View.GONE
                }
            }


        scannerViewModel.devicesLiveData
            .observe(viewLifecycleOwner) { scanResults ->
                if (!scanResults.isNullOrEmpty()) {
                    val scanResult = scanResults.first()
                    scanResult.let {
                        trainingModeViewModel.connectDevice(requireContext(), it.device!!)
                    }
                }
            }
    }
}
