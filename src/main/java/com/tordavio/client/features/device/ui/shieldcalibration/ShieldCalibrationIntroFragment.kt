/*
 * Runs a two-page screen before shield calibration: an intro page, then a page to name the device
 * and choose pets, switched by the view flipper's child index. A private state value records which
 * page is showing, and onResume redraws the page from it. Back presses and the toolbar's up button
 * both go through handleBack, which returns to the intro page before leaving the screen. The
 * fragment calls getDevice with the navigation argument's device id and fills the selection
 * adapter from the observed pets. Valid input sends name, shield and link updates to the view
 * model, then moves on to collar selection.
 */
package com.tordavio.client.features.device.ui.shieldcalibration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common2.UiUtils
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShieldCalibrationIntroBinding
import resource.Resource

@AndroidEntryPoint
class ShieldCalibrationIntroFragment : Hilt_ShieldCalibrationIntroFragment() {
    private enum class ScreenState {
        INITIAL_STATE,
        ASSIGNING_PETS,
    }

    private var _binding: ShieldCalibrationIntroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: ShieldCalibrationIntroViewModel by viewModels()
    private val navArgs: ShieldCalibrationIntroFragmentArgs by navArgs()
    private val adapter = ShieldSelectPetAdapter()

    /**
     * Lives on the fragment rather than the view, so it survives view recreation and onResume can
     * restore the pet page.
     */
    private var state = ScreenState.INITIAL_STATE

    /**
     * From the pet page, back returns to the intro page instead of leaving the screen.
     */
    private fun handleBack() = if (state == ScreenState.ASSIGNING_PETS) {
        showInitialState()
    } else {
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to the fragment's lifecycle, so it only handles back while the fragment is started.
        // It is created enabled, so system back always goes through handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Inside GeofenceActivity the fragment shows its own toolbar and hides the activity bar.
        // In any other host it shows the activity bar and hides the toolbar, and the cast assumes
        // the host is an AppCompatActivity.
        if (activity is GeofenceActivity) {
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.hide()

            binding.toolbar.setNavigationOnClickListener {
                handleBack()
            }
            binding.toolbar.isVisible = true
        } else {
            (activity as AppCompatActivity).supportActionBar?.show()
            binding.toolbar.isVisible = false
        }

        binding.progressBar.progress = 68

        binding.petsRecycler.adapter = adapter
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBarLoading.isVisible = it
        }
        // Success with null data returns early. An empty list only shows the empty message and
        // leaves earlier pets in the adapter. An error still shows any non-empty data it carries,
        // plus a snackbar.
        viewModel.pets.observe(viewLifecycleOwner) { result ->
            binding.progressBarLoading.isVisible = result is Resource.Loading
            if (result is Resource.DataResourceSuccess) {
                val pets = result.data ?: return@observe
                if (pets.isNotEmpty()) {
                    adapter.setPets(pets)
                    binding.assignPetsEmpty.isVisible = false
                } else {
                    binding.assignPetsEmpty.isVisible = true
                }
            }
            if (result is Resource.Error) {
                result.data?.takeIf { it.isNotEmpty() }?.let { adapter.setPets(it) }
                UiUtils.showGenericErrorSnackbar(binding.root)
            }
        }
        viewModel.getDevice(navArgs.deviceId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ShieldCalibrationIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("tagz_assign_pets")

        if (state == ScreenState.ASSIGNING_PETS) {
            showAssigningPets()
        } else {
            showInitialState()
        }
    }

    private fun showAssigningPets() {
        state = ScreenState.ASSIGNING_PETS
        binding.flipper.displayedChild = 1
        binding.btnAction.text = getString(R.string.text_continue)
        binding.btnAction.setOnClickListener {
            // The name and pet errors are set independently. For example, a filled name with no
            // pets clears the name error and shows only the pet error.
            if (binding.name.text.isNullOrEmpty() && adapter.getSelectedPets().isEmpty()) {
                binding.nameLayout.error = getString(R.string.tagz_name_required)
                binding.assignPetErrorImage.isVisible = true
                binding.assignPetsError.isVisible = true
            } else if (binding.name.text.isNullOrEmpty()) {
                binding.nameLayout.error = getString(R.string.tagz_name_required)
                binding.assignPetErrorImage.isVisible = false
                binding.assignPetsError.isVisible = false
            } else if (adapter.getSelectedPets().isEmpty()) {
                binding.nameLayout.error = null
                binding.assignPetErrorImage.isVisible = true
                binding.assignPetsError.isVisible = true
            } else {
                binding.nameLayout.error = null
                binding.assignPetErrorImage.isVisible = false
                binding.assignPetsError.isVisible = false

                // Selected pet ids are joined with commas, so pets "a" and "b" give "a,b".
                val petIds = adapter
                    .getSelectedPets()
                    .joinToString(",", prefix = "") { it.id }

                // All three requests are started and navigation happens right away, without
                // waiting for any result.
                viewModel.updateDevice(binding.name.text.toString())
                viewModel.updateShieldSettings(navArgs.deviceId, petIds)
                viewModel.linkDevice(navArgs.deviceId, petIds)

                findNavController().navigate(
                    ShieldCalibrationIntroDirections.openShieldSelectCollar(
                        deviceId = navArgs.deviceId,
                        productId = navArgs.productId,
                    ),
                )
            }
        }
    }

    private fun showInitialState() {
        state = ScreenState.INITIAL_STATE
        binding.flipper.displayedChild = 0
        binding.btnAction.text = getString(R.string.lets_get_started)
        // The single action button's listener is replaced on each page switch, so it always does
        // the current page's action.
        binding.btnAction.setOnClickListener {
            showAssigningPets()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the fragment and outlives the view, so it is detached to stop it
        // holding the destroyed RecyclerView.
        binding.petsRecycler.adapter = null
        _binding = null
    }
}
