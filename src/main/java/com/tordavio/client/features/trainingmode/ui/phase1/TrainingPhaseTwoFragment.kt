/*
 * Second page of the phase-one walkthrough: it inflates a static layout, records a screen view
 * each time it resumes and releases its binding with the view.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseOnePageTwoBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics

class TrainingPhaseTwoFragment : TrainingPageBaseFragmentE() {

    private var binding: TrainingModePhaseOnePageTwoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because outside that window the !!
     * throws.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = TrainingModePhaseOnePageTwoBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_one_step_two")
    }
}
