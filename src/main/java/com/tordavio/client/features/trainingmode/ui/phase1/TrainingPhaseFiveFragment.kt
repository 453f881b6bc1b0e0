/*
 * Final page of the phase-one walkthrough: it fills two formatted descriptions and offers two
 * exits, ending training or moving on to geofence selection for phase two. Ending first asks the
 * shared TrainingModeViewModel whether correction settings were changed. If they were, a dialog
 * lets the user keep them or restore the selected settings, and the main screen opens after either
 * choice. With no changes, the end event is logged and the main screen opens directly.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common2.DialogHelper
import app.databinding.TrainingPhaseBinding
import formatting.TextFormatter
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel
import com.tordavio.wagz.R

class TrainingPhaseFiveFragment : TrainingPageBaseFragment() {

    private var binding: TrainingPhaseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because outside that window the !!
     * throws.
     */
    private val requireBinding get() = binding!!
    /**
     * Scoped to the activity, so this page reads the same correction state as the other training
     * screens hosted there.
     */
    private val viewModel: TrainingModeViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = TrainingPhaseBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this page records another screen view.
        WagzAnalytics.instance.screenView("training_mode_phase_one_step_five")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trimIndent removes the common leading whitespace of the resource text before it is
        // passed to TextFormatter.
        requireBinding.desc1Text.text = TextFormatter.format(getString(R.string.training_mode_phase_1_page_5_desc_1).trimIndent())
        requireBinding.desc2Text.text = TextFormatter.format(getString(R.string.training_mode_phase_1_page_5_desc_2).trimIndent())
        requireBinding.endButton.setOnClickListener { onDoneClicked(it) }
        requireBinding.phase2Button.setOnClickListener { onSelectGeofenceClicked(it) }
    }

    private fun onDoneClicked(view: View) {
        // Ask before leaving when the correction settings were changed
        if (viewModel.hasCorrectionChanges()) {
            showRevertDialog()
        } else {
            // The end event is logged only on the path without pending changes, and neither dialog
            // choice logs it.
            WagzAnalytics.instance.actionEvent("training_mode_phase_1_step_5_ended")
            MainActivity.launch(requireContext())
        }
    }

    private fun onSelectGeofenceClicked(view: View) {
        // Passes phase 2 explicitly, which matches the action's default value.
        findNavController().navigate(PhaseOneDirections.openPhaseTwoSelectGeofence(phase = 2))
    }

    private fun showRevertDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_revert_back_to_original_settings_title,
            R.string.training_mode_revert_back_to_original_settings_desc,
            R.string.training_mode_save_changes,
            { onKeepChanges() },
            R.string.training_mode_revert,
            { onRevertSettings() }
        )
    }

    private fun onKeepChanges() {
        MainActivity.launch(requireContext())
    }

    private fun onRevertSettings() {
        // When no selected settings are available, nothing is reverted, but the main screen still
        // opens.
        viewModel.getSelectedCorrectionSettings()?.let { settings ->
            viewModel.updateCorrectionSettings(settings)
        }
        MainActivity.launch(requireContext())
    }
}
