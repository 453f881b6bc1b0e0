/*
 * Shows a list of ranking cards for health-and-happiness, steps, exercise and sleep items, each
 * with a pet marker whose width grows with the pet's percentile. setRankings diffs the new list
 * against the held copy, replaces it and dispatches the changes. getItemViewType maps each item
 * class to a card type id, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder back to that class and binds it. Each bind fills the card's text and marker,
 * then hands two size changes to view-tree listeners that remove themselves after one run: the
 * card becomes 80% of the parent's width, and the marker's percent width is interpolated from the
 * percentile. Empty items and negative percentiles show the empty string, and hideMarker restores
 * the marker's inflated width.
 */
package com.tordavio.client.features.metrics.ui.rankings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tordavio.client.features.metrics.model.MetricsRankingExerciseItem
import com.tordavio.client.features.metrics.model.MetricsRankingHealthHappinessItem
import com.tordavio.client.features.metrics.model.MetricsRankingListItem
import com.tordavio.client.features.metrics.model.MetricsRankingSleepItem
import com.tordavio.client.features.metrics.model.MetricsRankingStepsItem
import com.tordavio.client.features.metrics.model.MetricsRankingsCardTypeEnum
import com.tordavio.wagz.R
import app.databinding.PetMarkerBindingBase
import app.databinding.PlayerBinding
import app.databinding.SeekBarBinding
import app.databinding.SeekBarBinding2
import app.databinding.SeekBarBinding3
import app.common2.loadPetImage
import ui.ordinalSuffix

/**
 * Adapter over a mixed list of ranking items; petImageSize is passed to every loadPetImage call
 * made by the four view holders.
 */
