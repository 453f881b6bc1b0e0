/*
 * Shows and edits one device's settings: its nickname, which pet it is assigned to, its Wi-Fi
 * networks and its removal. On view creation it asks the view model to load the device and its
 * networks, then observes the view model's LiveData to fill two recycler adapters, toggle the
 * progress bar and show snackbars. User actions pass through confirmation dialogs or input checks
 * before they call view model methods, and navigation follows the updated and deleted2 results.
 * The nickname field holds the last bound device name, and comparing it with the input decides
 * whether leaving asks to save. The BLE service runs only between onResume and onPause.
 */
package com.tordavio.client.features.device.ui.settings

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R
import app.common2.DialogHelper
import app.common2.ReleaseChecker
import app.common2.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeviceSettingsBinding
import firmware.FirmwareVersionFormatter
import resource.Resource
import ui.navigateUpOrFinish

@AndroidEntryPoint
class DeviceSettingsFragment : DeviceSettingsHiltFragment(), PetAdapter.OnPetClickListener,
    DeviceNetworkAdapter.OnNetworkClickListener {
    private val viewModel: DeviceSettingsViewModel by viewModels()
    /**
     * Supplies the deviceId that onViewCreated passes to fetchDeviceData.
     */
    private val navArgs: DeviceSettingsFragmentArgs by navArgs()
    /**
     * Both adapters live as long as the fragment rather than its view, so onDestroyView detaches
     * them from the recyclers.
     */
    private val petsAdapter = PetAdapter(this)
    private val networkAdapter = DeviceNetworkAdapter(this)
    /**
     * Empty until bindDevice runs, so before the device loads, any text typed into the name input
     * counts as a change.
     */
    private var nickname = ""

    private var _binding: DeviceSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!

    override fun onPetClick(pet: Pet) {
        val device = viewModel.getCurrentDevice()

        // Without a currently assigned pet the new one is assigned directly.
        if (null == device?.petId || device.petId <= 0) {
            // A null current device also lands here, so assignPet can be called before the device
            // data has loaded.
            viewModel.assignPet(pet)
            return
        }

        // Computed once and used in both the dialog title and the message.
        val deviceType = getDeviceTitle()

        AlertDialog.Builder(activity)
            .setTitle(getString(R.string.reassign_dogs_dialog_title, deviceType))
            .setMessage(getString(R.string.reassign_dogs_dialog_message, deviceType))
            .setPositiveButton(R.string.reassign) { dialog, which ->
                onReassignConfirmed(pet, dialog, which)
            }
            .setNegativeButton(R.string.cancel, this::onReassignCancelled)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner. The toolbar close icon also reaches
        // this callback through onNavigationClick, so both exits make the same unsaved-name check.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (hasNicknameChanged()) {
                showSaveChangesDialog()
            } else {
                navigateUpOrFinish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        _binding = DeviceSettingsBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu is not invoked and the save menu item never
        // appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapters lets the destroyed RecyclerViews be released, because the adapters
        // outlive the view.
        binding.petsRecycler.adapter = null
        binding.networksRecycler.adapter = null
        _binding = null
    }

    /**
     * The menu save item and the save button both go through saveNickname.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.save -> {
            saveNickname()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with startBleService in onResume, so the service runs only while the fragment is
        // resumed.
        viewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        viewModel.startBleService(requireContext())
        WagzAnalytics.instance.screenView("edit_device")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchDeviceData(navArgs.deviceId)
        viewModel.fetchDeviceNetworks()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener(this@DeviceSettingsFragment::onNavigationClick)
        }

        binding.petsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.petsRecycler.adapter = petsAdapter
        binding.networksRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.networksRecycler.adapter = networkAdapter

        // The spinner shows only in the Loading state, but data carried by a Loading resource is
        // still bound. The content stays hidden until the first emission that has data.
        viewModel.petsWithDevice.observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            resource.data?.let {
                bindDevice(it.device)
                // The device's petId is passed alongside the pet list. When the pet list is null,
                // the adapter keeps its previous contents.
                it.pets?.let { pets -> petsAdapter.submitPets(pets, it.device.petId) }
                binding.content.visibility = View.VISIBLE
            }
        }

        viewModel.networks.observe(viewLifecycleOwner) {
            networkAdapter.submitList(it)
            networkAdapter.notifyDataSetChanged()
        }

        // This observer and petsWithDevice both set the same progress bar, so whichever emits last
        // decides its visibility.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            UiUtils.showSnackbar(binding.root, it)
        }

        // Any emission is treated as a successful assignment, and the title is read from whatever
        // device is current at that moment.
        viewModel.device.observe(viewLifecycleOwner) {
            UiUtils.showSnackbar(
                binding.root,
                getString(
                    R.string.device_assign_pet_success_message,
                    getDeviceTitle()
                )
            )
        }

        viewModel.unassigned.observe(viewLifecycleOwner) { unassigned ->
            when {
                // Only a true value acts; false is ignored.
                unassigned -> {
                    petsAdapter.clearSelection()
                    UiUtils.showSnackbar(binding.root, getString(R.string.device_unassign_success_message))
                }
            }
        }

        binding.unassignDeviceButton.setOnClickListener(this::onUnassignClick)
        binding.addWifiNetworkButton.setOnClickListener(this::onReassignClick)
        // The delete section is shown only when ReleaseChecker.isReleaseLike is false.
        binding.deleteLayout.visibility =  if (!ReleaseChecker.isReleaseLike) View.VISIBLE else View.GONE
        binding.removeDeviceButton.setOnClickListener(this::onRemoveClick)

        viewModel.deleted2.observe(viewLifecycleOwner) { removed ->
            if (removed) {
                // Add a delay before closing
                Handler(Looper.getMainLooper()).postDelayed({
                    // The posted runnable is not cancelled when the view goes away. This guard
                    // makes it return early if the view was destroyed during the 2000 ms wait.
                    if (_binding == null) return@postDelayed

                    UiUtils.showSnackbar(
                binding.root,
                        getString(R.string.device_removed_success_message)
                    )

                    // Close the activity after the delay
                    requireActivity().finish()

                }, 2000) // 2000 milliseconds (2 seconds) delay
            }
        }

        // The emitted value is ignored, so any emission leaves the screen.
        viewModel.updated.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.saveButton.setOnClickListener(this::onSaveClick)
    }

    /**
     * Runs on every petsWithDevice emission that has data. It resets the name input each time,
     * which overwrites any edit typed in the meantime.
     */
    private fun bindDevice(device: Device) {
        nickname = device.nickname

        binding.deviceType.text = getDeviceTitle()
        binding.serialNumber.text = getString(R.string.device_serial_number, device.productId)

        FirmwareVersionFormatter.format(device.firmwareVersion).run {
            when {
                // An empty formatted version hides the row. No branch here sets it visible again,
                // so it stays hidden for the life of this view.
                isNotEmpty() -> binding.firmwareVersion.text =
                    getString(R.string.firmware_version, this)
                else -> binding.firmwareVersion.visibility = View.GONE
            }
        }

        binding.deviceNameInput.setText(device.nickname)

        // Here this is a nullable String, so a missing metadata object, a null fccId and an empty
        // fccId all hide the row.
        device.metadata?.fccId.run {
            when {
                !isNullOrEmpty() -> binding.fccId.text = getString(R.string.collar_fcc_number, this)
                else -> binding.fccId.visibility = View.GONE
            }
        }
        device.metadata?.fccContainsId.run {
            when {
                !isNullOrEmpty() -> binding.sqnFccId.text = getString(R.string.sqn_fcc_number, this)
                else -> binding.sqnFccId.visibility = View.GONE
            }
        }

        binding.reassignPetTitle.text = getString(
            when (device.metadata?.assignableSpecies?.equals("CAT", true)) {
                true -> R.string.reassign_cat
                else -> R.string.reassign_dog
            }
        )
    }

    /**
     * Collars map to the freedom or small pet string. Other types use deviceType with its first
     * character upper-cased, so "hub" becomes "Hub". With no current device, it returns an empty
     * string.
     */
    private fun getDeviceTitle(): String {
        val device = viewModel.getCurrentDevice()

        return device?.run {
            when (device.isACollar()) {
                true -> when (device.isFreedomCollar()) {
                    true -> getString(R.string.freedom_collar)
                    else -> getString(R.string.small_pet_collar)
                }
                else -> deviceType.replaceFirstChar { it.uppercaseChar() }
            }
        } ?: ""
    }

    private fun onNavigationClick(view: View) {
        // Goes through the back dispatcher so the unsaved-name callback registered in onCreate
        // decides what happens.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Does nothing until a device is loaded. It opens Wi-Fi setup with the device id and productId
     * but no network name.
     */
    private fun onReassignClick(view: View) {
        val device = viewModel.getCurrentDevice()

        device?.run {
            findNavController().navigate(DeviceSettingsDirections
                .openWifiSetupFragment(device.id, device.productId))
        }
    }

    private fun onRemoveClick(view: View) {
        // removeDevice is passed as the positive action, so deleteDevice runs only after
        // confirmation.
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.remove_device,
            R.string.remove_device_message,
            R.string.remove_dialog_button,
            this::removeDevice,
            R.string.cancel
        )
    }

    private fun removeDevice() {
        viewModel.deleteDevice()
    }

    private fun onSaveClick(view: View) {
        saveNickname()
    }

    private fun onUnassignClick(view: View) {
        val device = viewModel.getCurrentDevice()

        // Unassigning is offered only when a positive petId is set; otherwise the tap does
        // nothing. The dialog message reuses the reassign dialog text.
        if (null != device?.petId && device.petId > 0) {
            AlertDialog.Builder(activity)
                .setTitle(getString(R.string.unassign_device))
                .setMessage(getString(R.string.reassign_dogs_dialog_message, getDeviceTitle()))
                .setPositiveButton(R.string.unassign_dialog_button, ::onUnassignConfirmed)
                .setNegativeButton(R.string.cancel, ::onUnassignCancelled)
                .show()
        }
    }

    private fun onUnassignConfirmed(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed only after the request has been handed to the view model.
        viewModel.unAssignDevice()
        dialog.dismiss()
    }

    private fun onUnassignCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onReassignConfirmed(pet: Pet, dialog: DialogInterface, which: Int) {
        viewModel.assignPet(pet)
        dialog.dismiss()
    }

    private fun onReassignCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * An empty name shows an error and saves nothing. An unchanged name just navigates up. A
     * changed name calls updateDevice, and leaving then happens through the updated observer. With
     * a nickname of "Rex", the input "Rex" navigates up while "Max" calls updateDevice("Max"). The
     * input is not trimmed, so a single space passes as non-empty.
     */
    private fun saveNickname() {
        val deviceName = binding.deviceNameInput.text.toString()

        when {
            deviceName.isEmpty() -> binding.deviceNameLayout.error =
                getString(R.string.error_field_required)
            else -> {
                binding.deviceNameLayout.error = null

                when {
                    deviceName != nickname -> viewModel.updateDevice(deviceName)
                    else -> findNavController().navigateUp()
                }
            }
        }
    }

    private fun showSaveChangesDialog() {
        // Save runs saveNickname, which may stay on screen to show an error. The second action
        // leaves without saving.
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.save_changes,
            R.string.device_settings_changes_made_dialog,
            R.string.save,
            this::saveNickname,
            R.string.cancel,
            {
                findNavController().navigateUp()
            })
    }

    /**
     * An exact string comparison, so a change only in case or whitespace still counts.
     */
    private fun hasNicknameChanged(): Boolean = nickname != binding.deviceNameInput.text.toString()

    override fun onNetworkClick(network: DeviceNetwork) {
        // Passing the network name opens setup for that network. The productId is null if no
        // device has loaded yet.
        findNavController().navigate(DeviceSettingsDirections.openWifiSetupFragment(network.deviceId,
            viewModel.getCurrentDevice()?.productId, network.name))
    }
}
