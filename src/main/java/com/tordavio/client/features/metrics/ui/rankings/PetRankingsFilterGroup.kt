package com.tordavio.client.features.metrics.ui.rankings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.FlexboxBinding
import app.databinding.RadioButtonBinding
import com.tordavio.client.features.metrics.model.PetRankingFilterOption
import com.tordavio.wagz.R

/**
 * A group of rankings filter options of which one is checked; checking an option unchecks the
 * others.
 */
class PetRankingsFilterGroup(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<FlexboxBinding>(
        LayoutInflater.from(context), R.layout.pet_rankings_filter_group, this, true
    )

    private val options get() = binding.flexContainer.children.filterIsInstance<RadioButton>()

    fun setItems(items: List<PetRankingFilterOption>) {
        binding.flexContainer.removeAllViews()
        for (item in items) {
            val option = DataBindingUtil.inflate<RadioButtonBinding>(
                LayoutInflater.from(context), R.layout.pet_rankings_filter_option, binding.flexContainer, true
            ).radioButton
            option.text = item.text
            option.isChecked = item.selected
            option.setOnCheckedChangeListener { checked, isChecked ->
                if (isChecked) options.filter { it != checked }.forEach { it.isChecked = false }
            }
        }
    }

    /**
     * The text of the checked option, or an empty string when none is checked.
     */
    fun getSelectedFilter(): String = options.firstOrNull { it.isChecked }?.text?.toString().orEmpty()
}
