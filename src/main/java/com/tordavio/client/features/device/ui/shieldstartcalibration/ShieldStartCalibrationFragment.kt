/*
 * Runs a step-by-step collar calibration screen: a place prompt, a hold prompt, then a calibrating
 * phase that connects to the device over Bluetooth through the view model and ends in a success or
 * error view. Every show function rewrites the visibility and text of the same binding views, and
 * a private step field records which prompt is up so the back button can step backwards. The view
 * model's success, failure and result LiveData drive the screen out of the calibrating phase. The
 * BLE service runs between onResume and onPause, and Finish saves the shield settings before
 * closing the activity.
 */
package com.tordavio.client.features.device.ui.shieldstartcalibration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common2.UiUtils
import app.databinding.ShieldStartCalibrationBinding
import formatting.TextFormatter
import com.tordavio.client.bluetooth.model.CalibrationResponse
import com.tordavio.client.bluetooth.model.CalibrationStatus
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar

class ShieldStartCalibrationFragment : ShieldStartCalibrationHiltFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every show function dereferences it with
     * !!, so they may only run while the view exists.
     */
    private var binding: ShieldStartCalibrationBinding? = null
    private val navArgs: ShieldStartCalibrationFragmentArgs by navArgs()
    private val viewModel by viewModels<ShieldStartCalibrationViewModel>()
    /**
     * Read only by handleBackPress and written only by showPlacePrompt, showHoldCollarPrompt and
     * startCalibrating; the success and error views leave it at CALIBRATING_STATE, so back from
     * either of them finishes the activity.
     */
    private var state: CalibrationState = CalibrationState.INITIAL_STATE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and enabled from the start, so system
        // back goes to handleBackPress instead of the default pop while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShieldStartCalibrationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with startBleService in onResume, so the service only runs while the screen is in
        // the foreground.
        viewModel.stopBleService(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("tagz_calibration")
        viewModel.startBleService(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside GeofenceActivity the fragment's own toolbar becomes the support action bar, that
        // bar is hidden and the toolbar view is shown with an up button; in any other host the
        // activity's action bar is shown and the local toolbar is hidden.
        when (requireActivity()) {
            is GeofenceActivity -> {
                with(requireActivity() as AppCompatActivity) {
                    setSupportActionBar(binding!!.toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.hide()
                }
                binding!!.toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                binding!!.toolbar.visibility = View.VISIBLE
            }
            else -> {
                val activity = requireActivity() as AppCompatActivity
                activity.supportActionBar?.show()
                binding!!.toolbar.visibility = View.GONE
            }
        }
        // Each new view starts at the first prompt, which also resets the step to INITIAL_STATE.
        showPlacePrompt()
        // Each success message adds a connection observer on top of the snackbar; if
        // getConnectionState returns null, no observer is added.
        viewModel.successMessage.observe(viewLifecycleOwner) {
            showSnackbar(it)
            // From here on, a lost connection is reported as a calibration error.
            viewModel.getConnectionState()?.observe(viewLifecycleOwner) { connectionInfo ->
                if (!connectionInfo.connected) {
                    showCalibrationError()
                }
            }
        }
        viewModel.failureMessage.observe(viewLifecycleOwner) {
            // This shows the snackbar through UiUtils rather than the local showSnackbar, then
            // shows the error view with the default GENERIC_ERROR reason.
            UiUtils.showSnackbar(binding!!.snackbarPosition, it)
            showCalibrationError()
        }
        // Only success and failure statuses change the screen. On failure errorReason is asserted
        // non-null, and its enum name selects the text, e.g. a reason named NOT_FOUND picks the
        // not-found message.
        viewModel.calibrationResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                CalibrationStatus.CALIBRATION_SUCCESS -> showCalibrationSuccess(response)
                CalibrationStatus.CALIBRATION_FAILURE -> {
                    showCalibrationError(response.errorReason!!.name)
                }
                else -> Unit
            }
        }
    }

    // Back returns to the previous step; while calibrating it closes the activity.
    private fun handleBackPress() {
        when (state) {
            CalibrationState.INITIAL_STATE -> {
                findNavController().navigateUp()
            }
            // showPlacePrompt resets the step to INITIAL_STATE, so a second back press then
            // navigates up.
            CalibrationState.SECOND_STATE -> {
                showPlacePrompt()
            }
            CalibrationState.CALIBRATING_STATE -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * The view model is told to start calibration before startCalibrating, which itself calls
     * connect again with the same device.
     */
    private fun retryCalibration() {
        viewModel.startCalibration()
        startCalibrating()
    }

    private fun finishCalibration(response: CalibrationResponse) {
        // Settings are saved for the deviceId from the navigation arguments, using the successful
        // response, before the activity closes.
        viewModel.updateShieldSettings(navArgs.deviceId, response)
        requireActivity().finish()
    }

    private fun navigateToDone() {
        // Recalibrate pops back to the intro destination and passes the same deviceId and
        // productId, so calibration restarts for the same device.
        findNavController().navigate(
            ShieldStartCalibrationFragmentDirections.actionPopUpToShieldCalibrationIntro(
                navArgs.deviceId,
                navArgs.productId,
            )
        )
    }

    private fun startCalibrating() {
        // The step is set before connect, so a back press during the connection attempt finishes
        // the activity.
        state = CalibrationState.CALIBRATING_STATE
        binding!!.progressBarLoading.visibility = View.VISIBLE
        // Progress stays at 85 through every step; only the success view sets it to 100.
        binding!!.progressBar.progress = 85
        binding!!.mainTitle.visibility = View.GONE
        binding!!.btnContinue.visibility = View.GONE
        binding!!.positiveButton.visibility = View.GONE
        binding!!.negativeButton.visibility = View.GONE
        binding!!.timeNotice.visibility = View.VISIBLE
        binding!!.description.text = getString(R.string.completing_tagz_calibration)
        binding!!.dotsLoader.visibility = View.VISIBLE
        viewModel.connect(requireContext(), navArgs.device)
    }

    /**
     * The success view swaps the single continue button for two: Recalibrate (negative) goes to
     * the intro and Finish (positive) saves and closes. It then logs a success analytics event.
     */
    private fun showCalibrationSuccess(result: CalibrationResponse) = binding!!.run {
        progressBar.progress = 100
        progressBarLoading.visibility = View.GONE
        mainTitle.visibility = View.VISIBLE
        btnContinue.visibility = View.GONE
        negativeButton.visibility = View.VISIBLE
        negativeButton.text = getString(R.string.recalibrate)
        positiveButton.visibility = View.VISIBLE
        positiveButton.text = getString(R.string.finish)
        timeNotice.visibility = View.GONE
        successTagzImage.visibility = View.VISIBLE
        pairingTagzImage.visibility = View.GONE
        dotsLoader.visibility = View.GONE
        mainTitle.text = getString(R.string.your_tagz_is_now_ready_for_use)
        mainTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        // trimIndent strips the common leading indentation from the resource text before
        // TextFormatter processes it.
        description.text = TextFormatter.format(getString(R.string.tagz_calibration_complete).trimIndent())
        subDescription.visibility = View.VISIBLE
        negativeButton.setOnClickListener {
            navigateToDone()
        }
        positiveButton.setOnClickListener {
            finishCalibration(result)
        }
        WagzAnalytics.instance.actionEvent(
            "tagz_calibration_success",
            Pair("productId", navArgs.productId),
            Pair("deviceId", navArgs.deviceId.toString())
        )
    }

    /**
     * The default reason is used for view model failures and lost connections, while calibration
     * results pass their error reason's name.
     */
    private fun showCalibrationError(
        reason: String = "GENERIC_ERROR"
    ) = binding!!.run {
        progressBar.progress = 85
        progressBarLoading.visibility = View.GONE
        mainTitle.visibility = View.VISIBLE
        mainTitle.text = getString(R.string.tagz_bluetooth_calibration_error_title)
        mainTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))
        // getText keeps any styled spans in the resource, unlike getString, which the other steps
        // use.
        btnContinue.text = getText(R.string.calibrate_now)
        btnContinue.visibility = View.VISIBLE
        btnContinue.setOnClickListener {
            retryCalibration()
        }
        positiveButton.visibility = View.GONE
        negativeButton.visibility = View.GONE
        timeNotice.visibility = View.GONE
        dotsLoader.visibility = View.GONE
        // A reason that matches no branch leaves the description showing its previous text,
        // although the analytics event below still records that raw reason.
        when (reason) {
            "GENERIC_ERROR" -> {
                description.text =
                    TextFormatter.format(
                        getString(R.string.tagz_bluetooth_calibration_generic_error).trimIndent()
                    )
            }
            "ALREADY_IN_PROGRESS" -> {
                description.text =
                    TextFormatter.format(
                        getString(R.string.tagz_bluetooth_calibration_already_in_progress_error)
                            .trimIndent()
                    )
            }
            "DEVIATION_TOO_LARGE" -> {
                description.text =
                    TextFormatter.format(
                        getString(R.string.tagz_bluetooth_calibration_deviation_too_large_error)
                            .trimIndent()
                    )
            }
            "NOT_FOUND" -> {
                description.text =
                    TextFormatter.format(
                        getString(R.string.tagz_bluetooth_calibration_not_found_error)
                            .trimIndent()
                    )
            }
            "TAGZ_UNAVAILABLE" -> {
                description.text =
                    TextFormatter.format(
                        getString(R.string.tagz_bluetooth_calibration_unavailable_error)
                            .trimIndent()
                    )
            }
        }
        WagzAnalytics.instance.actionEvent(
            "tagz_calibration_fail",
            Pair("productId", navArgs.productId),
            Pair("deviceId", navArgs.deviceId.toString()),
            Pair("error", reason)
        )
    }

    /**
     * This fully restores the first prompt's layout, including the images and the black title
     * colour, so it is safe to call after the error or hold steps.
     */
    private fun showPlacePrompt() = binding!!.run {
        state = CalibrationState.INITIAL_STATE
        progressBar.progress = 85
        progressBarLoading.visibility = View.GONE
        mainTitle.visibility = View.VISIBLE
        btnContinue.visibility = View.VISIBLE
        positiveButton.visibility = View.GONE
        negativeButton.visibility = View.GONE
        timeNotice.visibility = View.GONE
        successTagzImage.visibility = View.GONE
        pairingTagzImage.visibility = View.VISIBLE
        mainTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        mainTitle.text = getString(R.string.place_your_tagz)
        description.text = getString(R.string.place_your_tagz_description)
        btnContinue.text = getString(R.string.text_continue)
        btnContinue.setOnClickListener {
            showHoldCollarPrompt()
        }
    }

    private fun showHoldCollarPrompt() {
        // Only the texts and the click handler change here; visibility stays as showPlacePrompt
        // left it, so this step is only reached from that prompt's Continue button.
        state = CalibrationState.SECOND_STATE
        binding!!.run {
            mainTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            mainTitle.text = getString(R.string.hold_your_collar)
            description.text = getString(R.string.hold_your_collar_description)
            btnContinue.text = getString(R.string.calibrate_now)
            btnContinue.setOnClickListener {
                startCalibrating()
            }
        }
    }

    private fun showSnackbar(message: String) {
        // The snackbar is anchored to snackbarPosition so it appears above that view rather than
        // at the screen's bottom edge.
        Snackbar.make(binding!!.snackbarPosition, message, Snackbar.LENGTH_LONG)
            .setAnchorView(binding!!.snackbarPosition).show()
    }

    /**
     * These are the three steps the back handler tells apart; the success and error views have no
     * value of their own.
     */
    private enum class CalibrationState { INITIAL_STATE, SECOND_STATE, CALIBRATING_STATE, }
}
