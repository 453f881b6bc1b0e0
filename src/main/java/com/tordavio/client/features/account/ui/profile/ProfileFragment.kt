package com.tordavio.client.features.account.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common2.UiUtils
import app.databinding.ProfileFragmentBinding
import com.tordavio.client.features.account.model.AddressSelection
import com.tordavio.client.features.analytics.model.WagzAnalytics

class ProfileFragment : HiltProfileFragmentBase() {
    private val viewModel: ProfileViewModel by viewModels()

    private var binding: ProfileFragmentBinding? = null

    private val requireBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("my_profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.submitButton.setOnClickListener { save() }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            requireBinding.progressBar.isVisible = isLoading
        }
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            with(requireBinding) {
                editText3.setText(profile.firstName)
                editText5.setText(profile.lastName)
                editText6.setText(profile.mobilePhone)
                editText4.setText(profile.homePhone)
                editText2.setText(profile.email)
            }
        }
        viewModel.address.observe(viewLifecycleOwner) { address ->
            with(requireBinding) {
                editText7.setText(address.street1)
                editText8.setText(address.street2)
                editText1.setText(address.city)
                editText9.setText(address.zip)
            }
        }
        viewModel.stateSelection.observe(viewLifecycleOwner) { showSelection(requireBinding.autoCompleteText2, it) }
        viewModel.countrySelection.observe(viewLifecycleOwner) { showSelection(requireBinding.autoCompleteText1, it) }
        viewModel.profilePhoto.observe(viewLifecycleOwner) { requireBinding.photoImage.setImageBitmap(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { UiUtils.showSnackbar(requireBinding.root, it) }
        // Posted when the profile could not be loaded and when a save has finished.
        viewModel.error.observe(viewLifecycleOwner) { done ->
            if (done) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The lists' items show their names, so the chosen name is what save() maps back to an
     * abbreviation.
     */
    private fun <T> showSelection(view: AppCompatAutoCompleteTextView, selection: AddressSelection<T>) {
        view.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, selection.list))
        view.setText(selection.selection, false)
    }

    private fun save() {
        with(requireBinding) {
            viewModel.save(
                firstName = editText3.text.toString(),
                lastName = editText5.text.toString(),
                streetAddress = editText7.text.toString(),
                unitAddress = editText8.text.toString(),
                city = editText1.text.toString(),
                stateName = autoCompleteText2.text.toString(),
                zip = editText9.text.toString(),
                countryName = autoCompleteText1.text.toString(),
                mobilePhone = editText6.text.toString(),
                homePhone = editText4.text.toString()
            )
        }
    }
}
