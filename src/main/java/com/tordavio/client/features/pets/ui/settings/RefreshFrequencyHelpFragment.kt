/*
 * Shows help text on refresh frequency, with dog or cat wording chosen from the petSpecies
 * navigation argument. The view setup binds the toolbar to the nav controller, enables the up
 * arrow, sets the screen title and picks the description. A home press goes back through the
 * activity. Each resume logs a "battery_settings_help" screen view. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.tordavio.client.features.pets.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentRefreshFrequencyBinding

@AndroidEntryPoint
class RefreshFrequencyHelpFragment : RefreshFrequencyHelpHiltFragment() {
    private var _binding: FragmentRefreshFrequencyBinding? = null

    /**
     * Throws if it is read outside the view lifecycle, when _binding is null.
     */
    private val binding get() = _binding!!

    private val args by navArgs<RefreshFrequencyHelpFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentRefreshFrequencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                // Returning true marks the home press as handled, so super is not consulted for
                // it.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs another view.
        WagzAnalytics.instance.screenView("battery_settings_help")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController(
            findNavController(), AppBarConfiguration.Builder().build()
        )
        // This call is needed for the fragment to receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        requireActivity().title = getString(R.string.refresh_frequency_help)
        // Both sides are upper-cased, so the match ignores case: "dog" and "Dog" both select the
        // dog text. Any other species keeps whatever text the layout already sets.
        if (args.petSpecies.uppercase() == "DOG".uppercase()) {
            binding.titleText.text = getString(R.string.dog_refresh_frequency_help_desc)
        } else if (args.petSpecies.uppercase() == "CAT".uppercase()) {
            binding.titleText.text = getString(R.string.cat_refresh_frequency_help_desc)
        }
    }
}
