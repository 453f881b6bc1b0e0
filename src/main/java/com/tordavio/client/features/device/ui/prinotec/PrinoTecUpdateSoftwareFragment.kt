/*
 * Drives the onboarding screen for the software update and chooses where to go next from the
 * devices and pets held in the activity-scoped PrinoTecOnboardingViewModel. Pressing back finishes
 * the activity instead of popping the screen. When a later screen sets the OPEN_ASSIGN_PET_SCREEN
 * flag on this back-stack entry, the fragment advances currentStep, clears the flag, and opens
 * either another pet profile creation or, once every cat collar is covered, the assign-pet screen.
 * The button and text labels depend on whether PrinoTec devices and cat collars are present.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentPrinoTecUpdateSoftwareBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

/**
 * Onboarding screen asking the user to update the health box software.
 */
class PrinoTecUpdateSoftwareFragment : PrinoTecUpdateSoftwareFragmentBase() {

	private var binding: FragmentPrinoTecUpdateSoftwareBinding? = null
	private val viewModel: PrinoTecOnboardingViewModel by activityViewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentPrinoTecUpdateSoftwareBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onResume() {
		super.onResume()
		WagzAnalytics.instance.screenView("onboarding_update_software")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val callback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				requireActivity().finish()
			}
		}
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
		findNavController().currentBackStackEntry?.savedStateHandle
			?.getLiveData<Boolean>("OPEN_ASSIGN_PET_SCREEN")
			?.observe(viewLifecycleOwner, {
				if (it) {
					viewModel.currentStep += 1
					// The flag is reset to false so that the same result is not handled again when
					// the LiveData delivers its last value on returning to this screen.
					findNavController().currentBackStackEntry?.savedStateHandle?.set(
						"OPEN_ASSIGN_PET_SCREEN",
						false
					)
					val countOfCollars = viewModel.devices.count { it.isCatCollar() }
					// Example: with 3 cat collars, when currentStep goes from 0 to 1 the next
					// profile opens as number 2 of 3. Once currentStep reaches 3, the assign-pet
					// screen opens.
					if (viewModel.currentStep < countOfCollars) {
						findNavController().navigate(
							OpenPetProfileDirections.create(
								false,
								true,
								viewModel.currentStep + 1,
								countOfCollars
							)
						)
					} else {
						findNavController().navigate(R.id.openAssignPetFragment)
					}
				}
			})
		val hasPrinoTec = viewModel.devices.any {
			it.isAPrinoTec()
		}
		val hasCatCollars = viewModel.devices.any {
			it.isCatCollar()
		}
		binding!!.updateButton.setOnClickListener {
		 	// With both device kinds present and pets already loaded, the user goes straight to
		 	// assignment. With no pets, one profile per cat collar is created first. In every
		 	// other case onboarding completes.
		 	if (hasPrinoTec && hasCatCollars) {
				if (!viewModel.petsResult.value.isNullOrEmpty()) {
					findNavController().navigate(R.id.openAssignPetFragment)
				} else {
					findNavController().navigate(
						OpenPetProfileDirections.create(
							isOnBoardingFlowAndUserHasNoPets = false,
							preselectCat = true,
							petsToCreate = viewModel.devices.count { it.isCatCollar() }
						)
					)
				}
			} else {
				findNavController().navigate(R.id.openOnboardingCompleteFragment)
			}
		}
		if (viewModel.catCollars.isNotEmpty()) {
			binding!!.updateButton.text = getString(R.string.activation_setup_pet)
			binding!!.versionText.text = getString(R.string.onboarding_health_box_update_software_desc_with_pet)
		} else {
			binding!!.updateButton.text = getString(R.string.text_continue)
			binding!!.versionText.text = getString(R.string.onboarding_health_box_update_software_desc_no_pet)
		}
		binding!!.healthBoxSystemLayout.isVisible = hasPrinoTec && hasCatCollars
		binding!!.healthBoxOnlyLayout.isVisible = hasPrinoTec && hasCatCollars.not()
	}
}
