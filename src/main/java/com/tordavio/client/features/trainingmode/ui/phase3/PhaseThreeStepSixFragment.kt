/*
 * Last phase three step page, showing three formatted reminder texts and two buttons. The end
 * button asks the shared TrainingModeViewModel whether the correction settings were changed. If
 * they were, a dialog lets the user keep the changes or restore the selected settings. Every path
 * then shows a toast, logs an end event and launches MainActivity. The other button navigates to
 * the phase four geofence screen with phase 4.
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common2.DialogHelper
import app.common2.UiUtils
import app.databinding.PhaseThreePageSixBinding
import formatting.TextFormatter
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel
import com.tordavio.wagz.R

class PhaseThreeStepSixFragment : HiltPhaseThreeFragmentE() {
    private var binding: PhaseThreePageSixBinding? = null

    /**
     * Scoped to the activity, so this fragment shares the same instance with other fragments that
     * request it through activityViewModels in that activity.
     */
    private val viewModel by activityViewModels<TrainingModeViewModel>()

    /**
     * Throws outside the view's lifetime, because binding is null before onCreateView and after
     * onDestroyView.
     */
    private val requireBinding
        get() = binding!!

    private val trainingViewModel: TrainingModeViewModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhaseThreePageSixBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onSaveClicked(view: View) {
        if (trainingViewModel.hasCorrectionChanges()) {
            showRevertDialog()
        } else {
            finishPhaseAndGoHome()
        }
    }

    private fun onGeofenceClicked(view: View) {
        // Puts 4 in the action's bundle as the "phase" argument.
        findNavController().navigate(PhaseThreeDirections.actionFor(4))
    }

    // Lets the user keep the changed correction settings or go back to the earlier ones.
    private fun showRevertDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_revert_back_to_original_settings_title,
            R.string.training_mode_revert_back_to_original_settings_desc,
            R.string.training_mode_save_changes,
            ::onSaveChangesConfirmed,
            R.string.training_mode_revert,
            ::onRevertConfirmed
        )
    }

    private fun onSaveChangesConfirmed() {
        finishPhaseAndGoHome()
    }

    private fun onRevertConfirmed() {
        // If no selected settings are returned, nothing is updated, but the flow still finishes.
        trainingViewModel.getSelectedCorrectionSettings()?.let {
            trainingViewModel.updateCorrectionSettings(it)
        }
        finishPhaseAndGoHome()
    }

    private fun finishPhaseAndGoHome() {
        // Throws if no device is selected or the device has no assigned pet, because both are
        // unwrapped with !! to put the pet name into the toast text.
        UiUtils.showToast(
            requireContext(),
            getString(R.string.geofences_resumed, trainingViewModel.selectedDevice!!.assignedPet!!.name)
        )
        WagzAnalytics.instance.actionEvent("training_mode_phase_3_step_6_ended")
        MainActivity.launch(requireContext())
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_three_step_six")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each resource text is trimIndent-ed before formatting.
        requireBinding.descText1.text = TextFormatter.format(getString(R.string.training_mode_reminder).trimIndent())
        requireBinding.descText2.text = TextFormatter.format(getString(R.string.training_mode_reward).trimIndent())
        requireBinding.descText3.text = TextFormatter.format(getString(R.string.training_mode_reinforce).trimIndent())
        requireBinding.endButton.setOnClickListener(::onSaveClicked)
        requireBinding.phase4Button.setOnClickListener(::onGeofenceClicked)
    }
}
