package com.tordavio.client.features.trainingmode.ui.phase2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseTwoStepOneTopBinding

class TrainingModePhaseTwoStepSevenFragment : PhaseTwoFragmentBaseH() {
    private var binding: TrainingModePhaseTwoStepOneTopBinding? = null

    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingModePhaseTwoStepOneTopBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
