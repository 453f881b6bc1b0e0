/*
 * Shows the last page of the app tour, which has three actions. Close logs a page 5 cancel event
 * and calls MainActivity.launch. The FAQ view opens an external link through
 * ExternalLinks.openUrl. Finish logs a tour-finished event and also calls MainActivity.launch. A
 * screen view is logged on every resume, and the binding lives only while the view does.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common2.ExternalLinks
import app.databinding.PrinoTecAppTourStepFiveBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity

class TourPage5Fragment : HiltPrinoTecFragmentTwo() {

    private var binding: PrinoTecAppTourStepFiveBinding? = null
    /**
     * This throws once onDestroyView has set binding to null.
     */
    private val getBinding: PrinoTecAppTourStepFiveBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrinoTecAppTourStepFiveBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.close.setOnClickListener { onCancelClick(it) }

        // These listeners are registered after the close button, but all three are independent of
        // each other.
        getBinding.faqsView.setOnClickListener { onFaqClick(it) }
        getBinding.finishAppTour.setOnClickListener { onFinishClick(it) }
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("app_tour_page_5")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onCancelClick(view: View) {
        WagzAnalytics.instance.actionEvent("app_tour_page_5_canceled")
        MainActivity.launch(requireContext())
    }

    private fun onFaqClick(view: View) {
        // This opens a fixed link and logs no analytics event, unlike the other two actions.
        ExternalLinks.openUrl(requireContext(), "https://app.example/faq")
    }

    private fun onFinishClick(view: View) {
        // Finishing and cancelling lead to the same launch call; only the logged event tells them
        // apart.
        WagzAnalytics.instance.actionEvent("app_tour_finished")
        MainActivity.launch(requireContext())
    }
}
