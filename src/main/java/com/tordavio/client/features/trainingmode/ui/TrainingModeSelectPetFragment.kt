/*
 * Lets the user choose one of the assigned pets and records the device linked to it before moving
 * on to session selection. The pet list is read once from the activity-scoped
 * TrainingModeViewModel when the view is created, while the loading flag is observed to drive the
 * progress bar. Choosing a pet looks up its device in the view model's device state and stores it
 * as selectedDevice, which the following screens of the same activity share.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.petprofile.ui.list.PetListAdapter
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R
import resource.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TrainingModeSelectPetBinding

@AndroidEntryPoint
class TrainingModeSelectPetFragment : HiltTrainingModePetBaseFragment(), PetListAdapter.PetClickListener {

    private var binding: TrainingModeSelectPetBinding? = null

    private val requireBinding get() = binding!!

    private val viewModel: TrainingModeViewModel by activityViewModels()

    private val petAdapter = PetListAdapter(this)

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    override fun onPetSelected(pet: Pet) {
        // Takes a single snapshot of devicesStateFlow, cast as a Resource of devices; if its data
        // is null, no device can match.
        val devices = (viewModel.devicesStateFlow.value as Resource<List<Device>>).data

        // Compares each device's petId with the pet id after toInt(). For example, pet 7 with
        // devices for pets 3 and 7 picks the second device; if several devices match, the first
        // one wins.
        val selectedDevice = devices?.firstOrNull { device -> device.petId == pet.id.toInt() }

        // Without a matching device nothing is stored and there is no navigation, so the tap has
        // no visible effect.
        selectedDevice?.let {
            viewModel.selectedDevice = it
            findNavController().navigate(R.id.openTrainingModeSelectSessionFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingModeSelectPetBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-held adapter so it no longer refers to the destroyed list.
        binding?.petsList?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        WagzAnalytics.instance.screenView("training_mode_select_pet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = (requireActivity() as AppCompatActivity)
        activity.setSupportActionBar(requireBinding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        requireBinding.toolbar.setNavigationOnClickListener(::navigateBack)

        requireBinding.petsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        requireBinding.petsList.adapter = petAdapter

        viewModel.observeLoading().observe(viewLifecycleOwner) { isLoading ->
            requireBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // Read once rather than observed, so later changes show only after the view is recreated;
        // a null result becomes an empty list.
        val pets = viewModel.getAssignedPets()

        petAdapter.submitList(pets ?: emptyList())
    }
}
