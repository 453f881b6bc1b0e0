/*
 * A bottom sheet that only inflates and shows the alerts-only feature info layout, holding its
 * view binding for the lifetime of the view.
 */
package com.tordavio.client.features.geofence.ui.addeditgeofence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetAlertsOnlyFeatureInfoBinding

class GeofenceAlertsOnlyFeatureBottomSheetFragment : GeofenceAlertsBottomSheetBase() {
    private var _binding: BottomSheetAlertsOnlyFeatureInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAlertsOnlyFeatureInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree while the fragment instance itself
        // may live on.
        _binding = null
    }
}
