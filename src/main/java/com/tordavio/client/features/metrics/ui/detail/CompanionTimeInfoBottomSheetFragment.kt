/*
 * Shows a bottom sheet that explains companion time, with cat or dog wording picked from the
 * required isACat navigation argument. It also logs a help screen view each time the sheet
 * resumes.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.BottomSheetCompanionTimeInfoBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class CompanionTimeInfoBottomSheetFragment : Hilt_BaseCompanionTimeInfoBottomSheetFragment() {

    private var _binding: BottomSheetCompanionTimeInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private val args: CompanionTimeInfoBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCompanionTimeInfoBinding.inflate(inflater, container, false)
        // An isACat of true selects the cat text and false selects the dog text. Reading args here
        // throws if the bundle lacks isACat.
        binding.firstText.text = getString(
        if (args.isACat)
            R.string.metrics_companion_time_info_for_cats
        else
            R.string.metrics_companion_time_info_for_dogs
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet logs the view again.
        WagzAnalytics.instance.screenView("companion_hours_help")
    }


}
