/*
 * Shows and edits a collar's battery-related performance settings: two seek bars for update
 * intervals, compared against wifiUpdateProgress and cellUpdateProgress, and a modem-shutdown
 * switch. The stored settings load through the shared activity view model and fill the controls.
 * On save, each control is compared with viewModel.performanceSettings, and only the ones that
 * differ go into a single update request. Back, the toolbar arrow and the save dialog all route
 * through hasUnsavedChanges and saveSettings. The BLE service runs only while the screen is
 * resumed.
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
import app.common2.DialogHelper
import app.common2.UiUtils
import app.databinding.PetBatterySettingsBinding
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.PerformanceSettings
import com.tordavio.client.features.pets.model.UpdatePetCollarSettingsRequest
import com.tordavio.client.features.pets.model.UpdatePetCollarSettingsRequest.PerformanceSetting
import com.tordavio.client.model.SPECIES
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar
import ui.setLinks

class PetBatterySettingsFragment : PetBatterySettingsHiltFragment() {

    private val navArgs by navArgs<PetBatterySettingsFragmentArgs>()
    private var _binding: PetBatterySettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<PetSettingsViewModel>()
    /**
     * Tracks whether the advanced container is shown. Only the battery icon toggles it, and it is
     * kept in a plain field.
     */
    private var advancedExpanded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start. It is registered with this fragment as lifecycle owner, so it
        // intercepts back only while the fragment is at least started and is removed when the
        // fragment is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasUnsavedChanges()) {
                    showSaveDialog()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = PetBatterySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Boolean from navigateUp becomes the handled result. This path does not check for
            // unsaved changes.
            android.R.id.home -> findNavController().navigateUp()
            R.id.save -> {
                saveSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with startBleService in onResume, so the service runs only while this screen is
        // in the foreground.
        viewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        viewModel.startBleService(requireContext())
        WagzAnalytics.instance.screenView("battery_settings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding
            .toolbar
            .setupWithNavController(
                findNavController(),
                AppBarConfiguration.Builder().build(),
            )

        // Needed for onCreateOptionsMenu to be called, which adds the save item.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        requireActivity().title = getString(R.string.pet_settings_battery)

        // Replaces the click listener installed by setupWithNavController. The up arrow first
        // hides the keyboard and then checks for unsaved edits before leaving.
        binding.toolbar.setNavigationOnClickListener {
            UiUtils.hideKeyboard(requireActivity())
            if (hasUnsavedChanges()) {
                showSaveDialog()
            } else {
                findNavController().navigateUp()
            }
        }

        binding.lowLevelIcon.setOnClickListener {
            val action = RefreshFrequencyHelpDirections.openRefreshFrequencyHelp(navArgs.petSpecies)
            findNavController().navigate(action)
        }

        // Resets both update intervals to the first step
        binding.saveButton.setOnClickListener {
            binding.highLevelSeekBar.progress = 1
            binding.lowLevelSeekBar.progress = 1
        }

        // The check uses the old value and the flag flips afterwards, so the icon arrow always
        // points the way the next tap will move the container.
        binding.batteryIcon.setOnClickListener {
            if (advancedExpanded) {
                binding.advancedBatterySettingsContainer.visibility = View.GONE
                binding.batteryIcon.setImageResource(R.drawable.ic_arrow_down)
            } else {
                binding.advancedBatterySettingsContainer.visibility = View.VISIBLE
                binding.batteryIcon.setImageResource(R.drawable.ic_arrow_up)
            }
            advancedExpanded = !advancedExpanded
        }

        // Makes the given string inside the tip a link. The link opens the pet settings activity
        // for the same pet, device and species and asks it to scroll to the geofence corrections
        // section.
        binding.batteryTip2.setLinks(
            *arrayOf(
                Pair(
                    getString(R.string.pet_settings_battery_life_corrections_settings),
                    View.OnClickListener {
                        PetSettingsActivity.launch(
                            requireContext(),
                            navArgs.petId,
                            navArgs.deviceId,
                            navArgs.petSpecies,
                            "GEOFENCE_CORRECTIONS_SETTINGS",
                        )
                    },
                ),
            ),
        )

        // Cats get their own texts and the remaining battery life tips are hidden
        if (navArgs.petSpecies == SPECIES.CAT.label) {
            binding.batteryPercentLabel.setText(R.string.pet_settings_battery_radio_sleep_mode_body_cats)
            binding.levelValue.setText(R.string.pet_settings_battery_life_tip)
            binding.batteryLifeTip1Bullet.visibility = View.GONE
            binding.batteryLifeTips2.visibility = View.GONE
            binding.batteryLifeTips3.visibility = View.GONE
            binding.batteryLifeTips4.visibility = View.GONE
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.batteryProgress.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error != null && !error.isBlank()) {
                Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
            }
        }

        // Only a Success response fills the controls, and other responses leave the screen as it
        // is. A Success with null data throws at the non-null assertion.
        viewModel.getPerformanceSettings(navArgs.deviceId).observe(viewLifecycleOwner) {
            if (it is NetworkResponse.Success) {
                applySettings(it.body.data!!)
            }
        }
    }

    /**
     * Sets the seek bars and the switch first, and reveals the scroll view only after they hold
     * the stored values.
     */
    private fun applySettings(settings: PerformanceSettings) {
        binding.highLevelSeekBar.progress = settings.wifiUpdateProgress
        binding.lowLevelSeekBar.progress = settings.cellUpdateProgress
        binding.batterySaverSwitch.isChecked = settings.isModemShutdownOnWifi()
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * Compares the current controls with viewModel.performanceSettings. If that is null, the
     * result is false, so no save dialog appears and submitChanges sends nothing. Example: a
     * stored cellUpdateProgress of 2 with the low seek bar at 3 gives true.
     */
    private fun hasChanges(): Boolean {
        var result = false
        viewModel.performanceSettings?.let { data ->
            if (binding.lowLevelSeekBar.progress != data.cellUpdateProgress ||
                binding.highLevelSeekBar.progress != data.wifiUpdateProgress
            ) {
                result = true
            }

            // The modem shutdown setting is stored as "yes" / "no"
            val modemShutdown = if (binding.batterySaverSwitch.isChecked) "yes" else "no"
            if (modemShutdown != data.modemShutdownOnWifi) {
                result = true
            }
        }

        return result
    }

    /**
     * Save submits the edits and leaves. Cancel navigates up without submitting, so the edits are
     * discarded.
     */
    private fun showSaveDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.save_changes,
            R.string.pet_settings_changes_made_dialog,
            R.string.save,
            {
                saveSettings()
            },
            R.string.cancel,
            {
                findNavController().navigateUp()
            },
        )
    }

    /**
     * Submits first, which may send nothing, then notifies the view model, logs the event and
     * navigates up. Nothing here waits for the update request to finish.
     */
    private fun saveSettings() {
        submitChanges()
        viewModel.onSettingsSaved()
        WagzAnalytics.instance.actionEvent(
            "battery_settings_updated",
            "deviceId" to navArgs.deviceId.toString(),
            "petId" to navArgs.petId.toString(),
        )
        findNavController().navigateUp()
    }

    private fun submitChanges() {
        // Re-runs the comparison, so an unchanged screen sends no request.
        if (hasChanges()) {
            // Collects one entry per control that differs from the stored settings. Example: if
            // only the switch changed, from a stored "no" to checked, the list holds a single
            // MODEM_SHUTDOWN_ON_WIFI entry with the value "yes".
            val list = mutableListOf<UpdatePetCollarSettingsRequest.UpdatePerformanceSetting>()
            viewModel.performanceSettings?.let { data ->
                if (binding.lowLevelSeekBar.progress != data.cellUpdateProgress) {
                    // The seek bar progress is converted by getCellUpdateValue into the value the
                    // request carries, then sent as a string. The Wi-Fi entry below does the same
                    // with getWifiUpdateValue.
                    val performanceSetting = UpdatePetCollarSettingsRequest.UpdatePerformanceSetting(
                        PerformanceSetting.CELL_UPDATE_INTERVAL.value,
                        PerformanceSetting.getCellUpdateValue(binding.lowLevelSeekBar.progress).toString(),
                    )
                    list.add(performanceSetting)
                }
                if (binding.highLevelSeekBar.progress != data.wifiUpdateProgress) {
                    val performanceSetting = UpdatePetCollarSettingsRequest.UpdatePerformanceSetting(
                        PerformanceSetting.WIFI_UPDATE_INTERVAL.value,
                        PerformanceSetting.getWifiUpdateValue(binding.highLevelSeekBar.progress).toString(),
                    )
                    list.add(performanceSetting)
                }

                val modemShutdown = if (binding.batterySaverSwitch.isChecked) "yes" else "no"
                if (modemShutdown != data.modemShutdownOnWifi) {
                    val performanceSetting = UpdatePetCollarSettingsRequest.UpdatePerformanceSetting(
                        PerformanceSetting.MODEM_SHUTDOWN_ON_WIFI.value,
                        modemShutdown,
                    )
                    list.add(performanceSetting)
                }
            }

            // Sends every collected change in one request for this device. If performanceSettings
            // became null after hasChanges, the list is empty.
            viewModel.updatePerformanceSettings(
                navArgs.deviceId,
                UpdatePetCollarSettingsRequest.UpdatePerformanceSettingsRequest(list),
            )
        }
    }

    private fun hasUnsavedChanges(): Boolean {
        // Called by both the back callback and the toolbar listener. It only delegates to
        // hasChanges.
        return hasChanges()
    }
}
