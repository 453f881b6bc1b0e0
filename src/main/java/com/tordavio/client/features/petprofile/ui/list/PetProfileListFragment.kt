package com.tordavio.client.features.petprofile.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.theme.WagzTheme
import com.tordavio.client.model.Pet
import features.petprofile.list.PetProfilesListScreen

class PetProfileListFragment : HiltPetProfileListFragment() {

    private val viewModel by viewModels<PetProfileListViewModel>()

    /**
     * A new pet has no id above 0, so the details screen opens its form for adding.
     */
    private fun openPetDetails(pet: Pet?) {
        val action = PetProfileListFragmentDirections.actionOpenPetProfileDetails(
            petName = pet?.name,
            species = pet?.species,
            petId = pet?.id?.toInt() ?: 0
        )
        findNavController().navigate(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    PetProfilesListScreen(
                        viewModel = viewModel,
                        openPetDetails = { pet -> openPetDetails(pet) },
                        createPet = { openPetDetails(null) },
                        onBackPressed = { requireActivity().finish() }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen draws its own app bar; the details screen shows the activity's again.
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }
}
