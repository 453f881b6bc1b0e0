/*
 * Shows the fourth phase three step page. It fills the page description from a string resource
 * passed through TextFormatter and logs a screen view on every resume.
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseThreePageFourBinding
import formatting.TextFormatter
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class PhaseThreeStepFourFragment : HiltPhaseThreeFragmentB() {
    private var binding: TrainingModePhaseThreePageFourBinding? = null

    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingModePhaseThreePageFourBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_three_step_four")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // trimIndent strips the shared leading whitespace from the resource text before
        // formatting. The binding is already set here because onViewCreated runs after
        // onCreateView.
        requireBinding.description.text = TextFormatter.format(getString(R.string.training_mode_get_ready_desc).trimIndent())
    }
}
