/*
 * Hosts the medication add/edit screen as a Compose view bound to a Hilt-provided view model, and
 * turns the view model's LiveData events into toasts and navigation. Back presses do not leave
 * directly: they ask the view model to save, and the saveSuccess or showDialog observers then
 * decide where to go.
 */
package com.tordavio.client.features.petprofile.ui.medication.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common2.UiUtils
import medication.details.compose.MedicationDetailsScreen
import app.theme.WagzTheme
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MedicationDetailsFragment : HiltMedicationDetailsFragment() {
    private val args by navArgs<MedicationDetailsFragmentArgs>()
    private val viewModel: MedicationDetailsViewModel by viewModels()
    /**
     * An id of -1 marks the add flow, matching the -1 passed when opening a fresh form below.
     */
    private val isEditing: Boolean
        get() = args.id != -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the view tree lifecycle, so it is torn down with
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    MedicationDetailsScreen(model = viewModel, activity = requireActivity())
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // While the fragment is alive this enabled callback consumes the system back press, so
        // leaving the screen depends on the observers below reacting to requestSave.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.requestSave()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isEditing) {
            WagzAnalytics.instance.screenView("edit_medication")
        } else {
            WagzAnalytics.instance.screenView("add_medication")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name argument wins when present; otherwise the title is formatted with the pet's
        // name.
        requireActivity().title = args.name ?: getString(R.string.add_medication_for, args.petName)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            UiUtils.showToast(context, message)
        })

        viewModel.saveSuccess.observe(viewLifecycleOwner, Observer {
            if (viewModel.isChanged()) {
                // When isChanged() is true, a blank form (id -1, null details) opens for the same
                // pet instead of returning.
                findNavController().navigate(MedicationDetailsFragmentDirections.openNewMedicationDetailsFragment(
                    -1,
                    null,
                    null,
                    null,
                    args.petId,
                    args.petName))

            } else {
                findNavController().navigateUp()
            }
        })

        // Only a true value navigates; false is ignored.
        viewModel.showDialog.observe(viewLifecycleOwner, Observer { show ->
            if (show) {
                findNavController().navigateUp()
            }
        })
    }
}
