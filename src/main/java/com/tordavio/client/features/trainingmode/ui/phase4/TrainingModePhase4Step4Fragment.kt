/*
 * Shows the fourth page of phase four and logs a screen view on each resume. Once the view exists,
 * it fills the page's description from a string resource. The binding is held only while the view
 * is alive.
 */
package com.tordavio.client.features.trainingmode.ui.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseFourPageFourBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import formatting.TextFormatter

class TrainingModePhase4Step4Fragment: HiltPhaseFourFragmentB() {
    private var binding: TrainingModePhaseFourPageFourBinding? = null
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingModePhaseFourPageFourBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_four_step_four")
    }

    /**
     * The text is set here so the binding is already inflated. trimIndent strips the common
     * leading indentation, and a blank first or last line, before TextFormatter receives the text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.description.text = TextFormatter.format(getString(R.string.training_mode_get_ready_desc).trimIndent())
    }
}
