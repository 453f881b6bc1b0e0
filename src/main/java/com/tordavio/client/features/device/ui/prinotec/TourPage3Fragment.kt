/*
 * Shows the third page of the app tour and logs a screen view on every resume. The close button
 * records a cancel event for page 3 and then calls MainActivity.launch. The binding is created in
 * onCreateView and cleared in onDestroyView.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TourStepThreeBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity

class TourPage3Fragment : HiltPrinoTecFragmentFive() {

    private var binding: TourStepThreeBinding? = null
    /**
     * This accessor throws if used outside the view lifetime, once binding is null.
     */
    private val getBinding: TourStepThreeBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TourStepThreeBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set here because the bound views exist only after onCreateView has
        // returned.
        getBinding.close.setOnClickListener { onCancelClick(it) }
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("app_tour_page_3")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the fragment would keep its destroyed view hierarchy reachable.
        binding = null
    }

    private fun onCancelClick(view: View) {
        WagzAnalytics.instance.actionEvent("app_tour_page_3_canceled")
        MainActivity.launch(requireContext())
    }
}
