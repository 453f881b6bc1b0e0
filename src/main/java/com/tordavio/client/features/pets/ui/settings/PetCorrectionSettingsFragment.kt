/*
 * Lets the user edit a pet's correction settings: collar correction types and four duration
 * sliders, geofence corrections with a Wi-Fi option, and shield corrections. Its data comes from
 * the shared PetSettingsViewModel. Observers registered in onViewCreated fill the views from that
 * data. The changed-checks compare the views against the view model's current values. save sends
 * only the parts that differ, then waits for settingsSaved before leaving. Back press and the
 * toolbar arrow both run the same unsaved-changes check, which may open the save dialog.
 */
package com.tordavio.client.features.pets.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.CollarSettings
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.ShieldSettings
import com.tordavio.client.features.pets.model.CorrectionSettings
import com.tordavio.client.features.pets.model.GeofenceSettings
import com.tordavio.client.features.pets.model.UpdateGeofenceSettingsRequest
import com.tordavio.client.features.pets.model.UpdatePetCollarSettingsRequest
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar
import app.common2.DialogHelper
import app.common2.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPetCorrectionSettingsBinding

@AndroidEntryPoint
class PetCorrectionSettingsFragment : PetCorrectionSettingsHiltFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPetCorrectionSettingsBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Set from the plan feature flags but read only when a geofence response is applied, so its
     * value at that moment decides whether the geofence rows are shown.
     */
    private var geofencesEnabled = false

    /**
     * Scoped to the activity, so this screen shares one view model instance and its LiveData with
     * other fragments of the same activity.
     */
    private val viewModel: PetSettingsViewModel by activityViewModels()
    private val args: PetCorrectionSettingsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback runs only while this
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasUnsavedChanges()) {
                        showSaveDialog()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only because onViewCreated calls setHasOptionsMenu(true); the inflated menu
        // supplies the save item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPetCorrectionSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is gone.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Returns navigateUp's Boolean. The save branch always returns true to consume the click.
        android.R.id.home -> findNavController().navigateUp()
        R.id.save -> {
            save()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the BLE service runs only while this screen is in the
        // foreground.
        viewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        viewModel.startBleService(requireContext())
        WagzAnalytics.instance.screenView("correction_settings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        requireActivity().title = getString(R.string.pet_settings_corrections)

        // Replaces the default up handling installed by setupWithNavController, so the arrow runs
        // the same unsaved-changes check as the back callback.
        binding.toolbar.setNavigationOnClickListener {
            UiUtils.hideKeyboard(requireActivity())
            if (hasUnsavedChanges()) {
                showSaveDialog()
            } else {
                findNavController().navigateUp()
            }
        }

        // Restores the default correction durations
        binding.saveButton.setOnClickListener {
            // Nothing is sent here. Moving the sliders to positions 1, 2, 1, 2 usually makes
            // collarChanged true, so leaving afterwards opens the save dialog.
            binding.speedSeekBar.progress = 1
            binding.brightnessSeekBar.progress = 2
            binding.volumeSeekBar.progress = 1
            binding.angleSeekBar.progress = 2
        }

        // second is the Device. If the plan has no feature flags, geofencesEnabled keeps its
        // previous value and the invisible leash layout keeps its layout visibility. The scroll
        // view is revealed only once collar data has arrived.
        viewModel.petAndDevice.observe(viewLifecycleOwner) { collar ->
            collar.second.planInfo?.featureFlags?.let { features ->
                geofencesEnabled = features.geofences
                binding.invisibleLeashLayout.visibility = View.GONE
            }
            updateCollarSettings(collar.second)
            binding.scrollView.visibility = View.VISIBLE
        }

        // An empty list leaves the shield views at their layout defaults. Only the first shield is
        // displayed, and a pet missing from it shows as unchecked.
        viewModel.shieldDevices.observe(viewLifecycleOwner) { shields ->
            if (shields.isNotEmpty()) {
                binding.tagzCorrectionsLayout.visibility = View.VISIBLE
                binding.tagzCorrections.visibility = View.VISIBLE
                val settings = shields.first().settings as ShieldSettings
                val pet = settings.pets.firstOrNull { it.petId == args.petId }
                binding.tagzCorrections.isChecked = pet?.correctionsEnabled ?: false
            }
        }

        viewModel.getGeofenceSettings(args.petId).observe(viewLifecycleOwner) {
            // Non-success responses are ignored here, so the geofence views keep their previous
            // state.
            if (it is NetworkResponse.Success) updateGeofenceViews(it.body.data)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        }

        viewModel.settingsSaved.observe(viewLifecycleOwner) {
            if (it) {
                // Saving does not navigate by itself; this observer leaves the screen once the
                // view model reports success.
                findNavController().navigateUp()
            }
        }
    }

    private fun updateGeofenceViews(geofenceSettings: GeofenceSettings?) {
        binding.geofenceCorrections.isChecked =
            geofenceSettings?.corrections.equals("on")
        binding.soundSwitch.isChecked =
            geofenceSettings?.disableGeofencesOnWifi.equals("yes")
        binding.geofenceCorrections.visibility = if (geofencesEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.geofenceCorrectionsLayout.visibility = if (geofencesEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateCollarSettings(device: Device) {
        // The cast throws if the device's settings are not CollarSettings. Each switch and slider
        // pairing used here must match the one in collarChanged and collarRequest, or unchanged
        // values would count as edits.
        val collarSettings = device.settings as CollarSettings
        val correctionSettings = CorrectionSettings(collarSettings.correctionType)
        binding.reminderSwitch.isChecked = correctionSettings.isVibration
        binding.alarmSwitch.isChecked = correctionSettings.isHighFrequency
        binding.vibrationSwitch.isChecked = correctionSettings.isAudibleTone

        binding.speedSeekBar.progress =
            collarSettings.manualCorrectionsDurationProgress
        binding.brightnessSeekBar.progress =
            collarSettings.geofenceCorrectionsDurationProgress
        binding.volumeSeekBar.progress =
            collarSettings.invisibleLeashCorrectionsDurationProgress
        binding.angleSeekBar.progress =
            collarSettings.shieldCorrectionsDurationProgress
    }

    /**
     * Returns null when nothing changed, so updateSettings receives no geofence part. The on/off
     * and yes/no strings must match those built in geofenceChanged.
     */
    private fun geofenceRequest(): UpdateGeofenceSettingsRequest? {
        return if (geofenceChanged()) {
            val correction: String = if (binding.geofenceCorrections.isChecked) {
                "on"
            } else {
                "off"
            }
            val preference: String = if (binding.soundSwitch.isChecked) {
                "yes"
            } else {
                "no"
            }
            UpdateGeofenceSettingsRequest().apply {
                corrections = correction
                disableGeofencesOnWifi = preference
            }
        } else {
            null
        }
    }

    /**
     * Returns null when unchanged. Otherwise the switches form the correction type list, and each
     * slider position becomes a duration through its own get...Duration helper.
     */
    private fun collarRequest(): UpdatePetCollarSettingsRequest? {
        return if (collarChanged()) {
            val correctionSettings = CorrectionSettings(
                binding.vibrationSwitch.isChecked,
                binding.alarmSwitch.isChecked,
                binding.reminderSwitch.isChecked
            )
            UpdatePetCollarSettingsRequest().apply {
                correctionType = correctionSettings.toList()
                manualCorrectionsDuration =
                    getManualCorrectionsDuration(binding.speedSeekBar.progress)
                geofenceCorrectionsDuration =
                    getGeofenceCorrectionsDuration(binding.brightnessSeekBar.progress)
                invisibleLeashCorrectionsDuration =
                    getInvisibleLeashCorrectionsDuration(binding.volumeSeekBar.progress)
                shieldCorrectionsDuration =
                    getShieldCorrectionsDuration(binding.angleSeekBar.progress)
            }
        } else {
            null
        }
    }

    private fun geofenceChanged(): Boolean {
        val correction: String = if (binding.geofenceCorrections.isChecked) {
            "on"
        } else {
            "off"
        }
        val preference: String = if (binding.soundSwitch.isChecked) {
            "yes"
        } else {
            "no"
        }
        // Before the geofence settings have loaded, this reports no change, so they add no dialog
        // prompt and no request.
        return if (viewModel.geofenceSettings != null) {
            val geofenceSettings = viewModel.geofenceSettings!!
            geofenceSettings.corrections != correction ||
                geofenceSettings.disableGeofencesOnWifi != preference
        } else {
            false
        }
    }

    private fun collarChanged(): Boolean {
        val correctionSettings = CorrectionSettings(
            binding.vibrationSwitch.isChecked,
            binding.alarmSwitch.isChecked,
            binding.reminderSwitch.isChecked
        )
        // Returns false until collar data has arrived. Otherwise any difference in one of the
        // three correction flags or four slider positions counts as a change.
        return if (viewModel.petAndDevice.value != null) {
            val collarSettings = viewModel.petAndDevice.value!!.second.settings as CollarSettings
            val originalSettings =
                CorrectionSettings(collarSettings.correctionType)
            originalSettings.isAudibleTone != correctionSettings.isAudibleTone ||
                originalSettings.isHighFrequency != correctionSettings.isHighFrequency ||
                originalSettings.isVibration != correctionSettings.isVibration ||
                binding.speedSeekBar.progress !=
                collarSettings.manualCorrectionsDurationProgress ||
                binding.brightnessSeekBar.progress !=
                collarSettings.geofenceCorrectionsDurationProgress ||
                binding.volumeSeekBar.progress !=
                collarSettings.invisibleLeashCorrectionsDurationProgress ||
                binding.angleSeekBar.progress !=
                collarSettings.shieldCorrectionsDurationProgress
        } else {
            false
        }
    }

    // True when any shield lacks this pet or differs from the corrections switch
    private fun shieldChanged(): Boolean {
        val shields = viewModel.shieldDevices.value
        var changed = false
        // Returns false when the shield list has not loaded. Unlike the display, every shield is
        // compared, so one shield out of step with the switch is enough to report a change.
        if (shields != null) {
            for (shield in shields) {
                val settings = shield.settings as ShieldSettings
                val pet = settings.pets.firstOrNull { it.petId == args.petId }
                if (pet?.correctionsEnabled != binding.tagzCorrections.isChecked) {
                    changed = true
                }
            }
        }
        return changed
    }

    private fun hasUnsavedChanges(): Boolean {
        // Runs on every back press and up click, reading the current views each time.
        return collarChanged() || geofenceChanged() || shieldChanged()
    }

    private fun showSaveDialog() {
        // Cancel discards edits by navigating up right away. Save only starts the update; leaving
        // the screen waits for settingsSaved.
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.save_changes,
            R.string.pet_settings_changes_made_dialog,
            R.string.save,
            { save() },
            R.string.cancel,
            { findNavController().navigateUp() }
        )
    }

    private fun save() {
        // The collar, geofence and shield arguments are each null when their part is unchanged.
        // The two literal nulls are not set from this screen.
        viewModel.updateSettings(
            args.petId,
            collarRequest(),
            geofenceRequest(),
            null,
            null,
            if (shieldChanged()) {
                binding.tagzCorrections.isChecked
            } else {
                null
            }
        )
        // Logged as soon as the update is requested, whatever its outcome.
        WagzAnalytics.instance.actionEvent(
            "correction_settings_updated",
            "deviceId" to args.deviceId.toString(),
            "petId" to args.petId.toString()
        )
    }
}
