/*
 * Lets the user pair each cat collar held by the shared onboarding view model with one of the
 * loaded pets, then saves the pairings and moves on. Picks arrive through onAssignPet from
 * DeviceAssignAdapter and update the view model's petAssignments map, which is keyed by device id
 * and holds pet ids. After each change the rows are rebuilt from that map. Because the view model
 * is scoped to the activity, assignments outlive the view and are shown again whenever petsResult
 * emits.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common2.DialogHelper
import app.databinding.FragmentAssignPetsToCatCollarBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceWithPets
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class AssignPetsToCatCollarFragment : BaseAssignPetsFragment(), DeviceAssignAdapter.PetAssignListener {

    private var _binding: FragmentAssignPetsToCatCollarBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PrinoTecOnboardingViewModel by activityViewModels()

    override fun onAssignPet(
        device: Device,
        pet: Pet,
    ) {
        // -1 means no collar holds this pet yet; the check below treats only values above -1 as a
        // found collar.
        var previousDevice = -1

        // A pet may sit on only one collar. For example, if pet 7 is held by collar 3 and is now
        // picked for collar 5, this scan finds 3, that entry is removed, and 5 then maps to 7.
        viewModel.petAssignments.forEach { (deviceId, petId) ->
            if (petId == pet.id.toInt()) {
                previousDevice = deviceId
            }
        }

        if (previousDevice > -1) {
            viewModel.petAssignments.remove(previousDevice)
        }

        // Writing by device id also replaces whatever pet this collar held before.
        viewModel.petAssignments[device.id] = pet.id.toInt()

        // The button turns on only when the map has as many entries as there are collars; with 2
        // of 3 collars assigned it stays disabled.
        binding.assignButton.isEnabled = viewModel.petAssignments.size == viewModel.catCollars.size
        adapter.submitList(collarRows())
    }

    /** One row a cat collar, each with the pet the view model holds for it, or -1. */
    private fun collarRows() = viewModel.catCollars.map {
        // petsResult must already hold a value when rows are built, or the !! throws.
        DeviceWithPets(
            it,
            viewModel.petsResult.value!!,
            if (viewModel.petAssignments.containsKey(it.id)) viewModel.petAssignments[it.id]!! else -1,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAssignPetsToCatCollarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is created with the fragment and outlives the view, so it is detached from
        // the list before the binding is dropped.
        binding.petList.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("onboarding_assign_pets")
    }

    // initialize the fragment
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.catImage.setOnClickListener {
            DialogHelper.showMessageDialog(
                requireActivity(),
                R.string.assign_pet_locating_serial_number,
                R.string.assign_pet_locating_serial_number_message,
                R.string.ok,
                null,
            )
        }

        binding.petList.adapter = adapter

        binding.assignButton.setOnClickListener {
            // Assignments are handed to the view model before the fragment leaves for the
            // completion screen.
            viewModel.assignPetsToDevices()
            findNavController().navigate(R.id.openOnboardingCompleteFragment)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.petsResult.observe(viewLifecycleOwner) {
            // Rows carry any assignment the view model already holds, so earlier selections are
            // shown again.
            adapter.submitList(collarRows())
        }
    }

    private val adapter = DeviceAssignAdapter(this)
}
