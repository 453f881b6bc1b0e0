package com.tordavio.client.features.account.ui.profile

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.common2.BitmapHelper
import app.databinding.ProfileFragmentBinding
import com.google.android.material.snackbar.Snackbar
import com.tordavio.client.features.account.model.UserProfileInitialValues
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class ProfileFragment : HiltProfileFragmentBase() {

    private val viewModel: ProfileViewModel by viewModels()

    private var _binding: ProfileFragmentBinding? = null
    private val binding get() = _binding!!

    private val choosePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                val bitmap = requireContext().contentResolver.openInputStream(it)
                    .use { stream -> BitmapFactory.decodeStream(stream) } ?: return@let
                binding.photoImage.setImageBitmap(bitmap)
                // save() uploads the photo only once this is set.
                viewModel.profileImageUrl = BitmapHelper.bitmapToBase64(requireContext(), bitmap)
            }
        }

    /**
     * The form as typed now, in the order save() takes it.
     */
    private fun currentValues() = UserProfileInitialValues(
        firstName = binding.editText3.text.toString(),
        lastName = binding.editText5.text.toString(),
        streetAddress = binding.editText7.text.toString(),
        unitAddress = binding.editText8.text.toString(),
        city = binding.editText1.text.toString(),
        stateName = binding.autoCompleteText2.text.toString(),
        zip = binding.editText9.text.toString(),
        countryName = binding.autoCompleteText1.text.toString(),
        mobilePhone = binding.editText6.text.toString(),
        homePhone = binding.editText4.text.toString(),
    )

    /**
     * Takes the form as it stands as the unchanged state that back compares against.
     */
    private fun markUnchanged() {
        val values = currentValues()
        viewModel.initialValues.apply {
            firstName = values.firstName
            lastName = values.lastName
            streetAddress = values.streetAddress
            unitAddress = values.unitAddress
            city = values.city
            stateName = values.stateName
            zip = values.zip
            countryName = values.countryName
            mobilePhone = values.mobilePhone
            homePhone = values.homePhone
        }
    }

    private fun save() {
        markUnchanged()
        val values = currentValues()
        viewModel.save(
            values.firstName, values.lastName, values.streetAddress, values.unitAddress, values.city,
            values.stateName, values.zip, values.countryName, values.mobilePhone, values.homePhone
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("my_profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.my_profile)

        binding.cardView.setOnClickListener { choosePhotoLauncher.launch("image/*") }
        binding.submitButton.setOnClickListener { save() }

        // AccountActivity sends its toolbar arrow here as a back press: leaving with edits made
        // asks first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentValues() == viewModel.initialValues) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return
                }
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.discard_changes)
                    .setPositiveButton(R.string.discard_changes) { _, _ ->
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        })

        viewModel.loading.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it }

        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            binding.editText3.setText(profile.firstName)
            binding.editText5.setText(profile.lastName)
            binding.editText2.setText(profile.email)
            binding.editText6.setText(profile.mobilePhone)
            binding.editText4.setText(profile.homePhone)
            markUnchanged()
        }

        viewModel.address.observe(viewLifecycleOwner) { address ->
            binding.editText7.setText(address.street1)
            binding.editText8.setText(address.street2)
            binding.editText1.setText(address.city)
            binding.editText9.setText(address.zip)
            markUnchanged()
        }

        viewModel.stateSelection.observe(viewLifecycleOwner) { selection ->
            binding.autoCompleteText2.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, selection.list.map { it.name })
            )
            binding.autoCompleteText2.setText(selection.selection, false)
            markUnchanged()
        }

        viewModel.countrySelection.observe(viewLifecycleOwner) { selection ->
            binding.autoCompleteText1.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, selection.list.map { it.name })
            )
            binding.autoCompleteText1.setText(selection.selection, false)
            markUnchanged()
        }

        viewModel.profilePhoto.observe(viewLifecycleOwner) { binding.photoImage.setImageBitmap(it) }

        viewModel.alertDialog.observe(viewLifecycleOwner) { it.show() }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
