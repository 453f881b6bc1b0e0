/*
 * A banner card whose close image asks for confirmation before running the caller's callback, and
 * whose button opens TrainingModeActivity.
 */
package com.tordavio.client.features.trainingmode.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.common2.DialogHelper
import app.databinding.TrainingModeBannerBinding
import com.tordavio.wagz.R

/**
 * Built in code from a fragment and a callback instead of the standard view constructors, so it
 * cannot be inflated from XML, and the lint warning about that is suppressed.
 */
@SuppressLint("ViewConstructor")
class RemoveCardView(parentFragment: Fragment, callback: () -> Unit) :
    HiltTrainingModeCardView(parentFragment.requireContext()) {

    private val binding: TrainingModeBannerBinding

    init {
        // attachToRoot is true, so the banner layout becomes this view's child.
        binding = TrainingModeBannerBinding.inflate(LayoutInflater.from(context), this, true)

        binding.imageOne.setOnClickListener { v -> onRemoveClick(parentFragment, callback, v) }
        binding.button.setOnClickListener { v -> onHelpClick(v) }
    }

    private fun onRemoveClick(parentFragment: Fragment, callback: () -> Unit, v: View) {
        // "Keep" closes the dialog with a no-op, and only "Remove" runs callback.
        DialogHelper.showMessageDialog(
            parentFragment.requireActivity(),
            R.string.training_mode_remove_card_title,
            R.string.training_mode_remove_card_desc,
            R.string.training_mode_keep,
            { },
            R.string.training_mode_remove,
            { callback() },
        )
    }

    private fun onHelpClick(v: View) {
        TrainingModeActivity.start(context)
    }

}
