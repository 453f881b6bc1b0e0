/*
 * Inflates one phase three top layout and keeps its binding only while the view exists, with no
 * other behavior.
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingPhaseThreeStepOneTopBinding

class PhaseThreeLayoutFragment : HiltPhaseThreeFragmentD() {
    private var binding: TrainingPhaseThreeStepOneTopBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * the view's lifetime.
     */
    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingPhaseThreeStepOneTopBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
