/*
 * Shows a list of multi-device setup steps in a RecyclerView, each as a label with an optional
 * status icon. ListAdapter diffs submitted lists with SetupStepDiffCallback, and each view holder
 * restyles its row from the step's success flag. A null flag hides the icon and bolds the label,
 * true shows a success check in black, and false shows a failure icon in the error color.
 */
package com.tordavio.client.features.device.ui.prinotec

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding
import com.tordavio.client.features.device.model.MultiDeviceSetupItem
import com.tordavio.wagz.R

class MultiDeviceSetupAdapter : ListAdapter<MultiDeviceSetupItem, MultiDeviceSetupAdapter.SetupStepViewHolder>(
    SetupStepDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupStepViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The multi_device_activiation_step_item layout is inflated as an IconLabelBinding, so it
        // must provide the label and icon views that bind uses.
        val binding = DataBindingUtil.inflate<IconLabelBinding>(inflater, R.layout.multi_device_activiation_step_item, parent, false)
        return SetupStepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SetupStepViewHolder, position: Int) {
        val setupStep = getItem(position)
        holder.bind(setupStep)
    }

    inner class SetupStepViewHolder(private val binding: IconLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the freshly inflated label, so the null case can restore the original
         * colors after a recycled row was tinted black or red.
         */
        private val defaultLabelColors = binding.label.textColors

        fun bind(setupStep: MultiDeviceSetupItem) {
            binding.label.text = setupStep.text

            when (setupStep.success) {
                // Every branch sets color, typeface and icon visibility, because recycled holders
                // keep the previous step's styling.
                null -> {
                    binding.icon.visibility = View.GONE
                    binding.label.setTextColor(defaultLabelColors)
                    binding.label.typeface = Typeface.DEFAULT_BOLD
                }
                true -> {
                    binding.label.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                    binding.label.typeface = Typeface.DEFAULT

                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_check_success
                        )
                    )
                    binding.icon.visibility = View.VISIBLE
                }
                false -> {
                    binding.label.setTextColor(ContextCompat.getColor(itemView.context, R.color.error))
                    binding.label.typeface = Typeface.DEFAULT

                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_check_fail
                        )
                    )
                    binding.icon.visibility = View.VISIBLE
                }
            }
        }
    }

    private class SetupStepDiffCallback : DiffUtil.ItemCallback<MultiDeviceSetupItem>() {
        override fun areItemsTheSame(oldItem: MultiDeviceSetupItem, newItem: MultiDeviceSetupItem): Boolean {
            // Identity uses equals, so any difference that equals checks makes the step a new item
            // instead of a changed one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MultiDeviceSetupItem, newItem: MultiDeviceSetupItem): Boolean {
            // Only the text is compared for content; DiffUtil asks this only for pairs already
            // judged to be the same item.
            return oldItem.text == newItem.text
        }
    }
}
