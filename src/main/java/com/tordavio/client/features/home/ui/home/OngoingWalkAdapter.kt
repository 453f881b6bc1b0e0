/*
 * Displays ongoing walks as cards that show the pet name and elapsed time, with each card's width
 * taken from the parent's width. ListAdapter diffs each submitted list with
 * OngoingWalkDiffCallback and rebinds only the rows that were added or changed.
 */
package com.tordavio.client.features.home.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common2.AppUtils.dpToPx
import app.databinding.OngoingWalkCardBinding
import com.tordavio.client.features.home.model.OngoingWalk
import com.tordavio.client.features.home.model.getWalkLapsedHHMM

class OngoingWalkAdapter :
    ListAdapter<OngoingWalk, OngoingWalkAdapter.OngoingWalkViewHolder>(OngoingWalkDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OngoingWalkViewHolder {
        val binding = OngoingWalkCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OngoingWalkViewHolder(binding).apply {
            // Width is set once, when the holder is created, from the list size at that moment. A
            // recycled holder keeps that width even if the list later grows or shrinks. Example: a
            // 1080px parent with two walks, where 40dp converts to 105px, gives 975px.
            val width = if (currentList.size > 1) {
                with(parent) { measuredWidth - dpToPx(context, 40) }
            } else {
                with(parent) { measuredWidth - dpToPx(context, 16) }
            }
            binding.root.layoutParams.width = width
        }
    }

    override fun onBindViewHolder(holder: OngoingWalkViewHolder, position: Int) {
        val ongoingWalk = getItem(position)
        with(holder.binding) {
            ongoingWalkTitle.text = ongoingWalk.petName
            // Elapsed time is computed once per bind, so the shown time moves on only when the row
            // is bound again.
            ongoingWalkTime.text = getWalkLapsedHHMM(ongoingWalk.startTime)
        }
    }

    class OngoingWalkViewHolder(val binding: OngoingWalkCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class OngoingWalkDiffCallback : DiffUtil.ItemCallback<OngoingWalk>() {
        /**
         * Rows are matched by deviceId, so a walk keeps its row across list updates while its
         * device id stays the same.
         */
        override fun areItemsTheSame(oldItem: OngoingWalk, newItem: OngoingWalk): Boolean {
            return oldItem.deviceId == newItem.deviceId
        }

        override fun areContentsTheSame(oldItem: OngoingWalk, newItem: OngoingWalk): Boolean {
            return oldItem == newItem
        }
    }
}
