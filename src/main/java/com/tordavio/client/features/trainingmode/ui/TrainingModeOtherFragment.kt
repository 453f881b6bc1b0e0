/*
 * Inflates this screen's layout through view binding and releases the binding when the view is
 * destroyed. All other behavior comes from HiltTrainingModeSummaryFragment.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TrainingModePhaseTwoStepTwoTopBinding

class TrainingModeOtherFragment : HiltTrainingModeSummaryFragment() {
    private var binding: TrainingModePhaseTwoStepTwoTopBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binder
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingModePhaseTwoStepTwoTopBinding.inflate(
            inflater,
            container,
            false
        )
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view hierarchy alive after its view is
        // gone.
        binding = null
    }
}
