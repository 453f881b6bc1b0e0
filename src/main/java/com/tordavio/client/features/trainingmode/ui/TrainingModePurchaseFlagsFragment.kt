/*
 * Shows a screen that prompts the user to buy training flags. The status bar is set to light when
 * the view is created and reset when it is destroyed. The toolbar's up button pops back in the
 * navigation graph. The buy button records an analytics action and then opens an external store
 * page through `ExternalLinks`.
 */
package com.tordavio.client.features.trainingmode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import app.common2.ExternalLinks
import app.databinding.TrainingModePurchaseFlagsBinding
import formatting.TextFormatter
import ui.setLightStatusBar

class TrainingModePurchaseFlagsFragment : HiltTrainingModePurchaseFlagsBaseFragment() {

    private var binding: TrainingModePurchaseFlagsBinding? = null
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the reset in `onDestroyView`, so the light status bar lasts only while this
        // view exists.
        requireActivity().setLightStatusBar(true)
        binding = TrainingModePurchaseFlagsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("training_mode_purchase_flagz")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(requireBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Unlike the intro screen, this only navigates up and never finishes the activity.
        requireBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        requireBinding.buyFlagsNote.text =
            TextFormatter.fromHtml(getString(R.string.training_mode_buy_flagz_note).trimIndent())
        requireBinding.buyFlags.setOnClickListener {
            // The event is recorded on every tap, before the link is opened.
            WagzAnalytics.instance.actionEvent("training_mode_purchase_flagz")
            ExternalLinks.openUrl(requireContext(), "https://store.example/products/training-flagz")
        }
    }

    override fun onDestroyView() {
        requireActivity().setLightStatusBar(false)
        super.onDestroyView()
        // Cleared after the view is torn down so that no view references are kept.
        // `requireBinding` throws after this.
        binding = null
    }
}
