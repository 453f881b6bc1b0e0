/*
 * Shows one device's push-notification preferences as switches and sends edits back through the
 * view model. The device observer sets the screen title and loads preferences by pet id when a pet
 * is assigned, otherwise by device id. The settings observer then reveals the rows for the device
 * type and sets each switch from its field. Saving, from the menu or the back prompt, rebuilds a
 * request from the switch states, so the binding must exist whenever buildRequest runs. A
 * save-success event navigates up.
 */
package com.tordavio.client.features.notifications.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.common2.DialogHelper
import app.common2.UiUtils
import app.databinding.NotificationSettingsDetailsBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.notifications.model.NotificationSettings
import com.tordavio.client.features.notifications.model.NotificationSettingsRequest
import com.tordavio.client.features.notifications.model.NotificationSettingsState
import com.tordavio.wagz.R

class NotificationSettingsDetailsFragment : NotificationSettingsDetailsFragmentBase() {

	private val viewModel: NotificationSettingsDetailsViewModel by viewModels()
	private var binding: NotificationSettingsDetailsBinding? = null

	/**
	 * A switch is on only when its field's state is ALL, and any other state leaves it off.
	 */
	private fun applySettings(settings: NotificationSettings) {
		val b = requireBinding()
		b.secondSwitch.isChecked = NotificationSettingsState.fromValue(settings.fences) == NotificationSettingsState.ALL
		b.fourthSwitch.isChecked = NotificationSettingsState.fromValue(settings.tagz) == NotificationSettingsState.ALL
		b.firstSwitch.isChecked = NotificationSettingsState.fromValue(settings.power) == NotificationSettingsState.ALL
		b.fifthSwitch.isChecked = NotificationSettingsState.fromValue(settings.temperature) == NotificationSettingsState.ALL
		b.seventhSwitch.isChecked = NotificationSettingsState.fromValue(settings.ota) == NotificationSettingsState.ALL
		b.eighthSwitch.isChecked = NotificationSettingsState.fromValue(settings.activity) == NotificationSettingsState.ALL
		// thirdSwitch and eighthSwitch (the walks row) both mirror the single activity field. buildRequest
		// writes activity back from whichever switch matches the device type.
		b.thirdSwitch.isChecked = NotificationSettingsState.fromValue(settings.activity) == NotificationSettingsState.ALL
		b.sixthSwitch.isChecked = NotificationSettingsState.fromValue(settings.trayChanged) == NotificationSettingsState.ALL
	}

	/**
	 * Only sets rows to VISIBLE and never hides one, so rows not listed keep the visibility they
	 * already have.
	 */
	private fun showCatCollarRows() {
		requireBinding().apply {
			secondRow.visibility = View.VISIBLE
			fourthRow.visibility = View.VISIBLE
			firstRow.visibility = View.VISIBLE
			fifthRow.visibility = View.VISIBLE
			seventhRow.visibility = View.VISIBLE
		}
	}

	/**
	 * Same rows as the cat collar plus eighthRow, whose switch feeds activity for devices that are
	 * not isAPrinoTec.
	 */
	private fun showFreedomCollarRows() {
		requireBinding().apply {
			secondRow.visibility = View.VISIBLE
			fourthRow.visibility = View.VISIBLE
			firstRow.visibility = View.VISIBLE
			fifthRow.visibility = View.VISIBLE
			seventhRow.visibility = View.VISIBLE
			eighthRow.visibility = View.VISIBLE
		}
	}

	/**
	 * These two rows carry the switches that buildRequest reads for activity and for both tray
	 * fields on this device type.
	 */
	private fun showPrinoTecRows() {
		requireBinding().apply {
			thirdRow.visibility = View.VISIBLE
			sixthRow.visibility = View.VISIBLE
		}
	}

	/**
	 * binding is assigned in onCreateView, so calling this before then throws a
	 * NullPointerException.
	 */
	private fun requireBinding(): NotificationSettingsDetailsBinding = binding!!

	/**
	 * Each field becomes ALL.state when its switch is checked and NONE.state otherwise. Switches
	 * in rows that were not made visible are still read, so a cat collar request also carries tray
	 * values from sixthSwitch.
	 */
	private fun buildRequest(device: Device): NotificationSettingsRequest {
		val request = NotificationSettingsRequest()

		request.fences = (if (requireBinding().secondSwitch.isChecked)
			NotificationSettingsState.ALL
		else
			NotificationSettingsState.NONE).state
		request.tagz = (if (requireBinding().fourthSwitch.isChecked)
			NotificationSettingsState.ALL
		else
			NotificationSettingsState.NONE).state
		request.power = (if (requireBinding().firstSwitch.isChecked)
			NotificationSettingsState.ALL
		else
			NotificationSettingsState.NONE).state
		request.temperature = (if (requireBinding().fifthSwitch.isChecked)
			NotificationSettingsState.ALL
		else
			NotificationSettingsState.NONE).state
		request.ota = (if (requireBinding().seventhSwitch.isChecked)
			NotificationSettingsState.ALL
		else
			NotificationSettingsState.NONE).state
		// The tray switch drives both tray reminders and tray changes
		request.trayReminders = (if (requireBinding().sixthSwitch.isChecked)
			NotificationSettingsState.ALL
		else
			NotificationSettingsState.NONE).state
		// Because trayChanged reuses sixthSwitch, turning it off sets both tray fields to
		// NONE.state.
		request.trayChanged = (if (requireBinding().sixthSwitch.isChecked)
			NotificationSettingsState.ALL
		else
			NotificationSettingsState.NONE).state
		// Activity comes from the health box switch or the walks switch depending on the device
		if (device.isAPrinoTec()) {
			request.activity = (if (requireBinding().thirdSwitch.isChecked)
				NotificationSettingsState.ALL
			else
				NotificationSettingsState.NONE).state
		} else {
			request.activity = (if (requireBinding().eighthSwitch.isChecked)
				NotificationSettingsState.ALL
			else
				NotificationSettingsState.NONE).state
		}

		return request
	}

