/*
 * Shows paged events as list rows, each with a pet image or initials avatar, a message, a
 * formatted time, an optional icon and a delete button. The paging adapter fetches each item by
 * position, and the view holder fills the row from that one event. A tap on delete passes the
 * event and its position to the supplied listener. Rows for events marked for deletion get a light
 * overlay and a disabled delete button.
 */
package com.tordavio.client.features.events.ui

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common2.DateTimeUtils
import app.common2.loadPetImage
import app.databinding.NotificationItemBinding
import com.tordavio.client.features.events.model.Event
import com.tordavio.client.features.home.model.DayOfYearType
import com.tordavio.wagz.R
import java.util.Calendar
import ui.avatar.InitialsAvatars

class EventsAdapter(private val callback: EventClickListener) :
    PagingDataAdapter<Event, EventsAdapter.EventViewHolder>(
        EventDiffCallback()
    ) {

    interface EventClickListener {
        /**
         * Receives the event and the adapter position the row had when it was last bound.
         */
        fun onEventAction(event: Event, position: Int)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = getItem(position)
        // getItem can return null for a placeholder while paging loads. Such a row is not bound
        // and gets no new click listener, so the recycled view keeps what it showed before.
        if (event != null) {
            holder.bind(event)
            holder.binding.deleteNotification.setOnClickListener {
                callback.onEventAction(event, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(
            NotificationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class EventDiffCallback : DiffUtil.ItemCallback<Event>() {
        // Returning false makes every item matched by id count as changed. Each diff then rebinds
        // it, so a change such as markedForDeletion flipping is redrawn.
        override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean = false

        override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class EventViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun formatTimestamp(timeInMillis: Long): String {
            // A zero or negative time shows an empty label.
            return if (timeInMillis <= 0) "" else {
                // 360 * 60 * 1000 ms is six hours. An event two hours old gets a relative elapsed
                // text, and one seven hours old gets the month, day and clock time. A future
                // timestamp gives a negative difference and also takes the relative branch.
                if (Calendar.getInstance().timeInMillis - timeInMillis < 360 * 60 * 1000) {
                    val formattedMessageTime = DayOfYearType.getDayOfYearType(timeInMillis)
                        .getFormattedElapsedTime(binding.root.context, timeInMillis)
                    formattedMessageTime
                } else {
                    DateTimeUtils.formatZonedDateTime(
                        DateTimeUtils.fromEpochMillis(timeInMillis),
                        "MMM d, h:mm a"
                    )
                }
            }
        }

        fun bind(event: Event) {
            val context = binding.root.context
            // Fall back to a generic label for the avatar when the event has no pet name
            val petName = event.petName
            val petNameForAvatar = if (petName.isNullOrEmpty()) context.getString(R.string.check) else petName
            val placeholderDrawable = InitialsAvatars.getPlaceholder(
                context,
                petNameForAvatar
            )

            // Only positive pet ids are loaded as images, with the initials drawable as the
            // placeholder.
            if (event.petId > 0) {
                binding.petImage.loadPetImage(
                    event.petId,
                    refresh = false,
                    placeholderDrawable
                )
            } else {
                // No pet ID - show initials avatar
                binding.petImage.setImageDrawable(placeholderDrawable)
            }
            binding.message.text = event.message
            binding.time.text = formatTimestamp(event.timeInMillis)
            if (event.icon.isNotEmpty()) {
                // getIdentifier returns 0 when no drawable has that name, and the check icon is
                // used in that case.
                val drawableId = context.resources.getIdentifier(
                    event.icon, "drawable",
                    context.packageName
                )
                val drawable = ContextCompat.getDrawable(
                    context, if (drawableId == 0) R.drawable.ic_check else drawableId
                )
                binding.icon.setImageDrawable(drawable)
            } else {
                // Holders are recycled, so clearing here stops the previous row's icon from
                // showing.
                binding.icon.setImageDrawable(null)
            }
            // Both branches set the foreground for the same recycling reason. The light overlay
            // marks a row that is pending deletion.
            if (event.markedForDeletion) {
                binding.root.foreground =
                    ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white_transparent
                        )
                    )
            } else {
                binding.root.foreground =
                    ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.transparent
                        )
                    )
            }
            // Stops a second delete tap on a row that is already marked.
            binding.deleteNotification.isEnabled = !event.markedForDeletion
        }
    }
}
