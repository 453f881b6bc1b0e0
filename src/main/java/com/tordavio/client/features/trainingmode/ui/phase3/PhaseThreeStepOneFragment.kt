/*
 * Shows the first phase three step page. It inflates the page layout, holds the binding only while
 * the view exists, and logs a screen view each time the fragment resumes.
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingPhaseThreeBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics

class PhaseThreeStepOneFragment : HiltPhaseThreeFragmentC() {
    private var binding: TrainingPhaseThreeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null then.
     */
    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingPhaseThreeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_three_step_one")
    }
}
