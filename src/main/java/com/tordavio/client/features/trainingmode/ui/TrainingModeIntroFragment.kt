/*
 * Runs the training-mode intro screen. It hides the activity's current action bar and installs
 * this screen's toolbar in its place. Both start buttons lead to `startTraining`, which picks the
 * next step from the number of pets the shared view model reports. No pets opens a dialog, one pet
 * preselects its device and opens session selection, and several pets open pet selection. The view
 * model's loading state drives the progress bar.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.wagz.R
import app.common2.DialogHelper
import app.databinding.TrainingModeIntroBinding
import formatting.TextFormatter
import ui.navigateUpOrFinish

class TrainingModeIntroFragment : HiltTrainingModeIntroFragment() {

    /**
     * Set in `onCreateView`, so `requireBinding` throws if it is used before that call.
     */
    private var binding: TrainingModeIntroBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Scoped to the activity, so the fragments it hosts share this instance, including the
     * `selectedDevice` set below.
     */
    private val viewModel: TrainingModeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        binding = TrainingModeIntroBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_intro")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).apply {
            // Hiding the action bar in `onCreateView` and then installing the toolbar leaves the
            // toolbar as the only bar shown.
            setSupportActionBar(requireBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        requireBinding.toolbar.setNavigationOnClickListener { navigateUpOrFinish() }

        // `trimIndent` removes the resource's common leading whitespace before the HTML is parsed.
        requireBinding.trainingText.text =
            TextFormatter.fromHtml(getString(R.string.training_mode_desc).trimIndent())

        requireBinding.letsStart.setOnClickListener { startTraining() }
        // Declining finishes the whole activity, not just this fragment.
        requireBinding.negativeButton.setOnClickListener { requireActivity().finish() }
        requireBinding.positiveButton.setOnClickListener { startTraining() }

        // Bound to `viewLifecycleOwner`, so updates stop once the view is destroyed and cannot
        // reach a missing binding.
        viewModel.observeLoading().observe(viewLifecycleOwner) { isLoading ->
            requireBinding.progressBarLoading.isVisible = isLoading
        }
    }

    private fun startTraining() {
        // A null list makes the click do nothing.
        viewModel.getAssignedPets()?.let { pets ->
            when {
                pets.isEmpty() -> showNoPetsDialog()
                pets.size == 1 -> {
                    // A single pet skips pet selection: its device is preselected
                    val device = viewModel.devicesStateFlow.value.data?.firstOrNull { it.petId == pets.firstOrNull()!!.id.toInt() }
                    if (device != null) {
                        viewModel.selectedDevice = device
                        findNavController().navigate(R.id.openTrainingModeSelectSessionFragment)
                    }
                }
                else -> {
                    findNavController().navigate(R.id.openSelectPetFragment)
                }
            }
        }
    }

    private fun showNoPetsDialog() {
        // Pressing OK launches `MainActivity` on top. This fragment is not finished here.
        DialogHelper.showMessageDialog(
            activity = requireActivity(),
            title = R.string.training_mode_no_pets_title,
            message = R.string.training_mode_no_pets_desc,
            positiveButton = R.string.ok,
            positiveListener = {
                MainActivity.launch(requireContext())
            }
        )
    }

}
