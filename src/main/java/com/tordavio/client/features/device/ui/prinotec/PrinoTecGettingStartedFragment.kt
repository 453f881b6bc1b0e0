/*
 * Opens the onboarding flow with a getting-started screen that reuses the health box
 * getting-started layout. It logs a screen view each time the fragment resumes. Its two buttons
 * either quit the flow or continue to scanning.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentHealthBoxGettingStartedBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class PrinoTecGettingStartedFragment : BasePrinoTecGettingStartedFragment() {

    private var _binding: FragmentHealthBoxGettingStartedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHealthBoxGettingStartedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("onboarding_get_started")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.negativeButton.setOnClickListener {
            // Declining finishes the whole hosting activity, not just this screen, so the user
            // leaves onboarding entirely.
            requireActivity().finish()
        }

        binding.positiveButton.setOnClickListener {
            // Accepting moves to the scan step through the navigation graph.
            findNavController().navigate(R.id.scan_for_health_box_system)
        }
    }
}
