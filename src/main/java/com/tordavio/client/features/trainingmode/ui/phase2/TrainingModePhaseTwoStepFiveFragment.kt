package com.tordavio.client.features.trainingmode.ui.phase2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTrainingModePhaseTwoPageFiveBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics

class TrainingModePhaseTwoStepFiveFragment : PhaseTwoFragmentBaseA() {
    private var binding: FragmentTrainingModePhaseTwoPageFiveBinding? = null

    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrainingModePhaseTwoPageFiveBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_two_step_five")
    }
}
