/*
 * Shows the training-mode top layout and has no behaviour of its own. The binding exists only
 * between view creation and view destruction.
 */
package com.tordavio.client.features.trainingmode.ui.phase1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.TrainingModeTopBinding

class TrainingIntroFragment : Fragment() {

    private var binding: TrainingModeTopBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = TrainingModeTopBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to the destroyed view tree.
        binding = null
    }
}
