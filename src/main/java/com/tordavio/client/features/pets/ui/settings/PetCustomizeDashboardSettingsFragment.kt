/*
 * Lets the user pick which options appear on a pet's dashboard using a fixed set of checkboxes,
 * with a limit of six, and saves the choice as a comma-separated id string through the shared
 * PetSettingsViewModel. When the view is created it loads the pet's stored string, and the
 * observer ticks the matching boxes. Each tick fires that box's listener, which updates the
 * selectedOptions count and the over-limit labels. Saving checks the count, writes the ids read
 * back from the checkboxes and navigates up, while back and toolbar navigation compare the stored
 * string with the current boxes and ask before discarding changes.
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
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.pets.model.PetDashboardOption
import com.tordavio.wagz.R
import app.databinding.PetCustomizeDashboardSettingsBinding
import app.common2.DialogHelper
import app.common2.UiUtils

class PetCustomizeDashboardSettingsFragment :
    PetCustomizeDashboardSettingsHiltFragment() {

    /**
     * Scoped to the activity, so the loaded dashboardOptions value is held outside this fragment's
     * view and serves as the baseline that isDirty compares against.
     */
    private val viewModel: PetSettingsViewModel by activityViewModels()

    /**
     * petId from the navigation arguments keys both the load and the save.
     */
    private val navArgs by navArgs<PetCustomizeDashboardSettingsFragmentArgs>()

    /**
     * Ids counted toward the six-option limit; being a set, a repeated check event for one id
     * counts once. Only the checkbox listeners and the initial health-and-happiness call change
     * it, so it is not the source of the saved ids.
     */
    private val selectedOptions = mutableSetOf<Int>()

    private var _binding: PetCustomizeDashboardSettingsBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as owner and enabled from the start, so system back
        // presses while the fragment is active go through the unsaved-changes check instead of
        // plain back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                if(isDirty()) {
                    showUnsavedChangesDialog()
                } else {
                    findNavController().navigateUp()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PetCustomizeDashboardSettingsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed; binding must not be read again until the next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from another screen, not only on first display.
        viewModel.startBleService(requireContext())

        WagzAnalytics.instance.screenView("customize_dashboard")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Tied to the view lifecycle and the RESUMED state, so the save menu is added only while
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_save, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when(menuItem.itemId) {
                R.id.save -> { saveSelection(); true }
                // The menu home item navigates up directly, without the isDirty check that the
                // toolbar listener applies.
                android.R.id.home -> { findNavController().navigateUp(); true }
                else -> false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        requireActivity().title = getString(R.string.pet_settings_customize_dashboard)

        // Set after setupWithNavController, which installs its own navigation click handler; this
        // replaces it so toolbar up goes through the unsaved-changes check, and reversing the
        // order would lose that check.
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick()
        }

        // Counts health and happiness as selected before anything loads; checkBox5 has no
        // listener, so this id stays counted whatever that box's state, leaving room for five
        // other options within the limit.
        binding.hhScoreError.updateErrorVisibility(true, PetDashboardOption.HEALTH_AND_HAPPINESS.id)

        // Each listener pairs one checkbox with its option id and its own error label; this
        // checkbox-to-option pairing must match the one in checkOptions and collectCheckedIds.
        binding.checkBox1.setOnCheckedChangeListener { b, checked -> 
            binding.activityHoursError.updateErrorVisibility(checked, PetDashboardOption.HOURS_OF_ACTIVITY.id)
        }
        binding.checkBox8.setOnCheckedChangeListener { b, checked ->
            binding.stepsError.updateErrorVisibility(checked, PetDashboardOption.STEPS.id)
        }
        binding.checkBox4.setOnCheckedChangeListener { b, checked ->
            binding.fitUnitsError.updateErrorVisibility(checked, PetDashboardOption.FIT_UNITS.id)
        }
        binding.checkBox7.setOnCheckedChangeListener { b, checked ->
            binding.sleepTimeError.updateErrorVisibility(checked, PetDashboardOption.SLEEP_TIME.id)
        }
        binding.checkBox2.setOnCheckedChangeListener { b, checked ->
            binding.companionTimeError.updateErrorVisibility(checked, PetDashboardOption.COMPANION_TIME.id)
        }
        binding.checkBox3.setOnCheckedChangeListener { b, checked ->
            binding.distanceError.updateErrorVisibility(checked, PetDashboardOption.DISTANCE.id)
        }
        binding.checkBox9.setOnCheckedChangeListener { b, checked ->
            binding.temperatureError.updateErrorVisibility(checked, PetDashboardOption.TEMPERATURE.id)
        }
        binding.checkBox12.setOnCheckedChangeListener { b, checked ->
            binding.weightError.updateErrorVisibility(checked, PetDashboardOption.WEIGHT.id)
        }
        binding.checkBox11.setOnCheckedChangeListener { b, checked ->
            binding.visitsError.updateErrorVisibility(checked, PetDashboardOption.VISITS.id)
        }
        binding.checkBox6.setOnCheckedChangeListener { b, checked ->
            binding.mostRecentError.updateErrorVisibility(checked, PetDashboardOption.MOST_RECENT_VISIT.id)
        }
        binding.checkBox10.setOnCheckedChangeListener { b, checked ->
            binding.timeInBoxError.updateErrorVisibility(checked, PetDashboardOption.TIME_IN_HEALTH_BOX.id)
        }

        // Each emission only ticks boxes and never unticks them, so boxes not named in a later
        // value keep their current state.
        viewModel.dashboardOptions.observe(viewLifecycleOwner) {
            checkOptions(it)
        }
        viewModel.loadDashboardOptions(navArgs.petId)
    }

    /**
     * Splits the stored string on commas and ticks the box for each id that find resolves,
     * skipping the rest. Example: "1,3" ticks the boxes for ids 1 and 3, and each tick runs that
     * box's listener, which adds the id to selectedOptions.
     */
    private fun checkOptions(options: String) {
        // restore checked boxes
        for(opt in options.split(",")) {
            PetDashboardOption.find(opt.toInt())?.let {
                when (it.id) {
                    PetDashboardOption.HEALTH_AND_HAPPINESS.id -> binding.checkBox5.isChecked = true
                    PetDashboardOption.HOURS_OF_ACTIVITY.id -> binding.checkBox1.isChecked = true
                    PetDashboardOption.STEPS.id -> binding.checkBox8.isChecked = true
                    PetDashboardOption.FIT_UNITS.id -> binding.checkBox4.isChecked = true
                    PetDashboardOption.SLEEP_TIME.id -> binding.checkBox7.isChecked = true
                    PetDashboardOption.COMPANION_TIME.id -> binding.checkBox2.isChecked = true
                    PetDashboardOption.DISTANCE.id -> binding.checkBox3.isChecked = true
                    PetDashboardOption.TEMPERATURE.id -> binding.checkBox9.isChecked = true
                    PetDashboardOption.WEIGHT.id -> binding.checkBox12.isChecked = true
                    PetDashboardOption.VISITS.id -> binding.checkBox11.isChecked = true
                    PetDashboardOption.MOST_RECENT_VISIT.id -> binding.checkBox6.isChecked = true
                    PetDashboardOption.TIME_IN_HEALTH_BOX.id -> binding.checkBox10.isChecked = true
                }
            }

        }
    }

    /**
     * Hides every per-option over-limit label at once; the health-and-happiness label is not in
     * this list.
     */
    private fun clearErrors() {
        binding.activityHoursError.visibility = View.INVISIBLE
        binding.stepsError.visibility = View.INVISIBLE
        binding.fitUnitsError.visibility = View.INVISIBLE
        binding.sleepTimeError.visibility = View.INVISIBLE
        binding.companionTimeError.visibility = View.INVISIBLE
        binding.distanceError.visibility = View.INVISIBLE
        binding.temperatureError.visibility = View.INVISIBLE
        binding.weightError.visibility = View.INVISIBLE
        binding.visitsError.visibility = View.INVISIBLE
        binding.mostRecentError.visibility = View.INVISIBLE
        binding.timeInBoxError.visibility = View.INVISIBLE
    }

    /**
     * Reads ids from the checkbox states in a fixed order, so the saved string and the isDirty
     * comparison always use this order, whatever order the ids were stored in.
     */
    private fun collectCheckedIds(): ArrayList<Int> {
        val checked = ArrayList<Int>()

        if(binding.checkBox5.isChecked) {
            checked.add(PetDashboardOption.HEALTH_AND_HAPPINESS.id)
        }
        if(binding.checkBox1.isChecked) {
            checked.add(PetDashboardOption.HOURS_OF_ACTIVITY.id)
        }
        if(binding.checkBox8.isChecked) {
            checked.add(PetDashboardOption.STEPS.id)
        }
        if(binding.checkBox4.isChecked) {
            checked.add(PetDashboardOption.FIT_UNITS.id)
        }
        if(binding.checkBox7.isChecked) {
            checked.add(PetDashboardOption.SLEEP_TIME.id)
        }
        if(binding.checkBox2.isChecked) {
            checked.add(PetDashboardOption.COMPANION_TIME.id)
        }
        if(binding.checkBox3.isChecked) {
            checked.add(PetDashboardOption.DISTANCE.id)
        }
        if(binding.checkBox9.isChecked) {
            checked.add(PetDashboardOption.TEMPERATURE.id)
        }
        if(binding.checkBox12.isChecked) {
            checked.add(PetDashboardOption.WEIGHT.id)
        }
        if(binding.checkBox11.isChecked) {
            checked.add(PetDashboardOption.VISITS.id)
        }
        if(binding.checkBox6.isChecked) {
            checked.add(PetDashboardOption.MOST_RECENT_VISIT.id)
        }
        if(binding.checkBox10.isChecked) {
            checked.add(PetDashboardOption.TIME_IN_HEALTH_BOX.id)
        }

        return checked
    }
    
    /**
     * Hides the keyboard first, then behaves the same as the back callback.
     */
    private fun onNavigationClick() {
        UiUtils.hideKeyboard(requireActivity())
        if(isDirty()) {
            showUnsavedChangesDialog()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * The limit is checked on selectedOptions, but the saved ids come from collectCheckedIds.
     * Example: with seven ids tracked the snackbar shows and the screen stays open; with six or
     * fewer, ids 5 and 1 are joined as "5,1", saved, and the screen closes.
     */
    private fun saveSelection() {
        if(selectedOptions.size > 6) {
            UiUtils.showSnackbar(binding.scrollView, getString(R.string.pet_settings_customize_dashboard_limit_reached))
        } else {
            viewModel.setDashboardOptions(navArgs.petId, collectCheckedIds().joinToString(","))
            findNavController().navigateUp()
        }
    }

    /**
     * The action paired with save runs saveSelection, which keeps the screen open when over the
     * limit; the action paired with cancel leaves without saving.
     */
    private fun showUnsavedChangesDialog() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.save_changes,
            R.string.pet_settings_changes_made_dialog,
            R.string.save,
            { saveSelection() },
            R.string.cancel,
            { findNavController().navigateUp() }
        )
    }

    // Tracks the selection and shows this error label while more than 6 options are selected
    private fun TextView.updateErrorVisibility(checked: Boolean, option: Int) {
        // Example: with six ids tracked, checking a seventh gives seven, so only this box's label
        // shows; unchecking any box then gives six, and clearErrors hides all labels. Unchecking
        // while still above six hides only this box's label.
        if(checked) {
            selectedOptions.add(option)
        } else {
            selectedOptions.remove(option)
        }
        if(!checked) {
            this.visibility = View.INVISIBLE
        }
        if(selectedOptions.size > 6 && checked){
            this.visibility = View.VISIBLE
        } else if(selectedOptions.size <= 6) {
            clearErrors()
        }
    }

    /**
     * Parses the stored string and compares it with the current checkbox ids element by element,
     * in order. Before anything has loaded the stored array is null, which never equals the
     * non-null current array, so the screen counts as changed.
     */
    private fun isDirty(): Boolean {
        val initialOptions = viewModel.dashboardOptions.value?.split(",")?.map { it.toInt() }?.toTypedArray()

        // if the arrays are IDENTICAL then nothing has changed
        return !initialOptions.contentEquals(collectCheckedIds().toTypedArray())
    }

    companion object
}
