/*
 * First page of the phase-one walkthrough, shown at pager position 0. It inflates a static layout
 * and records a screen view each time it resumes.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseOneBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics

class TrainingPhaseOneFragment : TrainingPageBaseFragmentC() {

    private var binding: TrainingModePhaseOneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because outside that window the !!
     * throws.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = TrainingModePhaseOneBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from staying referenced.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_one_step_one")
    }
}
