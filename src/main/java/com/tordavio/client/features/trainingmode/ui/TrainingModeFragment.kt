/*
 * Shows three correction-type toggles (ultrasonic, vibration, audible) and a manual-correction
 * button that can be hidden, all backed by a view model shared with the host activity. The toggles
 * are first set from the selected device's stored correction type, then kept in step with the view
 * model's correction settings. Any toggle click sends all three current states back as one
 * settings object.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.databinding.CorrectionTypesBinding
import com.tordavio.client.features.device.model.CollarSettings
import com.tordavio.client.features.pets.model.CorrectionSettings

class TrainingModeFragment() : HiltTrainingModeOptionsFragment(),
    View.OnClickListener {
    /** The flag travels in the arguments, so the fragment the system restores keeps it. */
    constructor(correctionButtonVisible: Boolean) : this() {
        arguments = bundleOf("correctionButtonVisible" to correctionButtonVisible)
    }

    /**
     * Read on each access from the arguments the secondary constructor sets; requireArguments
     * throws if the no-argument constructor was used and no arguments were added.
     */
    private val correctionButtonVisible get() = requireArguments().getBoolean("correctionButtonVisible")
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModel: TrainingModeViewModel by activityViewModels()
    private var binding: CorrectionTypesBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binder
        get() = binding!!

    /**
     * Turns the selected device's correction type into CorrectionSettings to seed the toggles, and
     * does nothing when no device is selected. The device settings must be CollarSettings or the
     * cast throws.
     */
    private fun bindDeviceSettings() {
        viewModel.selectedDevice?.let { device ->
            with(CorrectionSettings((device.settings as CollarSettings).correctionType)) {
                binder.ultrasonic.isChecked = isHighFrequency
                binder.vibration.isChecked = isVibration
                binder.audible.isChecked = isAudibleTone
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CorrectionTypesBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not held while the fragment itself stays
        // alive, e.g. on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.ultrasonic.setOnClickListener(this)
        binder.vibration.setOnClickListener(this)
        binder.audible.setOnClickListener(this)
        // Setting isChecked in code does not fire click listeners, so this seeding sends nothing
        // back to the view model.
        bindDeviceSettings()

        binder.correctionButton.setOnClickListener {
            viewModel.sendManualCorrection()
        }
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binder.correctionButton.visibility = if (correctionButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Bound to viewLifecycleOwner, so delivery stops at onDestroyView before binding is
        // cleared. While viewModel.correcting is true, updates are ignored and the toggles keep
        // their current state.
        viewModel.observeCorrectionSettings().observe(viewLifecycleOwner) { settings ->
            if (!viewModel.correcting) {
                binder.vibration.isChecked = settings.isVibration
                binder.ultrasonic.isChecked = settings.isHighFrequency
                binder.audible.isChecked = settings.isAudibleTone
            }
        }
    }

    /**
     * All three toggles share this handler. Whichever one was clicked, the full set of current
     * states is sent, in the order audible, ultrasonic, vibration.
     */
    override fun onClick(v: View) {
        viewModel.updateCorrectionSettings(
            CorrectionSettings(
                binder.audible.isChecked,
                binder.ultrasonic.isChecked,
                binder.vibration.isChecked
            )
        )
    }
}
