/*
 * Shows the first page of phase four. It inflates the page's view binding, drops that binding when
 * the view is destroyed, and reports a screen view to analytics each time the fragment resumes.
 */
package com.tordavio.client.features.trainingmode.ui.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseFourPageOneBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics

class TrainingModePhase4Step1Fragment: HiltPhaseFourFragmentC() {
    private var binding: TrainingModePhaseFourPageOneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since binding is null outside the
     * view's lifetime.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingModePhaseFourPageOneBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_four_step_one")
    }
}
