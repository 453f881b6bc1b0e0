/*
 * Shows the geofence help tips as numbered rows in a RecyclerView, each built from a pair of
 * strings plus a step badge. updateTips replaces the whole backing list and redraws every row.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it by position. Tapping a
 * row's image runs the closeHelpTips callback passed in at construction.
 */
package com.tordavio.client.features.geofence.ui.geofencemap

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidelineImageBinding
import com.tordavio.wagz.R
import ui.avatar.InitialsAvatars

@StabilityInferred(parameters = 0)
class GeofenceHelpTipsAdapter(private val closeHelpTips: () -> Unit) :
    RecyclerView.Adapter<GeofenceHelpTipsAdapter.GeofenceHelpTipViewHolder>() {
    /**
     * Each pair's first string goes to subtitle and its second to title. Only updateTips changes
     * this list.
     */
    private val tips: ArrayList<Pair<String, String>> = ArrayList()

    /**
     * The view argument is unused. It is there so the method reference fits View.OnClickListener.
     */
    private fun onCloseClicked(view: View) {
        closeHelpTips()
    }

    override fun onBindViewHolder(holder: GeofenceHelpTipViewHolder, position: Int) {
        val item = tips[position]
        with(holder.binding) {
            subtitle.text = item.first
            title.text = item.second
            // Numbered step badge, counting from 1
            icon.setImageDrawable(
                InitialsAvatars.getPlaceholderWithColors(root.context, (position + 1).toString(),
                Color.WHITE, ContextCompat.getColor(root.context, R.color.geofence_help_tips_step_background)))
            // The listener is set again on every bind, so a recycled holder keeps closing the
            // tips.
            image.setOnClickListener(this@GeofenceHelpTipsAdapter::onCloseClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceHelpTipViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: GuidelineImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_geofence_help_tip, parent, false)

        return GeofenceHelpTipViewHolder(binding)
    }

    /**
     * The whole list is refreshed, so any new size works. An empty list clears all rows, and each
     * badge is renumbered from 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateTips(newTips: List<Pair<String, String>>) {
        tips.clear()
        tips.addAll(newTips)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tips.size

    @StabilityInferred(parameters = 0)
    class GeofenceHelpTipViewHolder(val binding: GuidelineImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