	/**
	 * Returns false while the device or settings are still null, so back simply navigates up
	 * before loading finishes. Switches are set from trayChanged, yet trayReminders is compared
	 * too: if the loaded trayReminders is NONE and trayChanged is ALL, this reports a change with
	 * nothing toggled.
	 */
	private fun hasUnsavedChanges(): Boolean {
		val device = viewModel.getDevice().value ?: return false
		val displayed = buildRequest(device)
		val original = viewModel.getSettings().value ?: return false
		return original.fences != displayed.fences ||
			original.tagz != displayed.tagz ||
			original.power != displayed.power ||
			original.temperature != displayed.temperature ||
			original.ota != displayed.ota ||
			original.activity != displayed.activity ||
			original.trayChanged != displayed.trayChanged ||
			original.trayReminders != displayed.trayReminders
	}

	private fun saveSettings() {
		// Saving does nothing until the device and its settings have loaded.
		val device = viewModel.getDevice().value ?: return
		viewModel.getSettings().value ?: return
		// The pet-or-device choice matches the load branch in the device observer, so preferences
		// are written to the same key they were read from.
		val pet = device.assignedPet
		if (pet != null) {
			viewModel.updatePushPreferencesForPet(pet.id.toInt(), buildRequest(device))
		} else {
			viewModel.updatePushPreferencesForDevice(device.id, buildRequest(device))
		}
	}

	/**
	 * Choosing save calls saveSettings and leaves navigation to the save-success observer, while
	 * cancel drops the edits and navigates up at once.
	 */
	private fun showSaveConfirmation() {
		val context = requireActivity()
		DialogHelper.showMessageDialog(
			context,
			null,
			R.string.notification_settings_save_changes,
			R.string.save, { saveSettings() },
			R.string.cancel, { findNavController().navigateUp() }
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Ask before leaving when the switches differ from the loaded settings
		requireActivity().onBackPressedDispatcher.addCallback(this) {
			if (hasUnsavedChanges()) {
				showSaveConfirmation()
			} else {
				findNavController().navigateUp()
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = NotificationSettingsDetailsBinding.inflate(inflater, container, false)
		return requireBinding().root
	}

	override fun onResume() {
		super.onResume()
		WagzAnalytics.instance.screenView("notification_settings_details")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Tied to viewLifecycleOwner at RESUMED, so the save item shows only while this view is
		// resumed and is removed when the view goes away.
		requireActivity().addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				menuInflater.inflate(R.menu.menu_save, menu)
			}

			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				return if (menuItem.itemId == R.id.save) {
					saveSettings()
					true
				} else {
					false
				}
			}
		}, viewLifecycleOwner, Lifecycle.State.RESUMED)

		viewModel.getLoading().observe(viewLifecycleOwner) { isLoading ->
			requireBinding().loadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
		}

		viewModel.getErrorMessage().observe(viewLifecycleOwner) { message ->
			UiUtils.showToast(context, message)
		}

		// Any emission navigates up, whatever its value.
		viewModel.getSaveSuccess().observe(viewLifecycleOwner) {
			findNavController().navigateUp()
		}

		viewModel.getDevice().observe(viewLifecycleOwner) { device ->
			val pet = device.assignedPet
			requireActivity().title = if (pet != null) {
				getString(R.string.notification_settings_pet_name, pet.name)
			} else {
				getString(
					R.string.notification_settings_device_name, device.nickname
				)
			}

			// Each device emission sends a new load request, so a changed device reloads its
			// preferences.
			if (device.assignedPet != null) {
				viewModel.loadPushPreferencesForPet(device.assignedPet!!.id.toInt())
			} else {
				viewModel.loadPushPreferencesForDevice(device.id)
			}
		}

		// Reads the current device with !!, so settings must arrive only after a device value is
		// present.
		viewModel.getSettings().observe(viewLifecycleOwner) { settings ->
			val device = viewModel.getDevice().value!!
			// Freedom collar is checked first, so a device that also passes the cat collar check
			// gets the freedom rows. A device matching none of the three checks gets no rows
			// revealed, but its switches are still set.
			if (device.isFreedomCollar()) {
				showFreedomCollarRows()
			} else if (device.isCatCollar()) {
				showCatCollarRows()
			} else if (device.isAPrinoTec()) {
				showPrinoTecRows()
			}
			applySettings(settings)
		}
	}
}
