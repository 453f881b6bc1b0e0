package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.CorrectionTypesBinding
import com.tordavio.client.features.pets.model.CorrectionSettings

class TrainingModeFragment(
    private val correctionButtonVisible: Boolean
) : HiltTrainingModeOptionsFragment(),
    View.OnClickListener {
    private val viewModel: TrainingModeViewModel by activityViewModels()
    private var binding: CorrectionTypesBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binder
        get() = binding!!

    private fun bindDeviceSettings() {
        // With no current device the switches keep their inflated state.
        viewModel.currentDevice()?.let { device ->
            with(CorrectionSettings(device.collarSettings.correctionType)) {
                binder.ultrasonicSwitch.isChecked = isHighFrequency
                binder.vibrationSwitch.isChecked = isVibration
                binder.audibleSwitch.isChecked = isAudibleTone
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
        // Cleared so the fragment keeps no view references after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.ultrasonicSwitch.setOnClickListener(this)
        binder.vibrationSwitch.setOnClickListener(this)
        binder.audibleSwitch.setOnClickListener(this)
        bindDeviceSettings()

        binder.correctionButton.setOnClickListener {
            viewModel.sendManualCorrection()
        }
        binder.correctionButton.visibility = if (correctionButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewModel.observeCorrectionSettings().observe(viewLifecycleOwner) { settings ->
            if (!viewModel.isCorrecting()) {
                binder.vibrationSwitch.isChecked = settings.isVibration
                binder.ultrasonicSwitch.isChecked = settings.isHighFrequency
                binder.audibleSwitch.isChecked = settings.isAudibleTone
            }
        }
    }

    /**
     * All three switches share this listener; the arguments are positional, so audible, ultrasonic
     * and vibration must stay in this order.
     */
    override fun onClick(v: View) {
        viewModel.updateCorrectionSettings(
            CorrectionSettings(
                binder.audibleSwitch.isChecked,
                binder.ultrasonicSwitch.isChecked,
                binder.vibrationSwitch.isChecked
            )
        )
    }
}
