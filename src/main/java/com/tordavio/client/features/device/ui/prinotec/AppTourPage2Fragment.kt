/*
 * Shows the second step of the app tour. The view binding is created in onCreateView and released
 * in onDestroyView. A screen view is logged on every resume, and the close button logs a cancel
 * event and then launches MainActivity.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PrinoTecTourStepTwoBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity

/**
 * Onboarding walkthrough for showing user around the app.
 */
class AppTourPage2Fragment : HiltPrinoTecFragmentOne() {

	/**
	 * Non-null only between onCreateView and onDestroyView, and the !! reads in this fragment
	 * depend on that window.
	 */
	private var binding: PrinoTecTourStepTwoBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = PrinoTecTourStepTwoBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onResume() {
		super.onResume()
		WagzAnalytics.instance.screenView("app_tour_page_2")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding!!.close.setOnClickListener {
			WagzAnalytics.instance.actionEvent("app_tour_page_2_canceled")
			MainActivity.launch(requireContext())
		}
	}
}