class RankingsAdapter(
    val petImageSize: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter's own list of rankings; setRankings refills it in place, and RankingsDiffCallback
     * reads it as the old list, so every position RecyclerView passes in indexes into this list.
     */
    private val items = ArrayList<MetricsRankingListItem>()

    // Bounds of the pet marker's width ratio, interpolated by the percentile
    private val minWidthRatio = 0.3f
    /**
     * With these bounds the formula in each pre-draw step gives 0.3 at percentile 0, 1.0 at 50 and
     * 1.7 at 100.
     */
    private val maxWidthRatio = 1.7f

    fun setRankings(rankings: List<MetricsRankingListItem>) {
        // The callback keeps a reference to items, not a copy, so the diff must be computed here,
        // before items is cleared; clearing first would make the old list look empty.
        val diffCallback = RankingsDiffCallback(items, rankings)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(rankings)

        // Dispatching only after items holds the new list means the adapter already returns the
        // new data when RecyclerView acts on the change notifications.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type ids come from MetricsRankingsCardTypeEnum; an item of any other class gets -1, which
     * onCreateViewHolder sends to its sleep branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is MetricsRankingHealthHappinessItem -> MetricsRankingsCardTypeEnum.HEALTH_AND_HAPPINESS.id
            item is MetricsRankingStepsItem -> MetricsRankingsCardTypeEnum.STEPS.id
            item is MetricsRankingExerciseItem -> MetricsRankingsCardTypeEnum.EXERCISE.id
            item is MetricsRankingSleepItem -> MetricsRankingsCardTypeEnum.SLEEP_TIME.id
            else -> -1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each branch casts the holder to the class that onCreateViewHolder made for the same item
        // type through getItemViewType; an item matching none of the four classes is left unbound.
        val item = items[position]
        when {
            item is MetricsRankingHealthHappinessItem ->
                (holder as HealthHappinessViewHolder).bind(
                    item
                )
            item is MetricsRankingStepsItem -> (holder as StepsViewHolder).bind(item)
            item is MetricsRankingExerciseItem -> (holder as ExerciseViewHolder).bind(item)
            item is MetricsRankingSleepItem -> (holder as SleepViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when {
        viewType == MetricsRankingsCardTypeEnum.HEALTH_AND_HAPPINESS.id -> {
            // attachToRoot is false because RecyclerView adds the item view itself; parent is
            // still passed so the layout's params are resolved against it.
            val binding = DataBindingUtil.inflate<SeekBarBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_rankings_health_happiness_item, parent, false
            )
            // The holder keeps parent so the card width can later be computed from the
            // RecyclerView's measured width.
            HealthHappinessViewHolder(binding, parent)
        }
        viewType == MetricsRankingsCardTypeEnum.STEPS.id -> {
            val binding = DataBindingUtil.inflate<SeekBarBinding3>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_rankings_steps_item, parent, false
            )
            StepsViewHolder(binding, parent)
        }
        viewType == MetricsRankingsCardTypeEnum.EXERCISE.id -> {
            DataBindingUtil.inflate<PlayerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_rankings_exercise_item, parent, false
            ).let { binding ->
                ExerciseViewHolder(binding, parent)
            }
        }
        else -> { // sleep time and any other view type
            val binding = DataBindingUtil.inflate<SeekBarBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_rankings_sleep_item, parent, false
            )
            SleepViewHolder(binding, parent)
        }
    }

    /**
     * Binds a health-and-happiness card: the score label, the marker's percentile text and width,
     * and a seek bar that ignores touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class HealthHappinessViewHolder(
        private val binding: SeekBarBinding,
        private val parent: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root) {
        // The marker's width ratio as inflated from the layout.
        private val defaultWidthRatio =
            (binding.included.rootFrame.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth

        fun bind(metrics: MetricsRankingHealthHappinessItem) {
            with(itemView) {
                // A percentile below zero is handled like an empty item for the label and marker,
                // and it also skips the width change further down.
                metrics.percentile.let { percentile ->
                    if (!metrics.empty && percentile >= 0) {
                        binding.maxLabel.text =
                            context.getString(
                                R.string.metrics_health_and_happiness_percentage,
                                metrics.hhScore
                            )
                        val rankText = percentile.ordinalSuffix()
                        binding.included.percentileText.text = rankText
                        // Visibility is set on both branches because a recycled holder may still
                        // show the state of a previous item.
                        binding.included.infoCard.visibility = View.VISIBLE
                        binding.included.triangle.visibility = View.VISIBLE
                    } else {
                        binding.maxLabel.text = context.getString(R.string.metrics_rankings_empty)
                        hideMarker(binding.included, defaultWidthRatio)
                    }
                    // Runs on the next global layout, and removes itself first so that later
                    // layouts do not resize again. The card then takes 80% of the RecyclerView's
                    // width, so 900 px becomes 720 px.
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                binding.root.layoutParams.width =
                                    computeCardWidth(this@HealthHappinessViewHolder.parent)
                            }
                        })
                    binding.included.petImage.loadPetImage(
                        petImageSize,
                        false,
                        ContextCompat.getDrawable(context, R.drawable.ic_rankings_pet_marker)
                    )
                    // The marker's percent width is set in a pre-draw listener that removes
                    // itself, so the change runs once, just before the next draw.
                    if (percentile >= 0) {
                        with(binding.container) {
                            viewTreeObserver.addOnPreDrawListener(object :
                                    ViewTreeObserver.OnPreDrawListener {
                                    override fun onPreDraw(): Boolean {
                                        viewTreeObserver.removeOnPreDrawListener(this)

                                        val profileUpload = binding.included.rootFrame
                                        val layoutParams =
                                            profileUpload.layoutParams as ConstraintLayout.LayoutParams
                                        // For an empty item the params are assigned back
                                        // unchanged, which keeps the width that hideMarker
                                        // restored. Otherwise percentile 25 gives 0.3 + 0.25 × 1.4
                                        // = 0.65.
                                        if (!metrics.empty) {
                                            layoutParams.matchConstraintPercentWidth =
                                                minWidthRatio + ((percentile.toFloat() / 100F) * (maxWidthRatio - minWidthRatio))
                                        }
                                        // Assigning the params back is what makes the view take up
                                        // the new percent width, because setLayoutParams requests
                                        // a new layout and changing the object alone does not.
                                        profileUpload.layoutParams = layoutParams

                                        // Returning true lets the current draw pass go ahead.
                                        return true
                                    }
                                })
                        }
                    }
                    // The listener returns true for every event, so the seek bar's own touch
                    // handling never runs and its value cannot be dragged.
                    binding.seekBar.setOnTouchListener { view, event -> consumeTouch(view, event) }
                }
            }
        }
    }

    /**
     * Binds a sleep card in the same way as the health-and-happiness card, with the footer showing
     * sleep time in hours and minutes.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class SleepViewHolder(
        private val binding: SeekBarBinding2,
        private val parent: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read in the constructor, before any bind has resized the marker, so a reused holder can
         * restore the inflated ratio.
         */
        private val defaultWidthRatio =
            (binding.includedHeader.rootFrame.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth

        fun bind(metrics: MetricsRankingSleepItem) {
            with(itemView) {
                metrics.percentile.let { percentile ->
                    if (!metrics.empty && percentile >= 0) {
                        // sleepMinutes must be non-null on this branch, or `!!` throws. For
                        // example, 135 minutes gives 2 hours and 15 minutes, which selects the
                        // hours-and-minutes string.
                        val hours = metrics.sleepMinutes!! / 60
                        val mins = metrics.sleepMinutes!! % 60
                        // Under an hour, including a total of 0, only the minutes string is used.
                        if (hours > 0) {
                            binding.footerText.text =
                                binding.root.context.getString(R.string.metrics_rankings_hrs_mins, hours, mins)
                        } else {
                            binding.footerText.text =
                                binding.root.context.getString(R.string.metrics_rankings_mins, mins)
                        }
                        val rankText = percentile.ordinalSuffix()
                        binding.includedHeader.percentileText.text = rankText
                        binding.includedHeader.infoCard.visibility = View.VISIBLE
                        binding.includedHeader.triangle.visibility = View.VISIBLE
                    } else {
                        binding.footerText.text =
                            binding.root.context.getString(R.string.metrics_rankings_empty)
                        hideMarker(binding.includedHeader, defaultWidthRatio)
                    }
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                binding.root.layoutParams.width =
                                    computeCardWidth(this@SleepViewHolder.parent)
                            }
                        })
                    binding.includedHeader.petImage.loadPetImage(
                        petImageSize,
                        false,
                        ContextCompat.getDrawable(context, R.drawable.ic_rankings_pet_marker)
                    )
                    if (percentile >= 0) {
                        // Here the pre-draw listener is attached to rootLayout; the width formula
                        // is the same as on the other cards.
                        with(binding.rootLayout) {
                            viewTreeObserver.addOnPreDrawListener(object :
                                    ViewTreeObserver.OnPreDrawListener {
                                    override fun onPreDraw(): Boolean {
                                        viewTreeObserver.removeOnPreDrawListener(this)

                                        val profileUpload = binding.includedHeader.rootFrame
                                        val layoutParams =
                                            profileUpload.layoutParams as ConstraintLayout.LayoutParams
                                        if (!metrics.empty) {
                                            layoutParams.matchConstraintPercentWidth =
                                                minWidthRatio + ((percentile.toFloat() / 100F) * (maxWidthRatio - minWidthRatio))
                                        }
                                        profileUpload.layoutParams = layoutParams

                                        return true
                                    }
                                })
                        }
                    }
                    binding.seekBar.setOnTouchListener { view, event -> consumeTouch(view, event) }
                }
            }
        }
    }

    /**
     * Binds a steps card: a grouped step count, the marker, and a seek bar that ignores touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class StepsViewHolder(
        private val binding: SeekBarBinding3,
        private val parent: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val defaultWidthRatio =
            (binding.metricsRankingsPetMarker.rootFrame.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth

        fun bind(metrics: MetricsRankingStepsItem) {
            with(itemView) {
                // The percentile comes from getPercentile() here, not from a property as on the
                // other items, and it is read again when the rank text is built.
                metrics.getPercentile().let { percentile ->
                    if (!metrics.empty && percentile >= 0) {
                        // %,d groups digits with the default locale's separator, so 12345 steps
                        // shows as 12,345 in an English locale.
                        binding.status.text =
                            String.format("%,d", metrics.steps)
                        val rankText = metrics.getPercentile().ordinalSuffix()
                        binding.metricsRankingsPetMarker.percentileText.text = rankText
                        binding.metricsRankingsPetMarker.infoCard.visibility = View.VISIBLE
                        binding.metricsRankingsPetMarker.triangle.visibility = View.VISIBLE
                    } else {
                        binding.status.text = context.getString(R.string.metrics_rankings_empty)
                        hideMarker(binding.metricsRankingsPetMarker, defaultWidthRatio)
                    }
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                binding.root.layoutParams.width =
                                    computeCardWidth(this@StepsViewHolder.parent)
                            }
                        })
                    binding.metricsRankingsPetMarker.petImage.loadPetImage(
                        petImageSize,
                        false,
                        ContextCompat.getDrawable(context, R.drawable.ic_rankings_pet_marker)
                    )

                    // Only the marker's percent width is set here; the card width is handled by
                    // the global layout listener above.
                    if (percentile >= 0) {
                        with(binding.rootLayout) {
                            viewTreeObserver.addOnPreDrawListener(object :
                                    ViewTreeObserver.OnPreDrawListener {
                                    override fun onPreDraw(): Boolean {
                                        viewTreeObserver.removeOnPreDrawListener(this)

                                        val profileUpload = binding.metricsRankingsPetMarker.rootFrame
                                        val layoutParams =
                                            profileUpload.layoutParams as ConstraintLayout.LayoutParams
                                        if (!metrics.empty) {
                                            layoutParams.matchConstraintPercentWidth =
                                                minWidthRatio + ((percentile.toFloat() / 100F) * (maxWidthRatio - minWidthRatio))
                                        }
                                        profileUpload.layoutParams = layoutParams

                                        return true
                                    }
                                })
                        }
                    }
                    binding.seekBar.setOnTouchListener { view, event -> consumeTouch(view, event) }
                }
            }
        }
    }

    /**
     * Binds an exercise card whose artistText shows exercise time and whose progressSeekBar
     * ignores touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class ExerciseViewHolder(
        private val binding: PlayerBinding,
        private val parent: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val defaultWidthRatio =
            (binding.metricsRankingsPetMarker.rootFrame.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth

        fun bind(metrics: MetricsRankingExerciseItem) {
            with(itemView) {
                metrics.percentile.let { percentile ->
                    if (!metrics.empty && percentile >= 0) {
                        // exerciseMinutes must be non-null for a non-empty item with a percentile
                        // of 0 or more, otherwise `!!` throws. For example, 45 minutes gives 0
                        // hours, so only the minutes string is used, as it is when the total is
                        // 0.
                        val hours = metrics.exerciseMinutes!! / 60
                        val mins = metrics.exerciseMinutes!! % 60
                        if (hours > 0) {
                            binding.artistText.text =
                                context.getString(R.string.metrics_rankings_hrs_mins, hours, mins)
                        } else {
                            binding.artistText.text =
                                context.getString(R.string.metrics_rankings_mins, mins)
                        }
                        binding.metricsRankingsPetMarker.percentileText.text = percentile.ordinalSuffix()
                        binding.metricsRankingsPetMarker.infoCard.visibility = View.VISIBLE
                        binding.metricsRankingsPetMarker.triangle.visibility = View.VISIBLE
                    } else {
                        binding.artistText.text = context.getString(R.string.metrics_rankings_empty)
                        hideMarker(binding.metricsRankingsPetMarker, defaultWidthRatio)
                    }
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                binding.root.layoutParams.width =
                                    computeCardWidth(this@ExerciseViewHolder.parent)
                            }
                        })
                    binding.metricsRankingsPetMarker.petImage.loadPetImage(
                        petImageSize,
                        false,
                        ContextCompat.getDrawable(context, R.drawable.ic_rankings_pet_marker)
                    )
                    if (percentile >= 0) {
                        // The pre-draw listener goes on playerLayout; as in the other holders, it
                        // removes itself before it resizes the marker.
                        with(binding.playerLayout) {
                            viewTreeObserver.addOnPreDrawListener(object :
                                    ViewTreeObserver.OnPreDrawListener {
                                    override fun onPreDraw(): Boolean {
                                        viewTreeObserver.removeOnPreDrawListener(this)

                                        val profileUpload = binding.metricsRankingsPetMarker.rootFrame
                                        val layoutParams =
                                            profileUpload.layoutParams as ConstraintLayout.LayoutParams
                                        if (!metrics.empty) {
                                            layoutParams.matchConstraintPercentWidth =
                                                minWidthRatio + ((percentile.toFloat() / 100F) * (maxWidthRatio - minWidthRatio))
                                        }
                                        profileUpload.layoutParams = layoutParams

                                        return true
                                    }
                                })
                        }
                    }
                    // The same touch-consuming listener as the other cards, attached to
                    // progressSeekBar because this binding has no seekBar field.
                    binding.progressSeekBar.setOnTouchListener { view, event ->
                        consumeTouch(
                            view,
                            event
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the parent's current width, so it gives a useful value only after the parent has been
     * laid out, which is why the holders call it from global layout callbacks. A width of 0 gives
     * 0.
     */
    private fun computeCardWidth(parent: ViewGroup): Int = (parent.width * 0.8).toInt()

    /** Hides the marker's info card and triangle and puts back its width [ratio]. */
    private fun hideMarker(marker: PetMarkerBindingBase, ratio: Float) {
        // GONE rather than INVISIBLE, so the hidden info card and triangle take up no space.
        marker.infoCard.visibility = View.GONE
        marker.triangle.visibility = View.GONE
        val layoutParams = marker.rootFrame.layoutParams as ConstraintLayout.LayoutParams
        // Restoring the ratio matters for recycled holders whose marker an earlier bind widened or
        // shrank.
        layoutParams.matchConstraintPercentWidth = ratio
        marker.rootFrame.layoutParams = layoutParams
    }

    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        // Ignores both arguments; returning true marks every event as consumed.
        return true
    }

    /**
     * Compares the adapter's previous list with the incoming one; DiffUtil calls these methods
     * only with positions inside each list's size.
     */
    private inner class RankingsDiffCallback(
        private val oldList: List<MetricsRankingListItem>,
        private val newList: List<MetricsRankingListItem>,
    ) : DiffUtil.Callback() {
        /**
         * Identity rests on the id alone, so an item that keeps its id is treated as moved or
         * changed, not as removed and inserted.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Uses equals on the two items; when the ids match but this returns false, the row is
         * rebound in place.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
