/*
 * Shows the health and happiness help bottom sheet and logs a screen view on each resume. It swaps
 * the happiness icon background to a cat drawable when the navigation argument petSpecies equals
 * "cat".
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.databinding.BottomSheetHealthAndHappinessInfoBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class HealthAndHappinessInfoBottomSheetFragment : Hilt_BaseHealthAndHappinessInfoBottomSheetFragment() {

    private var _binding: BottomSheetHealthAndHappinessInfoBinding? = null
    /**
     * Non-null only from onCreateView to onDestroyView. onViewCreated runs inside that window, so
     * using it there is valid.
     */
    private val binding get() = _binding!!

    private val args: HealthAndHappinessInfoBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetHealthAndHappinessInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("hhs_help")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The match is exact and case-sensitive. "cat" swaps the drawable, while "Cat" or any
        // other value keeps the layout's own background.
        if (args.petSpecies == "cat") {
            binding.happinessIcon.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_companion_time_cat)
        }
    }

}
