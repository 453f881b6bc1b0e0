/*
 * Shows the training mode completion screen with a looping celebration animation, and records a
 * screen view and a completion event for analytics. It shares its view model with the host
 * activity, so correction settings changed earlier in the flow are visible here. Back presses and
 * both close controls check hasCorrectionChanges first. With changes, a dialog offers to save or
 * revert them; without, the user leaves this screen.
 */
package com.tordavio.client.features.trainingmode.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.wagz.R
import app.common2.DialogHelper
import app.common2.UiUtils.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TrainingModeCompleteBinding
import ui.setLightStatusBar

@AndroidEntryPoint
class TrainingModeCompleteFragment : HiltTrainingModeCompleteFragment() {

    private val viewModel: TrainingModeViewModel by activityViewModels()

    private var binding: TrainingModeCompleteBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.hasCorrectionChanges()) {
                    showRevertDialog()
                } else {
                    findNavController().navigateUp()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingModeCompleteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no views after they are destroyed; the
        // binding!! calls are only valid between onCreateView and this point.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_complete")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setLightStatusBar(false)

        // Setup animation
        binding!!.animationView.setAnimation("animation_celebrate.json")
        // A repeat count of -1 loops the animation endlessly, here at half speed.
        binding!!.animationView.repeatCount = -1
        binding!!.animationView.speed = 0.5f
        binding!!.animationView.playAnimation()

        binding!!.closeImage.setOnClickListener { onSaveClick(it) }
        binding!!.closeButton.setOnClickListener { onCancelClick(it) }

        WagzAnalytics.instance.actionEvent("training_mode_completed")
    }

    private fun showResumedAndExit() {
        // Requires a selected device with an assigned pet; if either is null, the !! throws before
        // the toast or the launch of the main activity.
        showToast(requireContext(), getString(
            R.string.geofences_resumed,
            viewModel.selectedDevice!!.assignedPet!!.name
        ))
        MainActivity.launch(requireContext())
    }

    private fun onSaveClick(view: View) {
        if (viewModel.hasCorrectionChanges()) {
            showRevertDialog()
        } else {
            showResumedAndExit()
        }
    }

    private fun onCancelClick(view: View) {
        if (viewModel.hasCorrectionChanges()) {
            showRevertDialog()
        } else {
            MainActivity.launch(requireContext())
        }
    }

    private fun onSaveChangesConfirmed() {
        showResumedAndExit()
    }

    private fun onRevertConfirmed() {
        // Passes the selected correction settings to updateCorrectionSettings only when they are
        // non-null, then exits the same way as saving.
        viewModel.getSelectedCorrectionSettings()?.let(viewModel::updateCorrectionSettings)
        showResumedAndExit()
    }

    private fun showRevertDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.training_mode_revert_back_to_original_settings_title,
            R.string.training_mode_revert_back_to_original_settings_desc,
            R.string.training_mode_save_changes,
            { onSaveChangesConfirmed() },
            R.string.training_mode_revert,
            { onRevertConfirmed() }
        )
    }
}
