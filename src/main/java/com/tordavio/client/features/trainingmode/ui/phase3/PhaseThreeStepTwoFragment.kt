/*
 * Shows the second phase three step page and logs a screen view on each resume. The page's info
 * view opens the training mode purchase flags screen through the navigation controller.
 */
package com.tordavio.client.features.trainingmode.ui.phase3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.TrainingPhaseThreePageTwoBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class PhaseThreeStepTwoFragment : HiltPhaseThreeFragmentG() {
    private var binding: TrainingPhaseThreePageTwoBinding? = null

    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingPhaseThreePageTwoBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_three_step_two")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in onViewCreated, after the binding has been inflated. The method reference adapts
        // onPurchaseClicked to the click listener signature.
        requireBinding.info.setOnClickListener(::onPurchaseClicked)
    }

    private fun onPurchaseClicked(view: View) {
        // Navigates by resource id, with no arguments.
        findNavController().navigate(R.id.openTrainingModePurchaseFlagsFragment)
    }
}
