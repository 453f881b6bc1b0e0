/*
 * Shows the four training phases as buttons in a dialog and routes each choice. Phase one opens
 * its tour directly. Phases two to four go through the geofence action, carrying a phase number
 * that matches the 2, 3 and 4 branches in TrainingModeSelectGeofenceFragment. The close button
 * navigates up.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTrainingModeSelectSessionDialogBinding
import ui.setWidthPercent

@AndroidEntryPoint
class TrainingModeSelectSessionDialogFragment : HiltTrainingModeSessionDialogBaseFragment() {

    private var binding: FragmentTrainingModeSelectSessionDialogBinding? = null

    private val requireBinding get() = binding!!

    private fun onPhaseOneClick(view: View) {
        // Phase one skips geofence selection and passes no phase argument.
        findNavController().navigate(R.id.openPhaseOneTourFragment)
    }

    private fun onPhaseTwoClick(view: View) {
        // The value 2 becomes the phase argument that the geofence screen later turns into the
        // phase two tour.
        findNavController().navigate(TrainingModeNavDirections.actionToOpenGeofence(phase = 2))
    }

    private fun onPhaseThreeClick(view: View) {
        findNavController().navigate(TrainingModeNavDirections.actionToOpenGeofence(phase = 3))
    }

    private fun onPhaseFourClick(view: View) {
        findNavController().navigate(TrainingModeNavDirections.actionToOpenGeofence(phase = 4))
    }

    private fun onCloseClick(view: View) {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrainingModeSelectSessionDialogBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This dialog holds no adapter, so dropping the binding is its only view cleanup.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        WagzAnalytics.instance.screenView("training_mode_select_session")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, passing 85 as the percent.
        setWidthPercent(85)

        requireBinding.phaseOneButton.setOnClickListener(::onPhaseOneClick)

        requireBinding.phaseTwoButton.setOnClickListener(::onPhaseTwoClick)
        requireBinding.phaseThreeButton.setOnClickListener(::onPhaseThreeClick)
        requireBinding.phaseFourButton.setOnClickListener(::onPhaseFourClick)

        // Closing only navigates up; this dialog stores nothing in any view model.
        requireBinding.closeButton.setOnClickListener(::onCloseClick)
    }

}
