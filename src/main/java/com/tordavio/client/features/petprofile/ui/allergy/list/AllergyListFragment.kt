/*
 * Shows a pet's allergies in a Compose screen hosted inside a fragment. Both add paths, the
 * toolbar menu item and the screen's add callback, go through one navigation helper that opens the
 * allergy form. Tapping an allergy goes through the same helper. The pet id and name come from
 * this fragment's navigation arguments and are passed on to the form, and the name also fills the
 * activity title. A screen-view analytics event is sent on each resume.
 */
package com.tordavio.client.features.petprofile.ui.allergy.list

import app.allergy.ui.AllergiesScreen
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import app.theme.WagzTheme

class AllergyListFragment : HiltAllergyListFragment() {

    private val viewModel by viewModels<AllergyListViewModel>()

    private val navArgs by navArgs<AllergyListFragmentArgs>()

    /**
     * Add paths call this with the defaults, so no existing allergy is passed. A tapped allergy
     * passes its id, name and details instead. The pet id and name are always copied from this
     * fragment's own arguments.
     */
    private fun openAllergyForm(allergyId: Int = -1, allergyName: String? = null, allergyDetail: String? = null) {
        val action = AllergyListFragmentDirections.actionAllergyForm(
            allergyId = allergyId,
            allergyName = allergyName,
            allergyDetail = allergyDetail,
            petId = navArgs.petId,
            petName = navArgs.petName
        )
        findNavController().navigate(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, rather
            // than when the view is detached, so it follows the fragment's view and not the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    AllergiesScreen(
                        viewModel = viewModel,
                        onAddClick = { openAllergyForm() },
                        onAllergyClick = { allergy ->
                            openAllergyForm(allergy.id, allergy.name, allergy.details)
                        }
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item is handled here. Every other item falls through to the superclass.
        if (item.itemId == R.id.add) {
            openAllergyForm()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the form, so one visit can log
        // several views.
        WagzAnalytics.instance.screenView("allergies_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(getString(R.string.allergies_for, navArgs.petName))
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected, and the add item would not appear.
        setHasOptionsMenu(true)
    }

}
