/*
 * Runs the onboarding screen that links a newly added device to one of the user's pets. Labels
 * come from the productId navigation argument, and the list or its empty text follows the view
 * model's petsWithDevice resource. Tapping a pet asks for confirmation before assignPetToDevice
 * runs. A value on assignedPet logs analytics and opens the intro app tour, while skipping by
 * button or back press logs a skip event and goes to the devices screen. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.tordavio.client.features.device.ui.assignpet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.device.model.PetsWithDevice
import com.tordavio.client.features.intro.ui.IntroAppTourActivity
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AssignPetBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.sliceChars
import resource.Resource
import app.common2.UiUtils

@AndroidEntryPoint
class AssignPetFragment : Hilt_AssignPetFragment(), PetListAdapter.OnPetClickListener {
    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view; every
     * binding!! access assumes a live view.
     */
    private var binding: AssignPetBinding? = null
    private val viewModel by viewModels<AssignPetViewModel>()
    private val navArgs by navArgs<AssignPetFragmentArgs>()
    /**
     * The fragment is the click listener, so each row tap arrives in onPetClick.
     */
    private val adapter: PetListAdapter = PetListAdapter(this)

    override fun onPetClick(pet: Pet) {
        // Assumes petsWithDevice holds a value with data; rows only exist after a success result
        // has been submitted to the adapter.
        val petsWithDevice = viewModel.petsWithDevice.value!!
        val device = petsWithDevice.data!!.device
        // The message combines the device type and the pet name; only the positive button starts
        // the assignment, and cancel just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                getString(
                    R.string.assign_pet_dialog_message,
                    device.deviceType,
                    pet.name
                )
            )
            .setPositiveButton(R.string.assign_pet_button) { _, _ ->
                viewModel.assignPetToDevice(device.id, pet)
            }
            .setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                dialogInterface.cancel()
            }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssignPetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = getString(R.string.assign_pet_title)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()

        WagzAnalytics.instance.screenView("onboarding_assign_pet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                trackSkipped()
                findNavController().navigate(AssignPetNavDirections.openDevicesDirections())
            }
        setHasOptionsMenu(true)
        binding!!.recyclerView.adapter = adapter

        binding!!.textView2.text = getString(R.string.assign_pet_serial_number, navArgs.productId)
        // Cat wording is used when the sliced productId equals the CAT_COLLAR value, dog wording
        // for every other value; textView4 uses the same test.
        binding!!.textView3.text = if (navArgs.productId.sliceChars() == DeviceFamily.CAT_COLLAR.value) {
            getString(R.string.assign_pet_cat)
        } else {
            getString(R.string.assign_pet_dog)
        }

        binding!!.textView4.text = if (navArgs.productId.sliceChars() == DeviceFamily.CAT_COLLAR.value) {
            getString(R.string.assign_pet_cat_empty)
        } else {
            getString(R.string.assign_pet_dog_empty)
        }

        binding!!.button1.setOnClickListener {
            findNavController().navigate(AssignPetNavDirections.openPetProfileDetailsDirections())
        }

        binding!!.button2.setOnClickListener {
            trackSkipped()
            findNavController().navigate(AssignPetNavDirections.openDevicesDirections())
        }

        // Both this observer and the petsWithDevice observer set the progress bar, so whichever
        // emits last decides its visibility.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding!!.progressBar.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.petsWithDevice.observe(viewLifecycleOwner) { petsWithDevice: Resource<PetsWithDevice>? ->
            binding!!.progressBar.visibility =
                if (petsWithDevice is Resource.Loading) View.VISIBLE else View.GONE

            // Any result other than Loading or success only hides the progress bar here; error
            // text arrives separately through errorMessage.
            if (petsWithDevice is Resource.DataResourceSuccess) {
                // A null or empty pets list shows the empty text and leaves the adapter's previous
                // list in place; otherwise a new ArrayList copy is submitted and the empty text is
                // hidden.
                petsWithDevice.data?.let { data: PetsWithDevice ->
                    data.pets?.takeIf { it.isNotEmpty() }?.let {
                        adapter.submitList(ArrayList(it))
                        binding!!.textView4.visibility = View.GONE
                    } ?: run { binding!!.textView4.visibility = View.VISIBLE }
                }
            }
        }

        viewModel.assignedPet.observe(viewLifecycleOwner) { pet: Pet ->
            trackPetAssigned(pet)
            // The tour starts on each assignedPet emission, and this fragment does not navigate
            // away itself.
            IntroAppTourActivity.start(requireContext())
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            UiUtils.showSnackbar(binding!!.snackbarContainer, message)
        }
    }

    private fun trackSkipped() {
        WagzAnalytics.instance.actionEvent("onboarding_assign_pet_skipped")
    }

    private fun trackPetAssigned(pet: Pet) {
        // Reads the device from the current resource value under the same non-null assumption as
        // onPetClick, sending its id as a string next to the pet id.
        val petsWithDevice = viewModel.petsWithDevice.value!!
        val device = petsWithDevice.data!!.device
        WagzAnalytics.instance.actionEvent(
            "onboarding_pet_assigned",
            "deviceId" to device.id.toString(),
            "petId" to pet.id
        )
    }
}
