/*
 * Shows a list of daily metric cards in a RecyclerView, with one card layout per item subtype.
 * updateMetrics replaces the held list and lets DiffUtil emit change notifications, matching rows
 * by id and comparing them with equals. getItemViewType turns each item's subtype into a
 * MetricsDailyCardTypeEnum id. onCreateViewHolder turns that id back into an inflated data binding
 * and a matching holder, and onBindViewHolder casts the holder by the item's subtype before
 * calling bind. Each bind writes the metrics_no_value string when the value is zero or otherwise
 * unset, and the formatted value otherwise.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding4
import app.databinding.ImageTextBinding2
import app.databinding.ImageTextBinding3
import app.databinding.ImageTextBinding5
import app.databinding.ImageTextsBinding
import app.databinding.DurationBindingBase
import app.databinding.PlaceholderBinding
import app.databinding.StatusItemBinding
import app.databinding.TextAndImageBinding
import app.databinding.TextImageBinding
import app.databinding.ThreeViewItemBinding
import app.databinding.TitleIconTextBinding
import app.databinding.VisitsItemBinding
import com.tordavio.client.features.metrics.model.MetricsDailyActivityItem
import com.tordavio.client.features.metrics.model.MetricsDailyCardTypeEnum
import com.tordavio.client.features.metrics.model.MetricsDailyCompanionTimeItem
import com.tordavio.client.features.metrics.model.MetricsDailyDistanceItem
import com.tordavio.client.features.metrics.model.MetricsDailyExcretionItem
import com.tordavio.client.features.metrics.model.MetricsDailyFitUnitsItem
import com.tordavio.client.features.metrics.model.MetricsDailyHealthAndHappinessItem
import com.tordavio.client.features.metrics.model.MetricsDailyListItem
import com.tordavio.client.features.metrics.model.MetricsDailyMostRecentDurationItem
import com.tordavio.client.features.metrics.model.MetricsDailyMostRecentVisitItem
import com.tordavio.client.features.metrics.model.MetricsDailyMostRecentWeightItem
import com.tordavio.client.features.metrics.model.MetricsDailySleepTimeItem
import com.tordavio.client.features.metrics.model.MetricsDailyStepsItem
import com.tordavio.client.features.metrics.model.MetricsDailyTemperatureItem
import com.tordavio.client.features.metrics.model.MetricsDailyVisitsItem
import com.tordavio.wagz.R

/**
 * Holds no state besides items, and every position RecyclerView passes in indexes that list, so it
 * must only change through updateMetrics for the notifications to match.
 */
class MetricsDailyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mutated in place by updateMetrics, and the callback built there reads this same list object
     * as its old list.
     */
    private val items: MutableList<MetricsDailyListItem> = mutableListOf()

    /**
     * Accepts the full new list, not a delta. An empty list removes every row, and a list whose
     * ids and contents equal the current one dispatches no changes.
     */
    fun updateMetrics(metrics: List<MetricsDailyListItem>) {
        // Diff
        val diffUtilsCallback = MetricsDiffCallback(items, metrics)
        // Must run before items.clear(), because the callback's oldList is the items list itself.
        // Clearing first would make the diff see an empty old list and report every row as
        // inserted.
        val diffUtilsResult = DiffUtil.calculateDiff(diffUtilsCallback)

        // Updates
        items.clear()
        items.addAll(metrics)

        // Dispatched after the list is swapped, so that when RecyclerView rebinds changed rows it
        // reads the new items at the notified positions.
        diffUtilsResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps the item's subtype to the id that onCreateViewHolder branches on. Any subtype not
     * listed, MetricsDailyExcretionItem included, falls to EXCRETION. Adding a card type needs a
     * matching branch here, in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MetricsDailyHealthAndHappinessItem -> MetricsDailyCardTypeEnum.HEALTH_HAPPINESS.id
            is MetricsDailyStepsItem -> MetricsDailyCardTypeEnum.STEPS.id
            is MetricsDailyFitUnitsItem -> MetricsDailyCardTypeEnum.FIT_UNITS.id
            is MetricsDailySleepTimeItem -> MetricsDailyCardTypeEnum.SLEEP_TIME.id
            is MetricsDailyCompanionTimeItem -> MetricsDailyCardTypeEnum.COMPANION_TIME.id
            is MetricsDailyDistanceItem -> MetricsDailyCardTypeEnum.DISTANCE.id
            is MetricsDailyActivityItem -> MetricsDailyCardTypeEnum.HOURS_OF_ACTIVITY.id
            is MetricsDailyTemperatureItem -> MetricsDailyCardTypeEnum.TEMPERATURE.id
            is MetricsDailyMostRecentWeightItem -> MetricsDailyCardTypeEnum.MOST_RECENT_WEIGHT.id
            is MetricsDailyVisitsItem -> MetricsDailyCardTypeEnum.VISITS.id
            is MetricsDailyMostRecentVisitItem -> MetricsDailyCardTypeEnum.MOST_RECENT_VISIT.id
            is MetricsDailyMostRecentDurationItem -> MetricsDailyCardTypeEnum.MOST_RECENT_DURATION.id
            else -> MetricsDailyCardTypeEnum.EXCRETION.id
        }
    }

    /**
     * Casts the holder according to the item's subtype, relying on getItemViewType having produced
     * the view type for the same subtype. If the three methods disagree, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is MetricsDailyHealthAndHappinessItem -> (holder as HealthAndHappinessViewHolder).bind(item)
            is MetricsDailyStepsItem -> (holder as StepsViewHolder).bind(item)
            is MetricsDailyFitUnitsItem -> (holder as FitUnitsViewHolder).bind(item)
            is MetricsDailySleepTimeItem -> (holder as SleepTimeViewHolder).bind(item)
            is MetricsDailyCompanionTimeItem -> (holder as CompanionTimeViewHolder).bind(item)
            is MetricsDailyDistanceItem -> (holder as DistanceViewHolder).bind(item)
            is MetricsDailyActivityItem -> (holder as HoursOfActivityViewHolder).bind(item)
            is MetricsDailyTemperatureItem -> (holder as TemperatureViewHolder).bind(item)
            is MetricsDailyMostRecentWeightItem -> (holder as MostRecentWeightViewHolder).bind(item)
            is MetricsDailyVisitsItem -> (holder as VisitsViewHolder).bind(item)
            is MetricsDailyMostRecentVisitItem -> (holder as MostRecentVisitViewHolder).bind(item)
            is MetricsDailyMostRecentDurationItem -> (holder as MostRecentDurationViewHolder).bind(item)
            is MetricsDailyExcretionItem -> (holder as ExcretionViewHolder).bind(item)
        }
    }

    /**
     * Compares viewType against each enum id in turn and inflates the matching layout with
     * attachToRoot false, which leaves attachment to RecyclerView. An id matching no branch gets
     * the excretion layout and ExcretionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == MetricsDailyCardTypeEnum.HEALTH_HAPPINESS.id) {
            val healthAndHappinessViewBinding = DataBindingUtil.inflate<ImageTextBinding4>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_health_happiness_item, parent, false)
            return HealthAndHappinessViewHolder(healthAndHappinessViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.STEPS.id) {
            val stepsViewBinding = DataBindingUtil.inflate<ThreeViewItemBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_steps_item, parent, false)
            return StepsViewHolder(stepsViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.FIT_UNITS.id) {
            val fitUnitsViewBinding = DataBindingUtil.inflate<ImageTextBinding3>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_fit_units_item, parent, false)
            return FitUnitsViewHolder(fitUnitsViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.SLEEP_TIME.id) {
            val sleepTimeViewBinding = DataBindingUtil.inflate<StatusItemBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_sleep_time_item, parent, false)
            return SleepTimeViewHolder(sleepTimeViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.COMPANION_TIME.id) {
            val companionTimeViewBinding = DataBindingUtil.inflate<TextAndImageBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_companion_time_item, parent, false)
            return CompanionTimeViewHolder(companionTimeViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.DISTANCE.id) {
            val distanceViewBinding = DataBindingUtil.inflate<ImageTextBinding2>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_distance_item, parent, false)
            return DistanceViewHolder(distanceViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.HOURS_OF_ACTIVITY.id) {
            val hoursOfActivityViewBinding = DataBindingUtil.inflate<TextImageBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_activity_item, parent, false)
            return HoursOfActivityViewHolder(hoursOfActivityViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.TEMPERATURE.id) {
            val temperatureViewBinding = DataBindingUtil.inflate<TitleIconTextBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_temperature_item, parent, false)
            return TemperatureViewHolder(temperatureViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.MOST_RECENT_WEIGHT.id) {
            val mostRecentWeightViewBinding = DataBindingUtil.inflate<PlaceholderBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_most_recent_weight_item, parent, false)
            return MostRecentWeightViewHolder(mostRecentWeightViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.VISITS.id) {
            val visitsViewBinding = DataBindingUtil.inflate<VisitsItemBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_visits_item, parent, false)

            return VisitsViewHolder(visitsViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.MOST_RECENT_VISIT.id) {
            val mostRecentVisitViewBinding = DataBindingUtil.inflate<ImageTextBinding5>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_most_recent_visit_item, parent, false)

            return MostRecentVisitViewHolder(mostRecentVisitViewBinding)
        } else if (viewType == MetricsDailyCardTypeEnum.MOST_RECENT_DURATION.id) {
            val mostRecentDurationViewBinding = DataBindingUtil.inflate<DurationBindingBase>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_most_recent_duration_item, parent, false)

            return MostRecentDurationViewHolder(mostRecentDurationViewBinding)
        } else {
            val excretionViewBinding = DataBindingUtil.inflate<ImageTextsBinding>(LayoutInflater.from(parent.context),
                R.layout.metrics_daily_excretion_item, parent, false)
            return ExcretionViewHolder(excretionViewBinding)
        }
    }

    /**
     * Compares the adapter's live items list, passed in as oldList, with the incoming list, and
     * DiffUtil's positions index straight into these two lists.
     */
    private class MetricsDiffCallback(
        private val oldList: List<MetricsDailyListItem>,
        private val newList: List<MetricsDailyListItem>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows count as the same entry when their id values are equal. A row whose values change
         * therefore keeps its position and is reported as changed rather than removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Called only for pairs that passed areItemsTheSame, and equals decides whether the row is
         * rebound. For example, a steps item going from 0 to 120 steps with the same id is
         * reported as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    // ViewHolders
    private inner class HealthAndHappinessViewHolder(private val binding: ImageTextBinding4) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Zero health-and-happiness shows the no-value string. Any other value, negative included,
         * is passed to the percentage format string as its argument.
         */
        fun bind(metrics: MetricsDailyHealthAndHappinessItem) {
            if (metrics.healthAndHappiness == 0) {
                binding.title.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.title.text =
                    itemView.context.getString(R.string.metrics_health_and_happiness_percentage,
                metrics.healthAndHappiness)
            }
        }
    }


    private inner class StepsViewHolder(private val binding: ThreeViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyStepsItem) {
            if (metrics.steps == 0) {
                binding.titleText.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                // Formats with grouping separators for the default locale, so 12345 steps shows as
                // 12,345 where the comma is the grouping character.
                binding.titleText.text = String.format("%,d", metrics.steps)
            }
        }
    }

    private inner class FitUnitsViewHolder(private val binding: ImageTextBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyFitUnitsItem) {
            // Zero shows the no-value string, and any other count, such as 42, is shown as its
            // plain decimal text "42".
            if (metrics.fitUnits == 0) {
                binding.titleText.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.titleText.text = metrics.fitUnits.toString()
            }
        }
    }

    private inner class SleepTimeViewHolder(private val binding: StatusItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailySleepTimeItem) {
            // Uses exact float comparison, so only 0.0 counts as no value and 0.01 still shows as
            // "0.01". Float.toString renders whole numbers with a trailing .0, so 8f shows as
            // "8.0".
            if (metrics.sleepHours == 0F) {
                binding.titleText.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.titleText.text = metrics.sleepHours.toString()
            }

        }
    }

    private inner class CompanionTimeViewHolder(private val binding: TextAndImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyCompanionTimeItem) {
            // Zero hours shows the no-value string, and the icon below is chosen independently of
            // the hours value.
            if (metrics.companionHours == 0f) {
                binding.titleText.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.titleText.text = metrics.companionHours.toString()
            }
            // The match is exact and case-sensitive: only "dog" gets the dog drawable, and every
            // other species value gets the cat drawable. Both branches set the background so a
            // recycled holder never keeps the previous row's icon.
            if (metrics.species == "dog") {
                binding.icon.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_daily_companion_time_dog)
            } else {
                binding.icon.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_daily_companion_time_cat)
            }
        }
    }

    private inner class DistanceViewHolder(private val binding: ImageTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyDistanceItem) {
            // Miles of exactly 0 show the no-value string, and other values are printed by
            // Float.toString, so 2.5f shows as "2.5".
            if (metrics.miles == 0f) {
                binding.title.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.title.text = metrics.miles.toString()
            }

        }
    }

    private inner class HoursOfActivityViewHolder(private val binding: TextImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyActivityItem) {
            // Only an activityHours of exactly 0 is treated as no value, and 1.5f shows as "1.5".
            if (metrics.activityHours == 0F) {
                binding.textView1.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.textView1.text = metrics.activityHours.toString()
            }
        }
    }

    private inner class TemperatureViewHolder(private val binding: TitleIconTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyTemperatureItem) {
            // A high of Int.MAX_VALUE or a low of Int.MIN_VALUE counts as no reading, and then
            // both texts show the no-value string even if the other bound holds a value. Zero is a
            // valid reading here, unlike on the other cards.
            if (metrics.high == Int.MAX_VALUE || metrics.low == Int.MIN_VALUE) {
                binding.titleText.text = itemView.context.getString(R.string.metrics_no_value)
                binding.subtitleText.text = itemView.context.getString(R.string.metrics_no_value)

                // Returns early so the formatted values below do not overwrite the no-value
                // strings.
                return
            }

            // High and low go through the same format string, so a high of 78 and a low of 61 give
            // two texts built from 78 and 61.
            binding.titleText.text = itemView.context.getString(R.string.metrics_temperature_value, metrics.high)
            binding.subtitleText.text = itemView.context.getString(R.string.metrics_temperature_value, metrics.low)
        }
    }

    private inner class MostRecentWeightViewHolder(private val binding: PlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyMostRecentWeightItem) {
            // A weight of exactly 0 shows the no-value string, and any other weight is shown by
            // Float.toString.
            if (metrics.weight == 0F) {
                binding.action.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.action.text = metrics.weight.toString()
            }
        }
    }

    private inner class VisitsViewHolder(private val binding: VisitsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyVisitsItem) {
            // A total of 0 visits shows the no-value string rather than "0".
            if (metrics.total == 0) {
                binding.descriptionText.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.descriptionText.text = metrics.total.toString()
            }
        }
    }

    private inner class MostRecentVisitViewHolder(private val binding: ImageTextBinding5) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyMostRecentVisitItem) {
            // An empty time means no visit. The unit is only written when a time is present.
            if (metrics.time.isEmpty()) {
                binding.thirdText.text = itemView.context.getString(R.string.metrics_no_value)
                // Hidden rather than just cleared, so no AM/PM label sits next to the no-value
                // string. The visible branch must restore it because holders are recycled.
                binding.secondText.visibility = View.GONE
            } else {
                binding.thirdText.text = metrics.time
                // isAM picks between the AM and PM strings, and time itself is written as given,
                // with no parsing or validation.
                binding.secondText.text =
                    if (metrics.isAM) itemView.context.getString(R.string.metrics_am)
                    else itemView.context.getString(R.string.metrics_pm)
                binding.secondText.visibility = View.VISIBLE
            }
        }
    }

    private inner class MostRecentDurationViewHolder(private val binding: DurationBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyMostRecentDurationItem) {
            // Shows no value only when both parts are zero, so 0 min 30 sec still shows a
            // duration.
            if (metrics.min == 0 && metrics.sec == 0) {
                binding.durationValue.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                // Minutes are unpadded and seconds are padded to two digits, so min 3 and sec 5
                // give "3:05" and min 12 and sec 40 give "12:40". sec is not limited to 0..59
                // here.
                binding.durationValue.text = String.format("%01d:%02d", metrics.min, metrics.sec)
            }
        }
    }

    private inner class ExcretionViewHolder(private val binding: ImageTextsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(metrics: MetricsDailyExcretionItem) {
            // Excretion of exactly 0 shows the no-value string, and any other value is shown by
            // Float.toString, so 3f shows as "3.0".
            if (metrics.excretion == 0F) {
                binding.caption.text = itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.caption.text = metrics.excretion.toString()
            }
        }
    }

}
