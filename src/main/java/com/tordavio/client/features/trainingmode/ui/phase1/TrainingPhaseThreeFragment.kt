/*
 * Third page of the phase-one walkthrough: it inflates its layout, fills the description from a
 * string resource run through TextFormatter, and records a screen view on each resume.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTrainingModePhaseOnePageThreeBinding
import formatting.TextFormatter
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class TrainingPhaseThreeFragment : TrainingPageBaseFragmentD() {

    private var binding: FragmentTrainingModePhaseOnePageThreeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because outside that window the !!
     * throws.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTrainingModePhaseOnePageThreeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so revisiting the page logs it again.
        WagzAnalytics.instance.screenView("training_mode_phase_one_step_three")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, and trimIndent strips the resource's common
        // leading whitespace before formatting.
        requireBinding.descText.text = TextFormatter.format(getString(R.string.training_mode_phase_1_page_3_desc).trimIndent())
    }
}
