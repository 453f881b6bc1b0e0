/*
 * Shows the onboarding app tour as a swipeable pager whose pages come from TourPagerAdapter. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPrinoTecAppTourBinding

class PrinoTecAppTourFragment : BasePrinoTecAppTourFragment() {

    private var _binding: FragmentPrinoTecAppTourBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPrinoTecAppTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is attached each time the view is created, because the pager from the
        // previous view is gone after onDestroyView.
        binding.viewPager.adapter = TourPagerAdapter(this@PrinoTecAppTourFragment)
    }
}
