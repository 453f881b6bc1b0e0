/*
 * Lets the user edit a tag device's name and assigned pets, save those edits, remove the device or
 * start recalibration. onViewCreated sets up the toolbar, buttons and LiveData observers and then
 * requests the device and pet data. The first data emission fills the form and stores a snapshot
 * in the ViewModel. Every back press compares the current form against that snapshot to decide
 * whether to offer a save dialog. The delete and update results both close the screen, and the BLE
 * service runs only between onResume and onPause.
 */
package com.tordavio.client.features.geofence.ui.tagzdetails

import android.content.DialogInterface
import android.os.Bundle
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
import app.base.ToolbarActivity
import app.common2.DialogHelper
import app.common2.UiUtils
import app.databinding.TagzDetailsBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.ui.shieldcalibration.ShieldSelectPetAdapter
import com.tordavio.client.features.geofence.model.TagzInitialValues
import com.tordavio.wagz.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.navigateUpOrFinish

class TagzDetailsFragment : TagzDetailsFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView, so requireBinding throws if a callback
     * fires outside that window.
     */
    private var binding: TagzDetailsBinding? = null
    private val viewModel by viewModels<TagzDetailsViewModel>()
    private val navArgs: TagzDetailsFragmentArgs by navArgs()
    private var saveMenuItem: MenuItem? = null

    /**
     * Held by the fragment rather than the view, so the same adapter and its selection are
     * reattached when the view is recreated.
     */
    private val adapter = ShieldSelectPetAdapter()

    private fun requireBinding(): TagzDetailsBinding {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TagzDetailsBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the destroyed view is no longer
        // referenced from the fragment-owned adapter.
        binding?.tagzList?.adapter = null
        binding = null
    }

    private fun onRecalibratePressed() {
        // Recalibration needs at least one selected pet; otherwise only a snackbar is shown and no
        // navigation happens.
        if (adapter.getSelectedPets().isEmpty())
            showError(getString(R.string.tagz_pet_required))
        else {
            WagzAnalytics.instance.actionEvent("tagz_recalibrate_pressed", Pair("deviceId", navArgs.deviceId.toString()))
            findNavController().navigate(
                TagzDetailsFragmentDirections.actionOpenShieldSelectCollarFragment(
                    navArgs.deviceId,
                    viewModel.tagzAndPets.value!!.tagzDevice.productId
                )
            )
        }
    }

    private fun showRemoveDeviceDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.remove_device)
            .setMessage(R.string.remove_device_message)
            .setPositiveButton(R.string.remove_dialog_button) { dialog: DialogInterface, _: Int ->
                viewModel.deleteDevice(navArgs.deviceId)
                dialog.dismiss()
            }.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }

    private fun saveTagz() {
        // An empty name shows an inline error and sends nothing, so a save from the dialog or menu
        // can leave the user on this screen.
        if (requireBinding().nameInput.text.isNullOrEmpty()) {
            requireBinding().nameInputLayout.error = getString(R.string.tagz_name_required)
        } else {
            // On success, the tagzUpdated observer navigates up.
            viewModel.updateShield(navArgs.deviceId, buildTagzValues())
        }
    }

    private fun buildTagzValues(): TagzInitialValues {
        val tagzInitialValues = TagzInitialValues()
        tagzInitialValues.name = requireBinding().nameInput.text.toString()
        // Selected pet ids are joined in adapter order, so ids "a" and "b" become "a,b".
        tagzInitialValues.petIds = adapter.getSelectedPets().joinToString(",") { it.id }
        return tagzInitialValues
    }

    private fun showSaveChangesDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.save_changes,
            R.string.tagz_changes_made_dialog,
            R.string.save, {
                saveTagz()
            },
            R.string.cancel, {
                // Discards the edits and leaves without saving.
                navigateUpOrFinish()
            }
        )
    }

    private fun showError(error: String) {
        Snackbar.make(requireBinding().bottomSection, error, Snackbar.LENGTH_LONG).setAnchorView(requireBinding().bottomSection).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                if (hasUnsavedChanges()) {
                    showSaveChangesDialog()
                } else {
                    this@TagzDetailsFragment.navigateUpOrFinish()
                }
            }
    }

    private fun hasUnsavedChanges(): Boolean {
        // Relies on TagzInitialValues equality, so renaming a device and then typing the old name
        // back counts as no change.
        return buildTagzValues() != viewModel.initialValues
    }

    override fun onResume() {
        super.onResume()
        // Started here and stopped in onPause, so the BLE service runs only while the screen is in
        // the foreground.
        viewModel.startBleService(requireContext())
        WagzAnalytics.instance.screenView("edit_tagz")
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopBleService(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
        // Kept so the loading observer can toggle it; it stays null until the menu is created,
        // hence the safe calls.
        saveMenuItem = menu.findItem(R.id.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            saveTagz()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as ToolbarActivity).toolbar.visibility =
            View.GONE
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding().toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().setTitle(R.string.edit_tagz)
        requireBinding().toolbar.setNavigationOnClickListener {
            UiUtils.hideKeyboard(requireActivity())
            // Goes through the dispatcher so the unsaved-changes check also applies to the
            // toolbar's up arrow.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireBinding().tagzList.adapter = adapter

        requireBinding().primaryButton.setOnClickListener { onRecalibratePressed() }
        requireBinding().tertiaryButton.setOnClickListener { saveTagz() }
        requireBinding().secondaryButton.setOnClickListener { showRemoveDeviceDialog() }

        viewModel.isLoading.observe(
            viewLifecycleOwner
        ) { loading: Boolean? ->
            requireBinding().progressBar.visibility =
                if (loading!!) View.VISIBLE else View.GONE

            // While a request is running, all three buttons and the save item are disabled, which
            // blocks duplicate saves or deletes.
            requireBinding().tertiaryButton.isEnabled = !loading
            requireBinding().secondaryButton.isEnabled = !loading
            requireBinding().primaryButton.isEnabled = !loading
            saveMenuItem?.isEnabled = !loading
        }

        viewModel.tagzDeleted.observe(viewLifecycleOwner) {
            navigateUpOrFinish()
        }

        viewModel.tagzUpdated.observe(viewLifecycleOwner) {
            navigateUpOrFinish()
        }

        viewModel.tagzAndPets.observe(viewLifecycleOwner) { tagzAndPets ->
            requireBinding().topSection.visibility = View.VISIBLE
            requireBinding().bottomSection.visibility = View.VISIBLE
            // Each emission overwrites whatever the user has typed with the stored nickname.
            requireBinding().nameInput.setText(tagzAndPets.tagzDevice.nickname)
            // The pet list and serial number are filled only when there are pets; otherwise
            // titleText is shown instead.
            if (tagzAndPets.allPets != null && tagzAndPets.allPets.isNotEmpty()) {
                adapter.setPets(tagzAndPets.allPets)
                adapter.selectPets(tagzAndPets.getPetsAssigned())

                requireBinding().detailLabel.text = getString(
                    R.string.device_serial_number,
                    tagzAndPets.tagzDevice.productId
                )
                requireBinding().titleText.visibility = View.GONE
            } else {
                requireBinding().titleText.visibility = View.VISIBLE
            }

            // Remember the first loaded values so later edits can be detected
            if (!viewModel.isEditMode) {
                viewModel.initialValues = buildTagzValues()
                viewModel.isEditMode = true
            }
        }

        // Runs on every view creation; the isEditMode guard keeps the original snapshot if data
        // arrives again.
        viewModel.fetchTagzAndPets(navArgs.deviceId)
    }
}
