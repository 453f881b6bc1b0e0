/*
 * Shows a fixed fit units help bottom sheet from its layout and records a screen view each time it
 * resumes.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FitUnitsInfoBottomSheetBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics

class FitUnitsInfoBottomSheetFragment : Hilt_BaseFitUnitsInfoBottomSheetFragment() {

    private var _binding: FitUnitsInfoBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FitUnitsInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("fit_units_help")
    }
}
