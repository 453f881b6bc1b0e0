/*
 * Shows one pet's medication list as a Compose screen inside a Fragment. Adding from the menu,
 * adding from the screen and tapping an entry all go through one navigation helper. That helper
 * adds the pet id and name from this fragment's navigation arguments. The fragment-scoped view
 * model goes to the screen, which reports user actions back through two callbacks.
 */
package com.tordavio.client.features.petprofile.ui.medication.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListFragmentArgs
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.medication.ui.MedicationsScreen
import app.theme.WagzTheme

@AndroidEntryPoint
class MedicationListFragment : MedicationListHiltFragment() {

    // An id of -1 opens the details screen for a new medication.
    private fun navigateToDetail(
        id: Int = -1,
        name: String? = null,
        details: String? = null,
        date: String? = null,
    ) {
        // Omitted fields stay null, so adding a medication opens the details screen with only the
        // pet values filled in.
        val directions: NavDirections = MedicationListFragmentDirections.actionOpenMedicationDetailsFragment(
            id, name, details, date, navArgs.petId, navArgs.petName,
        )
        findNavController().navigate(directions)
    }

    private val viewModel: MedicationListViewModel by viewModels()
    private val navArgs: AllergyListFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed rather than
        // when the view detaches, so it lives exactly as long as the fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WagzTheme {
                MedicationsScreen(
                    viewModel = viewModel,
                    onAddMedication = { navigateToDetail() },
                    onMedicationClicked = { med ->
                        navigateToDetail(med.id, med.name, med.details, med.prescribed)
                    },
                )
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean

        // The menu item and the screen's add callback share navigateToDetail with no arguments, so
        // both open an empty details screen. Any other item falls through to the default handling.
        if (item.itemId == R.id.add) {
            navigateToDetail()

            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }

        return result
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, so coming back from the details screen counts
        // as another view.
        WagzAnalytics.instance
            .screenView("medications_list")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setTitle(getString(R.string.medications_for, navArgs.petName))
        // Without this call onCreateOptionsMenu is never invoked, and the add item never appears.
        setHasOptionsMenu(true)
    }
}
