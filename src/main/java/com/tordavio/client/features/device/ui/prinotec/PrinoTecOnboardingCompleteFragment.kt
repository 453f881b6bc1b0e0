/*
 * Closes the onboarding flow by telling the user that setup is done and offering the intro tour.
 * It reads the devices list from the activity-scoped onboarding view model that earlier steps
 * share. It picks one of two completion messages depending on whether a cat collar is among those
 * devices, and it logs a screen view on each resume.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentPrinoTecOnboardingCompleteBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class PrinoTecOnboardingCompleteFragment : BasePrinoTecOnboardingCompleteFragment() {

    private var _binding: FragmentPrinoTecOnboardingCompleteBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so it sees the devices gathered in earlier onboarding screens.
     */
    private val viewModel: PrinoTecOnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPrinoTecOnboardingCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("onboarding_learn_how_it_works")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.learnHowItWorksButton.setOnClickListener {
            findNavController().navigate(R.id.openIntroTour)
        }

        // The == true check treats a null result from isCatCollar() as no collar, and an empty
        // device list also gives false.
        val hasCatCollar = viewModel.devices.firstOrNull { it.isCatCollar() == true } != null

        // With a cat collar present the system message is shown, otherwise the health-box-only
        // one.
        binding.description.text = if (hasCatCollar) {
            getString(R.string.onboarding_health_box_system_onboarding_complete)
        } else {
            getString(R.string.onboarding_health_box_only_onboarding_complete)
        }
    }
}
