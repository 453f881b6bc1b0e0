/*
 * Shows the allergy add or edit screen as Compose content inside a fragment, and a view model
 * holds the screen's state and actions. The fragment mostly turns that view model's events into
 * navigation. Back presses are handed to the view model, and its closeEvent and discardRequest
 * then decide whether to leave, to reopen a blank allergy form or to stay. The title comes from
 * the navigation args, and the analytics screen name depends on whether an existing allergy is
 * being edited.
 */
package com.tordavio.client.features.petprofile.ui.allergy.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common2.UiUtils
import app.theme.WagzTheme
import ui.allergy.details.AllergyDetailsScreen
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class AllergyDetailsFragment : AllergyDetailsFragmentBase() {
    private val viewModel: AllergyDetailsViewModel by viewModels()

    private val navArgs: AllergyDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down when the
            // view is destroyed even while the fragment is kept on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    AllergyDetailsScreen(model = viewModel)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering with this fragment as owner keeps the callback active only while the
        // fragment is started. System back then reaches the view model rather than popping the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the screen view again.
        if (viewModel.isEditing) {
            WagzAnalytics.instance
                .screenView("edit_allergy")
        } else {
            WagzAnalytics.instance
                .screenView("add_allergy")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null name means a new allergy, so the title is built from the pet's name instead.
        requireActivity().title =
            navArgs.name ?: getString(R.string.add_allergy_for, navArgs.petName)

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            UiUtils.showToast(context, it)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // After a save with changes, this opens a fresh new-allergy form: id -1 and null name
            // and second argument, keeping the same petId and petName.
            if (viewModel.edited) {
                findNavController().navigate(
                    AllergyDetailsFragmentDirections
                        .openNewAllergyDetailsFragment(-1, null, null, navArgs.petId, navArgs.petName)
                )
            } else {
                findNavController().navigateUp()
            }
        }

        viewModel.discardRequest.observe(viewLifecycleOwner) {
            // Only a true value leaves the screen, and false keeps the user on it.
            if (it) {
                findNavController().navigateUp()
            }
        }

    }
}
