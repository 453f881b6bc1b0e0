/*
 * Fourth page of the phase-one walkthrough: it inflates its layout, records a screen view on each
 * resume and clears its binding when the view is destroyed.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseOnePageFourBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics

class TrainingPhaseFourFragment : TrainingPageBaseFragmentB() {

    private var binding: TrainingModePhaseOnePageFourBinding? = null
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
        binding = TrainingModePhaseOnePageFourBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, including when the user swipes back to this page.
        WagzAnalytics.instance.screenView("training_mode_phase_one_step_four")
    }
}
