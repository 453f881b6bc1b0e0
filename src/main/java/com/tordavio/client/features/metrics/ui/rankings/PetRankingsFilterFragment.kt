/*
 * Lets the user choose age and dog-type filters for pet rankings, then fetches rankings with them
 * and returns to the previous screen. The age and dog-type controls are filled from the pet
 * published by the activity-scoped PetMetricsViewModel. Applying builds a filter from the two
 * controls and asks PetRankingsFilterViewModel to fetch rankings. When rankings arrive, the filter
 * and result are written back to the shared metrics view model before navigating up. If the fetch
 * reports no data, a dialog is shown and the screen stays open. Back presses compare the current
 * selection with the navigation arguments and offer to save or discard any changes.
 */
package com.tordavio.client.features.metrics.ui.rankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.metrics.ui.detail.PetMetricsViewModel
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PetRankingsFilterBinding
import app.common2.DialogHelper

@AndroidEntryPoint
class PetRankingsFilterFragment : PetRankingsFilterHiltFragment() {
    private var _binding: PetRankingsFilterBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the filter and result stored here are still there for the screen reached
     * by navigateUp.
     */
    private val metricsViewModel: PetMetricsViewModel by activityViewModels()
    private val filterViewModel: PetRankingsFilterViewModel by viewModels()
    private val navArgs by navArgs<PetRankingsFilterFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment and only catches back presses while this screen is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasUnsavedChanges()) {
                        confirmDiscard()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_apply, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PetRankingsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the up button through the back dispatcher so the unsaved-changes check in
                // the callback runs instead of navigating directly.
                requireActivity().onBackPressed()
                return true
            }
            R.id.apply -> {
                // perform apply
                applyFilter()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("pet_metrics_filter")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val controller = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        binding.toolbar.apply {
            setupWithNavController(controller, appBarConfiguration)
            // Set after setupWithNavController, which replaces the controller's own up handling so
            // the toolbar arrow also passes through the back callback.
            setNavigationOnClickListener(::onNavigationClick)
            title = getString(R.string.metrics_change_filters)
        }
        // Without this, onCreateOptionsMenu is not called and the apply menu item never appears.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        filterViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Each emission shows a new dialog and leaves the fragment on screen.
        filterViewModel.noData.observe(viewLifecycleOwner) {
            showCannotApplyFiltersDialog()
        }
        // Emissions are destructured into the filter used and its result, and the screen closes
        // only after both are stored in the shared model.
        filterViewModel.rankings.observe(viewLifecycleOwner) { (filter, result) ->
            metricsViewModel.setRankingsFilter(filter)
            metricsViewModel.setRankingsResult(result)
            findNavController().navigateUp()
        }

        binding.applyButton.setOnClickListener(::onApplyClick)
        // Controls are rebuilt with new items whenever the pet emits again, and the pet is set
        // first because the option builders read it.
        metricsViewModel.petLiveData.observe(viewLifecycleOwner) { pet ->
            // set pet on filter view model
            filterViewModel.pet = pet
            // load controls
            binding.chooseAgeOptions.setItems(filterViewModel.buildAgeOptions())
            binding.chooseDogTypeOptions.setItems(filterViewModel.buildBreedOptions())
        }
    }

    private fun applyFilter() {
        val filter = filterViewModel.createFilter(
            binding.chooseAgeOptions.getSelectedFilter(),
            binding.chooseDogTypeOptions.getSelectedFilter()
        )
        filterViewModel.fetchPetRankings(filter)
    }

    private fun onNavigationClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onApplyClick(view: View) {
        applyFilter()
    }

    private fun showCannotApplyFiltersDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.metrics_rankings_cannot_apply_filters_title))
            .setMessage(getString(R.string.metrics_rankings_cannot_apply_filters_message))
            .setPositiveButton(getString(R.string.ok), null)
            .create()
            .show()
    }

    private fun confirmDiscard() {
        DialogHelper.showMessageDialog(
            requireActivity(),
            R.string.save_changes,
            R.string.metrics_filters_changes_made_dialog,
            R.string.save,
            positiveListener = { saveAndExit() },
            R.string.cancel,
            negativeListener = { cancelAndNavigateUp() }
        )
    }

    /**
     * Navigation is not done here: the screen closes when rankings emit, or stays open behind the
     * no-data dialog.
     */
    private fun saveAndExit() {
        applyFilter()
    }

    private fun cancelAndNavigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Builds a filter from the controls the same way applyFilter does, so the check matches what
     * would be applied.
     */
    private fun hasUnsavedChanges(): Boolean {
        val filter = filterViewModel.createFilter(
            binding.chooseAgeOptions.getSelectedFilter(),
            binding.chooseDogTypeOptions.getSelectedFilter()
        )

        // Missing breed or breed group counts as id 0, because elvis binds tighter than !=. For
        // example, no breed selected with navArgs.breedId of 0 counts as unchanged, while a
        // selected breed with id 5 against 0 counts as a change. Age is compared by label, so a
        // null age only matches a null navArgs.age.
        return filter.age?.label != navArgs.age ||
                filter.breed?.id ?: 0 != navArgs.breedId ||
                filter.breedGroup?.id ?: 0 != navArgs.breedGroupId
    }
}
