package com.tordavio.client.features.trainingmode.ui.phase2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common2.DialogHelper
import app.common2.UiUtils
import app.databinding.PhaseTwoPageSixBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.trainingmode.ui.TrainingModeNavDirections
import com.tordavio.client.features.trainingmode.ui.TrainingModeViewModel
import com.tordavio.wagz.R

class TrainingModePhaseTwoStepSixFragment : PhaseTwoFragmentBaseD() {
    private var binding: PhaseTwoPageSixBinding? = null

    private val viewModel by activityViewModels<TrainingModeViewModel>()

    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhaseTwoPageSixBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_two_step_six")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.endButton.setOnClickListener(::onEndClicked)
        requireBinding.phase3Button.setOnClickListener(::onPhaseThreeClicked)
    }

    private fun onEndClicked(view: View) {
        // Changed correction settings are kept or reverted before the phase ends.
        if (viewModel.hasCorrectionChanges()) {
            DialogHelper.showMessageDialog(
                requireActivity(),
                R.string.training_mode_revert_back_to_original_settings_title,
                R.string.training_mode_revert_back_to_original_settings_desc,
                R.string.training_mode_save_changes,
                ::endPhase,
                R.string.training_mode_revert,
                ::onRevertConfirmed
            )
        } else {
            endPhase()
        }
    }

    private fun onPhaseThreeClicked(view: View) {
        findNavController().navigate(TrainingModeNavDirections.actionToOpenGeofence(phase = 3))
    }

    private fun onRevertConfirmed() {
        viewModel.getSelectedCorrectionSettings()?.let {
            viewModel.updateCorrectionSettings(it)
        }
        endPhase()
    }

    private fun endPhase() {
        UiUtils.showToast(
            requireContext(),
            getString(R.string.geofences_resumed, viewModel.selectedDevice!!.assignedPet!!.name)
        )
        WagzAnalytics.instance.actionEvent("training_mode_phase_2_step_6_ended")
        MainActivity.launch(requireContext())
    }
}
