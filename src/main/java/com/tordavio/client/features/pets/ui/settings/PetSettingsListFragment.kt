/*
 * Shows a pet's settings menu with three entries, each opening a sub-screen with the device and
 * pet ids from this screen's navigation arguments. On creation it can jump straight to the battery
 * or geofence-correction screen when the scrollTo argument names that section. Once the view
 * exists, it binds the toolbar, wires the entry clicks, observes the loading flag and the
 * pet/device pair from an activity-scoped view model, and then asks that model to load them. The
 * corrections entry and its divider are hidden when the device's plan turns corrections off. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PetSettingsListBinding

@AndroidEntryPoint
class PetSettingsListFragment : PetSettingsListHiltFragment() {
    private var _binding: PetSettingsListBinding? = null

    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * The model is scoped to the activity, so other fragments in the same activity share its
     * loaded state.
     */
    private val viewModel by activityViewModels<PetSettingsViewModel>()

    private val args by navArgs<PetSettingsListFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Open the requested section straight away when the caller asks for it
        val scrollTo = args.scrollTo
        val FLAG_GEOFENCE_CORRECTIONS_SETTINGS = "GEOFENCE_CORRECTIONS_SETTINGS"
        val FLAG_BATTERY_SETTINGS_SECTION = "BATTERY_SETTINGS_SECTION"
        // scrollTo becomes an empty string when the caller left it out, so neither exact match
        // fires and the list shows normally.
        if (scrollTo == FLAG_GEOFENCE_CORRECTIONS_SETTINGS) {
            navigateToGeofenceCorrections()
        }
        if (scrollTo == FLAG_BATTERY_SETTINGS_SECTION) {
            navigateToBatterySettings()
        }
    }

    private fun navigateToPetDetails() {
        val action = PetSettingsDirections.Companion.openPetCustomizeDashboardSettings(args.deviceId, args.petId)
        findNavController().navigate(action)
    }

    private fun navigateToBatterySettings() {
        // This is the only destination that also receives the pet species.
        val action = PetSettingsDirections.Companion.openPetBatterySettings(
            args.deviceId, args.petId, args.petSpecies,
        )
        findNavController().navigate(action)
    }

    private fun navigateToGeofenceCorrections() {
        val action = PetSettingsDirections.Companion.openPetCorrectionSettings(args.deviceId, args.petId)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = PetSettingsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home goes back through the activity, then still falls through to super, whose
                // result is returned.
                requireActivity().onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder().build(),
        )
        // Without this call the fragment is not offered menu items, so the home press would never
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // The title stays blank until the pet name arrives in the petAndDevice observer.
        requireActivity().title = null

        binding.run {
            secondText.setOnClickListener {
                navigateToGeofenceCorrections()
            }
            firstText.setOnClickListener {
                navigateToBatterySettings()
            }
            thirdText.setOnClickListener {
                navigateToPetDetails()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        viewModel.petAndDevice.observe(viewLifecycleOwner) {
            requireActivity().title = getString(R.string.pet_settings_title, it.first.name)
            // Because of the == false test, a null planInfo, featureFlags or corrections leaves
            // the entry visible. Nothing here makes it visible again after it has been hidden.
            if (it.second.planInfo?.featureFlags?.corrections == false) {
                binding.run {
                    secondText.visibility = View.GONE
                    divider.visibility = View.GONE
                }
            }
        }

        // The loads start only after both observers are registered. The model takes the pet id
        // first and the device id second, the reverse of the navigation calls.
        viewModel.getPetAndDevice(args.petId, args.deviceId)
        // This request is keyed by the pet id alone.
        viewModel.getTagzDevices(args.petId)
    }
}
