/*
 * Shows and edits one device's details: its nickname, serial number, firmware version, FCC IDs,
 * remaining tray count, tray wear and its Wi-Fi networks. Data arrives through the view model's
 * LiveData streams and is written into the view binding. bindDevice also records the loaded
 * nickname and tray count as a baseline. isDirty compares that baseline with the on-screen fields,
 * so closing the screen or pressing back asks before discarding edits. saveChanges sends only the
 * changed fields, and the screen closes when updateSuccess fires.
 */
package com.tordavio.client.features.device.ui.healthboxdetails

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.common2.DialogHelper
import app.common2.ExternalLinks
import app.common2.UiUtils
import app.databinding.PrinoTecDetailsBinding
import firmware.FirmwareVersionFormatter

import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.ui.settings.DeviceNetworkAdapter
import com.tordavio.client.features.device.ui.settings.DeviceSettingsDirections
import com.tordavio.wagz.R

import dagger.hilt.android.AndroidEntryPoint

import resource.Resource

/**
 * Passes itself to the network adapter as its click listener, so tapping a listed network lands in
 * onNetworkClick.
 */
@AndroidEntryPoint
class PrinoTecDetailsFragment : PrinoTecDetailsFragmentBase(), DeviceNetworkAdapter.OnNetworkClickListener {

	private val viewModel: PrinoTecDetailsViewModel by viewModels()
	
	/**
	 * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
	 */
	private var binding: PrinoTecDetailsBinding? = null
	private val adapter = DeviceNetworkAdapter(this)
	
	/**
	 * Non-null asserted, so it may only be read between onCreateView and onDestroyView.
	 */
	private val requireBinding: PrinoTecDetailsBinding get() = binding!!
	/**
	 * The on-screen count is the working value for the tray count; the picker starts from it and
	 * saving reads it, so there is no separate edited variable.
	 */
	private val traysInput get() = requireBinding.traysRemainingCount.text.toString().toInt()
	
	/**
	 * Baseline from the last bindDevice; isDirty and saveChanges compare the current fields
	 * against these.
	 */
	private var nickname = ""
	private var traysRemaining = 0
	
	@SuppressLint("NotifyDataSetChanged")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Networks are requested again each time the view is recreated.
		viewModel.fetchDeviceNetworks()

		requireBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white)
		requireBinding.toolbar.setNavigationOnClickListener {
			// Uses the same dirty check as the back callback in onAttach, so both exits behave
			// alike.
			if (isDirty()) {
				showUnsavedDialog()
			} else {
				findNavController().navigateUp()
			}
		}
		
		requireBinding.networksRecycler.layoutManager = LinearLayoutManager(requireContext())
		requireBinding.networksRecycler.adapter = adapter
		
		viewModel.device.observe(viewLifecycleOwner) { response ->
			requireBinding.progressBar.visibility = if (response is Resource.Loading) View.VISIBLE else View.GONE
			val device = response?.data
			// Content stays hidden until the first successful response that carries data; loading
			// or error responses only toggle the progress bar.
			if (response is Resource.DataResourceSuccess && device != null) {
				bindDevice(device)
				requireBinding.content.visibility = View.VISIBLE
			}
		}
		
		viewModel.deviceNetworks.observe(viewLifecycleOwner) { networks ->
			adapter.submitList(networks)
			// Forces a full rebind after submitList, so the rows redraw even when the list
			// contents compare as unchanged.
			adapter.notifyDataSetChanged()
		}
		
		// Both this observer and the device observer set the same progress bar, so the stream that
		// emits last decides its visibility.
		viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
			requireBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
		}
		
		viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
			UiUtils.showSnackbar(requireBinding.root, error)
		}
		
		requireBinding.addWifiNetworkButton.setOnClickListener {
			// Does nothing until a device has loaded.
			val device = viewModel.device.value?.data ?: return@setOnClickListener
			findNavController().navigate(DeviceSettingsDirections.openWifiSetupFragment(device.id, device.productId))
		}
		
		// Only fires after saveChanges has called updateDevice; a save with no changes navigates
		// up directly.
		viewModel.updateSuccess.observe(viewLifecycleOwner) {
			findNavController().navigateUp()
		}
		
		requireBinding.save.setOnClickListener { saveChanges() }
		requireBinding.traysRemainingCount.setOnClickListener { showTraysPicker() }
		requireBinding.buyMoreTraysContainer.setOnClickListener {
			ExternalLinks.openUrl(
				requireContext(),
				"https://www.armandhammer.com"
			)
		}
	}
	
	override fun onNetworkClick(network: DeviceNetwork) {
		// productId is null here if the device has not loaded yet; the network name is passed
		// along with the ids.
		findNavController().navigate(
			DeviceSettingsDirections.openWifiSetupFragment(
				network.deviceId,
				viewModel.device.value?.data?.productId,
				network.name
			)
		)
	}
		
	/**
	 * Fills the form and sets the baseline used by isDirty; optional rows are hidden when their
	 * value is empty.
	 */
	private fun bindDevice(device: Device) {
		nickname = device.nickname
		requireBinding.deviceName.setText(device.nickname)
		requireBinding.serialNumber.setText(getString(R.string.device_serial_number, device.productId))
		
		// firmware version
		
		val version = FirmwareVersionFormatter.format(device.firmwareVersion)
		if (version.isNotEmpty()) {
			requireBinding.firmwareVersion.text = getString(R.string.firmware_version, version)
		} else {
			requireBinding.firmwareVersion.visibility = View.GONE
		}
		
		val metadata = device.metadata

		// FCC ID
		
		val fccId = metadata?.fccId
		if (fccId.isNullOrEmpty()) {
			requireBinding.fccId.visibility = View.GONE
		} else {
			requireBinding.fccId.text = getString(R.string.collar_fcc_number, fccId)
		}
		
		// SQN FCC ID
		
		val sqnFccId = metadata?.fccContainsId
		if (sqnFccId.isNullOrEmpty()) {
			requireBinding.sqnFccId.visibility = View.GONE
		} else {
			requireBinding.sqnFccId.text = getString(R.string.sqn_fcc_number, sqnFccId)
		}
		
		// trays remaining
		
		device.getPrinoTecSettings()?.let {
			// With no tray settings, the tray views keep their layout defaults and traysRemaining
			// stays 0.
			setTraysRemaining(it.traysRemaining)
			traysRemaining = it.traysRemaining
			
			val totalTrayVisits = it.currentTrayVisits
			// The same percentage drives both the label and the bar, e.g. a progress of 40 shows
			// the percent string for 40 and fills the bar to 40.
			val progress = viewModel.calculateProgress(totalTrayVisits)
			
			requireBinding.trayLifeRemaining.text = getString(R.string.percent, progress)
			requireBinding.remainingTraysBar.progress = progress
			
			updateTrayProgress(totalTrayVisits)
		}
	}
	
	private fun saveChanges() {
		val deviceNameText = requireBinding.deviceName.text.toString()
		// An empty name stops the save and shows an error; the error is cleared on the next
		// attempt that passes this check.
		if (deviceNameText.isEmpty()) {
			requireBinding.deviceNameLayout.error = getString(R.string.error_field_required)
			return
		}
		
		requireBinding.deviceNameLayout.error = null
		
		val trayCount = traysInput
		val nicknameChanged = deviceNameText != nickname
		val traysChanged = trayCount != traysRemaining
		
		// For example, with the name unchanged and the trays going from 5 to 4, updateDevice(null,
		// 4) is sent; with nothing changed, the screen just closes.
		if (!nicknameChanged && !traysChanged) {
			findNavController().navigateUp()
		} else {
			viewModel.updateDevice(
				if (nicknameChanged) deviceNameText else null,
				if (traysChanged) trayCount else null
			)
		}
	}
	
	private fun showUnsavedDialog() {
		// Save goes through saveChanges, which keeps the screen open on an empty name; Cancel
		// drops the edits by navigating up.
		DialogHelper.showMessageDialog(
			requireActivity(),
			R.string.save_changes,
			R.string.device_settings_changes_made_dialog,
			R.string.save,
			{ saveChanges() },
			R.string.cancel,
			{ findNavController().navigateUp() })
	}
	
	private fun showTraysPicker() {
		val builder = AlertDialog.Builder(context)
		
		val inflater = layoutInflater
		val dialogView = inflater.inflate(R.layout.number_picker_dialog, null)
		builder.setTitle(R.string.update_trays_remaining)
		builder.setView(dialogView)
		
		val picker = dialogView.findViewById<NumberPicker>(R.id.dialog_number_picker)!!
		// Limits the choice to 1..99; with wrapSelectorWheel off, scrolling stops at the ends
		// instead of going from 99 back to 1.
		picker.minValue = 1
		picker.maxValue = 99
		picker.value = traysInput
		picker.wrapSelectorWheel = false
		
		builder.setPositiveButton(R.string.ok) { dialog, _ ->
			setTraysRemaining(picker.value)
			dialog.dismiss()
		}
		
		builder.setNegativeButton(R.string.cancel) { dialog, _ ->
			dialog.dismiss()
		}
		
		val dialog = builder.create()
		dialog.show()
	}
	
	private fun setTraysRemaining(count: Int) {
		requireBinding.traysRemainingCount.setText(count.toString())
		// Zero shows in the error colour, e.g. 0 is red and 3 is black; values coming from the
		// picker are always at least 1.
		requireBinding.traysRemainingCount.setTextColor(
			ContextCompat.getColor(
				requireContext(),
				if (count > 0) R.color.black else R.color.error
			)
		)
	}
	
	private fun updateTrayProgress(totalTrayVisits: Int) {
		val context = requireContext()
		val black = ContextCompat.getColor(context, R.color.black)
		val red = ContextCompat.getColor(context, R.color.error)
		
		// the tray needs changing soon from 50 visits on, and right away from 60
		when {
			// For example, 55 visits take the middle branch: the soon-to-change warning is shown
			// in black and the bar is tinted with the error colour.
			totalTrayVisits < 50 -> {
				requireBinding.changeTrayWarning.visibility = View.GONE
				requireBinding.trayLifeRemaining.setTextColor(black)
				requireBinding.remainingTraysBar.progressTintList = ContextCompat
					.getColorStateList(context, R.color.green)
			}
			
			totalTrayVisits < 60 -> {
				requireBinding.changeTrayWarning.visibility = View.VISIBLE
				requireBinding.changeTrayWarning.setTextColor(black)
				requireBinding.changeTrayWarning.setText(R.string.your_health_box_tray_needs_to_be_changed_soon)
				requireBinding.trayLifeRemaining.setTextColor(black)
				requireBinding.remainingTraysBar.progressTintList = ContextCompat
					.getColorStateList(context, R.color.error)
			}
			
			else -> {
				requireBinding.changeTrayWarning.visibility = View.VISIBLE
				requireBinding.changeTrayWarning.setTextColor(red)
				requireBinding.changeTrayWarning.setText(R.string.your_health_box_tray_needs_to_be_changed)
				requireBinding.trayLifeRemaining.setTextColor(red)
				requireBinding.remainingTraysBar.progressTintList = ContextCompat
					.getColorStateList(context, R.color.error)
			}
		}
	}
	
	/**
	 * Reads both fields from the view, so it needs a live binding.
	 */
	private fun isDirty() = nickname != requireBinding.deviceName.text.toString()
						 || traysRemaining != traysInput
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		
		// Registered with this fragment as the lifecycle owner, so the dispatcher only calls it
		// while the fragment is started and drops it when the fragment is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(
			this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					if (isDirty()) {
						showUnsavedDialog()
					} else {
						findNavController().navigateUp()
					}
				}
			})
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		(requireActivity() as AppCompatActivity).supportActionBar?.hide()
		// The activity's action bar is hidden because the layout's own toolbar provides the close
		// icon.
		binding = PrinoTecDetailsBinding.inflate(inflater, container, false)
		// Enables onCreateOptionsMenu, whose save item reaches saveChanges through
		// onOptionsItemSelected, the same path as the save button.
		setHasOptionsMenu(true)
		return requireBinding.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// The adapter is a fragment field, so it is detached here so that it does not keep a
		// reference to the destroyed RecyclerView.
		requireBinding.networksRecycler.adapter = null
		binding = null
	}
	
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.menu_save, menu)
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Only the save item is handled here; every other item goes to the default handling.
		if (item.itemId == R.id.save) {
			saveChanges()
			return true
		}
		return super.onOptionsItemSelected(item)
	}
	
	override fun onResume() {
		super.onResume()
		// Logged on every resume, so returning to this screen from Wi-Fi setup counts as another
		// view.
		WagzAnalytics.instance.screenView("edit_health_box")
	}
	
}
