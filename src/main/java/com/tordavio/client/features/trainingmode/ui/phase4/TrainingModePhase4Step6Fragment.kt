/*
 * Shows the last page of phase four and logs a screen view on each resume. Its complete button
 * leaves the pager by navigating to the training complete screen. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.tordavio.client.features.trainingmode.ui.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.TrainingModePhaseFourBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class TrainingModePhase4Step6Fragment: HiltPhaseFourFragmentD() {
    private var binding: TrainingModePhaseFourBinding? = null
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingModePhaseFourBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_four_step_six")
    }

    /**
     * Attached in onViewCreated so the button exists. The listener is set again each time the view
     * is recreated, because the old view and its listener are dropped along with the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.trainingCompleteButton.setOnClickListener { openCompleteScreen(it) }
    }

    private fun openCompleteScreen(view: View) {
        findNavController().navigate(R.id.openTrainingModeCompleteFragment)
    }
}
