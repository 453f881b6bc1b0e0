package com.tordavio.client.features.trainingmode.ui.phase2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.PhaseTwoPageTwoBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class TrainingModePhaseTwoStepTwoFragment : PhaseTwoFragmentBaseF() {
    private var binding: PhaseTwoPageTwoBinding? = null

    private val requireBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhaseTwoPageTwoBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_phase_two_step_two")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.info.setOnClickListener(::onPurchaseClicked)
    }

    private fun onPurchaseClicked(view: View) {
        findNavController().navigate(R.id.openTrainingModePurchaseFlagsFragment)
    }
}
