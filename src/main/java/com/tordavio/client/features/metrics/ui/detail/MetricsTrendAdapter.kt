/*
 * Renders a RecyclerView list of metrics trend cards, one card layout per MetricsTrendListItem
 * subtype. updateMetrics replaces the adapter's single items list through a DiffUtil pass.
 * getItemViewType turns each item's class into a MetricsTrendCardTypeEnum id, onCreateViewHolder
 * inflates the matching data-bound layout into a holder, and onBindViewHolder casts the holder
 * back and calls its bind. Holders forward taps to the one MetricsTrendListener given to the
 * constructor: the collar cards use 7, 14, 30 and 45 day intervals, and the health box cards use
 * 7, 30, 90 and 180. Shared private helpers build pie and line chart data and format score,
 * percent-change and date texts.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common2.DateTimeUtils
import app.common2.loadPetImageByUrl
import app.databinding.CompanionCardBinding
import app.databinding.FitUnitsBinding
import app.databinding.SleepHoursBaseBinding
import app.databinding.StepCountBinding
import app.databinding.TrainingSettingsBinding
import app.databinding.VisitHistoryViewBinding
import app.databinding.WeightHistoryBindingBase
import com.tordavio.client.App
import com.tordavio.client.features.metrics.model.MetricsCollarIntervalEnum
import com.tordavio.client.features.metrics.model.MetricsPrinoTecIntervalEnum
import com.tordavio.client.features.metrics.model.MetricsTrendCardTypeEnum
import com.tordavio.client.features.metrics.model.MetricsTrendCompanionHoursItem
import com.tordavio.client.features.metrics.model.MetricsTrendFitUnitsItem
import com.tordavio.client.features.metrics.model.MetricsTrendHealthAndHappinessItem
import com.tordavio.client.features.metrics.model.MetricsTrendPrinoTecVisitsItem
import com.tordavio.client.features.metrics.model.MetricsTrendPrinoTecWeightItem
import com.tordavio.client.features.metrics.model.MetricsTrendListItem
import com.tordavio.client.features.metrics.model.MetricsTrendSleepHoursItem
import com.tordavio.client.features.metrics.model.MetricsTrendStepCountsItem
import com.tordavio.wagz.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlin.math.abs

/**
 * The callback is kept once and handed to every holder created here, so all cards report to the
 * same listener. A tap never edits items. Each bind reselects the interval button from the item's
 * currentInterval, so after a tap the owner must pass updated items to updateMetrics for the card
 * to show the new range.
 */
class MetricsTrendAdapter(callback: MetricsTrendListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Slice colors for a gain, resolved once from App.appContext when the adapter is built.
     * createPieDataSet lists the gain first, so metrics_blue fills the gain slice and colorPrimary
     * fills the remainder. The single 100 slice used for a null change also takes the first color.
     */
    private val progressColors =
        arrayListOf(
            ContextCompat.getColor(App.appContext, R.color.metrics_blue),
            ContextCompat.getColor(App.appContext, R.color.colorPrimary)
        )
    /**
     * Slice colors for a drop or no change. createPieDataSet lists the remaining share first,
     * which takes colorPrimary, and the lost share second, which takes metrics_gray.
     */
    private val deficitColors =
        arrayListOf(
            ContextCompat.getColor(App.appContext, R.color.colorPrimary),
            ContextCompat.getColor(App.appContext, R.color.metrics_gray)
        )

    /**
     * Implemented by whoever owns the list. The five no-argument methods are card-level taps. The
     * two interval methods also carry the card type, so one handler can tell which card's range
     * was picked.
     */
    interface MetricsTrendListener {
        fun onHealthAndHappinessClick()
        fun onFitUnitsClick()
        fun onPrinoTecVisitsClick()
        fun onPrinoTecWeightClick()
        fun onCompanionHoursClick()
        // Raised by the health and happiness, fit units, steps, sleep and companion cards, each
        // passing its own card type.
        fun onCollarIntervalClick(
            metricsCollarInterval: MetricsCollarIntervalEnum,
            cardType: MetricsTrendCardTypeEnum
        )

        // Raised only by the health box weight and visits cards.
        fun onPrinoTecIntervalClick(
            prinoTecInterval: MetricsPrinoTecIntervalEnum,
            cardType: MetricsTrendCardTypeEnum
        )
    }

    /**
     * Stored so onCreateViewHolder can pass it to each new holder; holders keep their own
     * reference from construction on.
     */
    private val listener = callback
    /**
     * Backing list for every position lookup. It is private and only changed inside updateMetrics,
     * so positions stay in step with the updates DiffUtil dispatched.
     */
    private val items = ArrayList<MetricsTrendListItem>()

    /**
     * Checks the toggle button for a health box interval given as its raw day value. A value
     * matching none of the four enum values checks nothing and leaves the group's current state
     * untouched.
     */
    private fun selectPrinoTecIntervalButton(
        group: MaterialButtonToggleGroup,
        selectedInterval: Int
    ) {
        when (selectedInterval) {
            MetricsPrinoTecIntervalEnum.INTERVAL_7.value ->
                group.check(R.id.interval_week_1)
            MetricsPrinoTecIntervalEnum.INTERVAL_30.value ->
                group.check(R.id.interval_month_1)
            MetricsPrinoTecIntervalEnum.INTERVAL_90.value ->
                group.check(R.id.interval_month_3)
            MetricsPrinoTecIntervalEnum.INTERVAL_180.value ->
                group.check(R.id.interval_month_6)
        }
    }

    /**
     * Checks the toggle button for a collar interval given as its raw day value: 7, 14, 30 or 45
     * map to the interval_days buttons. Any other value checks nothing and leaves the group as it
     * was.
     */
    private fun selectCollarIntervalButton(
        group: MaterialButtonToggleGroup,
        selectedInterval: Int
    ) {
        when (selectedInterval) {
            MetricsCollarIntervalEnum.INTERVAL_7.value ->
                group.check(R.id.interval_days_7)
            MetricsCollarIntervalEnum.INTERVAL_14.value ->
                group.check(R.id.interval_days_14)
            MetricsCollarIntervalEnum.INTERVAL_30.value ->
                group.check(R.id.interval_days_30)
            MetricsCollarIntervalEnum.INTERVAL_45.value ->
                group.check(R.id.interval_days_45)
        }
    }

    /**
     * Visible line style shared by the weight and visits charts: a line of width 2 in
     * colorPrimary, with no point circles and no value labels. The empty label is never shown,
     * because both charts disable their legend.
     */
    private fun createLineDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, "").apply {
            lineWidth = 2.0f
            setDrawValues(false)
            setDrawCircles(false)
            color = ContextCompat.getColor(App.appContext, R.color.colorPrimary)
        }
    }

    /**
     * Builds the ring for the fit units, steps, sleep and companion cards from a signed percent
     * change. Positive: the gain slice, then the rest up to 100 when the gain is below 100, in
     * progressColors. So 40 gives slices 40 and 60, while 150 gives one slice of 150 that fills
     * the ring alone. Zero or negative: 100 minus the drop, then the drop, in deficitColors. So
     * -25 gives 75 and 25, and 0 gives 100 and 0. Null gives a single 100 slice in progressColors.
     */
    private fun createPieDataSet(percentChange: Int?): PieDataSet {
        val entries = ArrayList<PieEntry>()

        // Each branch returns from the function itself, so the let and run blocks never fall
        // through to a shared return.
        percentChange?.let {
            return if (percentChange > 0) {
                entries.add(PieEntry(percentChange.toFloat()))
                // A change of 100 or more skips the remainder slice, because 100 minus it would be
                // zero or negative.
                if (percentChange < 100) {
                    entries.add(PieEntry(100f - percentChange))
                }
                PieDataSet(entries, "").apply {
                    colors = progressColors
                }
            } else {
                entries.add(PieEntry(100f - abs(percentChange)))
                entries.add(PieEntry(abs(percentChange).toFloat()))
                PieDataSet(entries, "").apply {
                    colors = deficitColors
                }
            }

        } ?: run {
            entries.add(PieEntry(100f))
            return PieDataSet(entries, "").apply {
                colors = progressColors
            }
        }
    }

    /**
     * A line that draws nothing: zero width and the transparent color. The weight chart adds it so
     * that the points in rangeEntries still count toward the chart's data bounds and stretch the
     * axes without being seen.
     */
    private fun createTransparentLineDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, "").apply {
            lineWidth = 0.0f
            setDrawValues(false)
            setDrawCircles(false)
            color = ContextCompat.getColor(App.appContext, R.color.transparent)
        }
    }

    /**
     * Turns a chart x value into an M/d date label. The value counts whole days after the day that
     * DateTimeUtils.startOfDayOffset returns for -daysToPlot, and toLong drops any fraction. With
     * daysToPlot 30 and x 10.6, toLong gives 10, so the label is the date ten days after
     * startOfDayOffset(-30). An x of -0.1 truncates to 0 and labels the start day itself.
     */
    private fun formatDayLabel(xValueOffset: Float, daysToPlot: Int): String {
        val chartStartTime =
            DateTimeUtils.startOfDayOffset(-daysToPlot).plusDays(xValueOffset.toLong())

        return DateTimeUtils.formatZonedDateTime(
            chartStartTime,
            "M/d"
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps each item class to its card type id. onCreateViewHolder and onBindViewHolder rely on
     * the same mapping, so a new item subtype needs a branch in all three. Any class not listed,
     * including MetricsTrendPrinoTecVisitsItem, falls through to HEALTH_BOX_VISITS.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when (item) {
            is MetricsTrendHealthAndHappinessItem -> MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS.id
            is MetricsTrendFitUnitsItem -> MetricsTrendCardTypeEnum.FIT_UNITS.id
            is MetricsTrendStepCountsItem -> MetricsTrendCardTypeEnum.STEPS_PER_DAY.id
            is MetricsTrendSleepHoursItem -> MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY.id
            is MetricsTrendCompanionHoursItem -> MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY.id
            is MetricsTrendPrinoTecWeightItem -> MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT.id

            else -> {
                MetricsTrendCardTypeEnum.HEALTH_BOX_VISITS.id
            }
        }
    }

    /**
     * Casts the holder according to the item's class. The cast only holds because getItemViewType
     * gave this position the matching view type; if the two mappings disagree, the cast throws
     * ClassCastException. An item of an unlisted class gets a visits holder from the fallback but
     * matches no branch here, so it is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val singleItem = items[position]

        if (singleItem is MetricsTrendHealthAndHappinessItem) {
            val holderItem = holder as HealthAndHappinessViewHolder
            holderItem.bind(singleItem)
        } else if (singleItem is MetricsTrendFitUnitsItem) {
            val holderItem = holder as FitUnitsViewHolder
            holderItem.bind(singleItem)
        } else if (singleItem is MetricsTrendStepCountsItem) {
            val holderItem = holder as StepCountsViewHolder
            holderItem.bind(singleItem)
        } else if (singleItem is MetricsTrendSleepHoursItem) {
            val holderItem = holder as SleepHoursViewHolder
            holderItem.bind(singleItem)
        } else if (singleItem is MetricsTrendCompanionHoursItem) {
            val holderItem = holder as CompanionHoursViewHolder
            holderItem.bind(singleItem)
        } else if (singleItem is MetricsTrendPrinoTecWeightItem) {
            val holderItem = holder as PrinoTecWeightViewHolder
            holderItem.bind(singleItem)
        } else if (singleItem is MetricsTrendPrinoTecVisitsItem) {
            val holderItem = holder as PrinoTecVisitsViewHolder
            holderItem.bind(singleItem)
        }
    }

    /**
     * onCreateViewHolder to cause the proper layout inflations depending on the passed-in type,
     * along with the associated binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates with attachToParent false, because RecyclerView attaches the view
        // itself. The binding type argument must be the data binding class generated for that
        // layout, otherwise the returned binding fails its cast.
        if (viewType == MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS.id) {
            val binding = DataBindingUtil.inflate<TrainingSettingsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_health_and_happiness_item,
                parent,
                false
            )
            // The holder gets the shared listener at construction and wires all its tap handlers
            // once in init, not on each bind.
            return HealthAndHappinessViewHolder(listener, binding)
        } else if (viewType == MetricsTrendCardTypeEnum.FIT_UNITS.id) {
            val binding = DataBindingUtil.inflate<FitUnitsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_fit_units_item,
                parent,
                false
            )
            return FitUnitsViewHolder(listener, binding)
        } else if (viewType == MetricsTrendCardTypeEnum.STEPS_PER_DAY.id) {
            val binding = DataBindingUtil.inflate<StepCountBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_step_count_item,
                parent,
                false
            )
            return StepCountsViewHolder(listener, binding)
        } else if (viewType == MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY.id) {
            val binding = DataBindingUtil.inflate<SleepHoursBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_sleep_hours_item,
                parent,
                false
            )
            return SleepHoursViewHolder(listener, binding)
        } else if (viewType == MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY.id) {
            val binding = DataBindingUtil.inflate<CompanionCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_companion_hours_item,
                parent,
                false
            )
            return CompanionHoursViewHolder(listener, binding)
        } else if (viewType == MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT.id) {
            val binding = DataBindingUtil.inflate<WeightHistoryBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_health_box_weight_item,
                parent,
                false
            )
            return PrinoTecWeightViewHolder(listener, binding)
        } else {
            val binding = DataBindingUtil.inflate<VisitHistoryViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.metrics_health_box_visits_item,
                parent,
                false
            )
            return PrinoTecVisitsViewHolder(listener, binding)
        }
    }

    /**
     * This updateMetrics function updates the RecyclerView with the newly gathered list of list
     * items.
     */
    fun updateMetrics(metricsList: List<MetricsTrendListItem>) {
        // The diff is computed while items still holds the old list. MetricsDiffCallback reads
        // this same ArrayList instance, so clearing it first would make the callback compare the
        // new list against itself. calculateDiff runs synchronously and detects moves by default.
        val result = DiffUtil.calculateDiff(
            MetricsDiffCallback(items, metricsList)
        )
        items.clear()
        items.addAll(metricsList)
        // Dispatched only after items holds the new contents, so the rebinds it triggers read the
        // new data.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Card with three score sliders, a species icon, pet facts and collar interval buttons. The
     * lint check is suppressed because the slider touch handlers below consume touches without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class HealthAndHappinessViewHolder
    constructor(
        callback: MetricsTrendListener,
        private val binding: TrainingSettingsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        // Bounds for the photo container's matchConstraintPercentWidth: a score of 0 maps to 0.3,
        // 100 maps to 1.7, and the scale is linear in between.
        private val minPercentWidth = 0.3f
        private val maxPercentWidth = 1.7f

        // Handlers carry fixed enum values rather than item data, so they stay correct after the
        // holder is recycled for another item. The medium, justOne, lax and maximum buttons report
        // 7, 14, 30 and 45 days.
        init {
            binding.statusIcon.setOnClickListener {
                callback.onHealthAndHappinessClick()
            }
            binding.medium.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_7,
                    MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS
                )
            }
            binding.justOne.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_14,
                    MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS
                )
            }
            binding.lax.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_30,
                    MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS
                )
            }
            binding.maximum.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_45,
                    MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS
                )
            }

            // Returning true consumes every touch, so the three sliders only display scores and
            // cannot be dragged.
            binding.thirdSlider.setOnTouchListener { _, _ ->
                true
            }
            binding.secondSlider.setOnTouchListener { _, _ ->
                true
            }
            binding.firstSlider.setOnTouchListener { _, _ ->
                true
            }
        }

        // Fills the card from one item. The three slider widths are set in one-shot layout
        // listeners, so they take effect on the next layout pass rather than during bind.
        fun bind(metrics: MetricsTrendHealthAndHappinessItem) {
            // A score of exactly 0 shows the no-value text instead of 0 percent.
            if (metrics.healthHappinessScorePercent == 0) {
                binding.hintText.text =
                    itemView.context.getString(R.string.metrics_no_value)
            } else {
                binding.hintText.text =
                    itemView.context.getString(
                        R.string.metrics_health_and_happiness_percentage,
                        metrics.healthHappinessScorePercent
                    )
            }

            // Zero change shows the no-value text. A positive change shows the plus format in
            // metrics_thumb, and a negative one shows the minus format with the signed value in
            // metrics_red.
            if (metrics.healthHappinessChangePercent >= 0) {
                if (metrics.healthHappinessChangePercent == 0) {
                    binding.minText.text =
                        itemView.context.getString(R.string.metrics_no_value)
                } else {
                    binding.minText.text =
                        itemView.context.getString(
                            R.string.metrics_percent_change_plus,
                            metrics.healthHappinessChangePercent
                        )
                    binding.minText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.metrics_thumb
                        )
                    )
                }
            } else {
                binding.minText.text =
                    itemView.context.getString(
                        R.string.metrics_percent_change_minus,
                        metrics.healthHappinessChangePercent
                    )
                binding.minText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.metrics_red
                    )
                )
            }

            // maxText shows the raw day count from currentInterval; every collar card formats it
            // with the same metrics_interval_change string.
            binding.maxText.text =
                itemView.context.getString(
                    R.string.metrics_interval_change,
                    metrics.currentInterval
                )

            binding.titleText.text = metrics.breeds

            binding.petPropertyDistractionsLabel.text =
                itemView.context.getString(
                    R.string.metrics_health_and_happiness_age_years,
                    metrics.age
                )

            // Weight is rounded to one decimal through String.format, so 12.34 shows as 12.3. The
            // unit reads lbs only when weightUnit is exactly "pounds"; any other value gives kg.
            binding.summaryText.text =
                itemView.context.getString(
                    R.string.metrics_health_and_happiness_weight,
                    "%.1f".format(metrics.weight),
                    if (metrics.weightUnit == "pounds") "lbs" else "kg"
                )

            // Only the exact string "dog" picks the dog icon; any other species gets the cat icon.
            val isDog = metrics.species == "dog"
            binding.infoIcon.background =
                ContextCompat.getDrawable(
                    itemView.context,
                    if (isDog)
                        R.drawable.ic_health_and_happiness_dog
                    else
                        R.drawable.ic_health_and_happiness_cat
                )

            // All three slider rows show the same pet photo, loaded by petId.
            binding.thirdSliderImages.profileImageView.loadPetImageByUrl(
                metrics.petId,
                false
            )

            binding.secondSliderImages.profileImageView.loadPetImageByUrl(
                metrics.petId,
                false
            )

            binding.firstSliderImages.profileImageView.loadPetImageByUrl(
                metrics.petId,
                false
            )

            // Each listener removes itself on its first callback, so the width is applied once per
            // bind. For example, sleepScore 50 gives 1.4 * 0.5 + 0.3 = 1.0, the full constraint
            // width, while 25 gives 0.65.
            binding.thirdSliderContainer.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.thirdSliderContainer.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        (binding.thirdSliderImages.photoContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintPercentWidth =
                                (maxPercentWidth - minPercentWidth) *
                                        (metrics.sleepScore / 100.0).toFloat() + minPercentWidth
                        }.also {
                            // The params are assigned back so the view requests a new layout;
                            // changing the field alone would not be applied.
                            binding.thirdSliderImages.photoContainer.layoutParams = it
                        }
                    }
                })

            // Same mapping for exerciseScore on the second slider.
            binding.secondSliderContianer.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.secondSliderContianer.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        (binding.secondSliderImages.photoContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintPercentWidth =
                                (maxPercentWidth - minPercentWidth) *
                                        (metrics.exerciseScore / 100.0).toFloat() + minPercentWidth
                        }.also {
                            binding.secondSliderImages.photoContainer.layoutParams = it
                        }
                    }
                })

            // Same mapping for companionTimeScore on the first slider.
            binding.firstSliderContianer.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.firstSliderContianer.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        (binding.firstSliderImages.photoContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintPercentWidth =
                                (maxPercentWidth - minPercentWidth) *
                                        (metrics.companionTimeScore / 100.0).toFloat() + minPercentWidth
                        }.also {
                            binding.firstSliderImages.photoContainer.layoutParams = it
                        }
                    }
                })

            // Reselects the interval from the item, so a recycled card shows this item's range
            // rather than the previous item's.
            selectCollarIntervalButton(
                binding.petPropertyDistractionsChoice,
                metrics.currentInterval
            )
        }
    }

    /**
     * Card for the fit units score with a percent-change ring. Being an inner class gives it the
     * adapter's private helpers: setIntText, setPercentChangeText, createPieDataSet and
     * selectCollarIntervalButton.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class FitUnitsViewHolder
    constructor(
        callback: MetricsTrendListener,
        private val binding: FitUnitsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // detailButton goes to onFitUnitsClick, and the four interval buttons report FIT_UNITS
        // with 7, 14, 30 or 45 days.
        init {
            binding.detailButton.setOnClickListener {
                callback.onFitUnitsClick()
            }
            binding.interval7Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_7,
                    MetricsTrendCardTypeEnum.FIT_UNITS
                )
            }
            binding.interval14Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_14,
                    MetricsTrendCardTypeEnum.FIT_UNITS
                )
            }
            binding.interval30Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_30,
                    MetricsTrendCardTypeEnum.FIT_UNITS
                )
            }
            binding.interval45Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_45,
                    MetricsTrendCardTypeEnum.FIT_UNITS
                )
            }
        }

        fun bind(metrics: MetricsTrendFitUnitsItem) {
            // A score of 0 shows the no-value text through setIntText.
            setIntText(binding.fitUnitsScore, metrics.fitUnitsScore)

            setPercentChangeText(
                binding.fitUnitsPercentChange,
                metrics.fitUnitsChangePercent
            )

            // The text uses the raw day count from currentInterval.
            binding.intervalChangeText.text =
                itemView.context.getString(
                    R.string.metrics_interval_change,
                    metrics.currentInterval
                )

            // Chart settings are reapplied on every bind. Touch is off, so the ring cannot be
            // highlighted or rotated. The hole radius of 80 leaves a thin ring, and the
            // description and legend are hidden.
            binding.pieChart.setUsePercentValues(true)
            binding.pieChart.setHoleColor(Color.WHITE)
            binding.pieChart.setTouchEnabled(false)
            binding.pieChart.holeRadius = 80f
            binding.pieChart.description.isEnabled = false
            binding.pieChart.legend.isEnabled = false

            // The ring tracks the change percent, not the score itself; a null change gives a full
            // ring in the first progress color.
            val dataSet = createPieDataSet(metrics.fitUnitsChangePercent)
            // Slice values are hidden, so only the colored ring shows.
            dataSet.setDrawValues(false)
            val pieData = PieData(dataSet)
            binding.pieChart.data = pieData
            // Forces a redraw with the new data on this possibly recycled chart.
            binding.pieChart.invalidate()

            selectCollarIntervalButton(
                binding.intervalGroup,
                metrics.currentInterval
            )
        }
    }

    /**
     * Steps card with the same text and ring layout as the fit units card but no detail button, so
     * only interval taps reach the listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class StepCountsViewHolder
    constructor(
        callback: MetricsTrendListener,
        private val binding: StepCountBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.interval7Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_7,
                    MetricsTrendCardTypeEnum.STEPS_PER_DAY
                )
            }
            binding.interval14Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_14,
                    MetricsTrendCardTypeEnum.STEPS_PER_DAY
                )
            }
            binding.interval30Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_30,
                    MetricsTrendCardTypeEnum.STEPS_PER_DAY
                )
            }
            binding.interval45Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_45,
                    MetricsTrendCardTypeEnum.STEPS_PER_DAY
                )
            }
        }

        fun bind(metrics: MetricsTrendStepCountsItem) {
            // steps of 0 shows the no-value text, and the ring follows stepsChangePercent through
            // the same rules as the fit units card.
            setIntText(binding.stepCount, metrics.steps)

            setPercentChangeText(
                binding.stepCountPercentChange,
                metrics.stepsChangePercent
            )

            binding.intervalChangeText.text =
                itemView.context.getString(
                    R.string.metrics_interval_change,
                    metrics.currentInterval
                )

            binding.pieChart.setUsePercentValues(true)
            binding.pieChart.setHoleColor(Color.WHITE)
            binding.pieChart.setTouchEnabled(false)
            binding.pieChart.holeRadius = 80f
            binding.pieChart.description.isEnabled = false
            binding.pieChart.legend.isEnabled = false

            val dataSet = createPieDataSet(metrics.stepsChangePercent)
            dataSet.setDrawValues(false)
            val pieData = PieData(dataSet)
            binding.pieChart.data = pieData
            binding.pieChart.invalidate()

            selectCollarIntervalButton(
                binding.intervalGroup,
                metrics.currentInterval
            )
        }
    }

    /**
     * Sleep card, laid out like the steps card and likewise without a detail button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class SleepHoursViewHolder
    constructor(
        callback: MetricsTrendListener,
        private val binding: SleepHoursBaseBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.interval7Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_7,
                    MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY
                )
            }
            binding.interval14Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_14,
                    MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY
                )
            }
            binding.interval30Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_30,
                    MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY
                )
            }
            binding.interval45Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_45,
                    MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY
                )
            }
        }

        fun bind(metrics: MetricsTrendSleepHoursItem) {
            // toInt drops any fractional part before display, so 7.9 hours shows as 7, and
            // anything below 1 becomes 0 and shows the no-value text.
            setIntText(binding.sleepHours, metrics.sleepHours.toInt())

            setPercentChangeText(
                binding.sleepHoursPercentChange,
                metrics.sleepHoursChangePercent
            )

            binding.intervalChangeText.text =
                itemView.context.getString(
                    R.string.metrics_interval_change,
                    metrics.currentInterval
                )

            binding.pieChart.setUsePercentValues(true)
            binding.pieChart.setHoleColor(Color.WHITE)
            binding.pieChart.setTouchEnabled(false)
            binding.pieChart.holeRadius = 80f
            binding.pieChart.description.isEnabled = false
            binding.pieChart.legend.isEnabled = false

            val dataSet = createPieDataSet(metrics.sleepHoursChangePercent)
            dataSet.setDrawValues(false)
            val pieData = PieData(dataSet)
            binding.pieChart.data = pieData
            binding.pieChart.invalidate()

            selectCollarIntervalButton(
                binding.intervalGroup,
                metrics.currentInterval
            )
        }
    }

    /**
     * Companion time card with decimal hours text, a species icon and a change ring; detailButton
     * goes to onCompanionHoursClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class CompanionHoursViewHolder
    constructor(
        callback: MetricsTrendListener,
        private val binding: CompanionCardBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.detailButton.setOnClickListener {
                callback.onCompanionHoursClick()
            }
            binding.interval7Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_7,
                    MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY
                )
            }
            binding.interval14Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_14,
                    MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY
                )
            }
            binding.interval30Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_30,
                    MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY
                )
            }
            binding.interval45Button.setOnClickListener {
                callback.onCollarIntervalClick(
                    MetricsCollarIntervalEnum.INTERVAL_45,
                    MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY
                )
            }
        }

        fun bind(metrics: MetricsTrendCompanionHoursItem) {
            // Hours go through setDecimalText, so 2.5 shows as 2.5 and a whole 3.0 shows as 3.0
            // rather than 3.
            setDecimalText(
                binding.companionTimeHours,
                metrics.companionHours
            )

            setPercentChangeText(
                binding.companionTimeHoursPercentChange,
                metrics.companionHoursChangePercent
            )

            // As on the health and happiness card, only "dog" picks the dog icon.
            val isDog = metrics.species == "dog"
            binding.companionTimeIcon.background =
                ContextCompat.getDrawable(
                    itemView.context,
                    if (isDog)
                        R.drawable.ic_companion_time_dog
                    else
                        R.drawable.ic_companion_time_cat
                )

            binding.intervalChangeText.text =
                itemView.context.getString(
                    R.string.metrics_interval_change,
                    metrics.currentInterval
                )

            binding.pieChart.setUsePercentValues(true)
            binding.pieChart.setHoleColor(Color.WHITE)
            binding.pieChart.setTouchEnabled(false)
            binding.pieChart.holeRadius = 80f
            binding.pieChart.description.isEnabled = false
            binding.pieChart.legend.isEnabled = false

            val dataSet = createPieDataSet(metrics.companionHoursChangePercent)
            dataSet.setDrawValues(false)
            val pieData = PieData(dataSet)
            binding.pieChart.data = pieData
            binding.pieChart.invalidate()

            selectCollarIntervalButton(
                binding.intervalGroup,
                metrics.currentInterval
            )
        }
    }


    /**
     * Health box weight card with a line chart. Unlike the collar cards, it is a public inner
     * class.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class PrinoTecWeightViewHolder
    constructor(
        callback: MetricsTrendListener,
        private val binding: WeightHistoryBindingBase
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Health box cards offer 7, 30, 90 and 180 day intervals and report them through
        // onPrinoTecIntervalClick, not through the collar callback.
        init {
            binding.interval7Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_7,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT
                )
            }
            binding.interval30Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_30,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT
                )
            }
            binding.interval90Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_90,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT
                )
            }
            binding.interval180Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_180,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT
                )
            }

            binding.detailButton.setOnClickListener {
                callback.onPrinoTecWeightClick()
            }
        }

        // Configures a line chart that ignores touch on every bind, then sets two data sets: the
        // visible weight line from entries and the invisible line from rangeEntries.
        fun bind(metrics: MetricsTrendPrinoTecWeightItem) {
            val entries = metrics.entries

            binding.weightChart.setTouchEnabled(false)
            binding.weightChart.setDrawGridBackground(false)
            binding.weightChart.setScaleEnabled(false)
            binding.weightChart.description.isEnabled = false
            binding.weightChart.legend.isEnabled = false

            // Extra bottom offset leaves room below the axis for the date labels.
            binding.weightChart.extraBottomOffset = 25F
            binding.weightChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Forcing five labels spaces them evenly across the x range rather than on data
            // points, so a label's x value can be fractional; formatDayLabel truncates it to whole
            // days.
            binding.weightChart.xAxis.setLabelCount(5, true)
            binding.weightChart.xAxis.setDrawGridLines(false)
            binding.weightChart.xAxis.setDrawAxisLine(true)
            binding.weightChart.xAxis.setAvoidFirstLastClipping(true)
            // A minimum just below 0 keeps a point at x 0 off the axis line. The label there still
            // reads as day 0, because -0.1 truncates to 0.
            binding.weightChart.xAxis.axisMinimum = -0.1F
            binding.weightChart.xAxis.axisLineWidth = 2.5F
            binding.weightChart.xAxis.axisLineColor =
                ContextCompat.getColor(itemView.context, R.color.black)
            binding.weightChart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The day count comes from this item's currentInterval, so for 30 the x origin
                    // is labelled with the date of startOfDayOffset(-30).
                    return formatDayLabel(value, metrics.currentInterval)
                }
            }

            // Two left-axis labels when the item has no visits, otherwise four; both counts are
            // forced, so they are spaced evenly from 0 to the maximum.
            binding.weightChart.axisLeft.setLabelCount(
                if (metrics.visits.isEmpty()) 2
                else 4, true
            )
            binding.weightChart.axisLeft.setDrawGridLines(false)
            binding.weightChart.axisLeft.axisMinimum = 0.0F
            // The top is fixed to the item's maximumYAxisValue, so the axis does not grow with the
            // plotted data.
            binding.weightChart.axisLeft.axisMaximum = metrics.maximumYAxisValue.toFloat()
            binding.weightChart.axisLeft.axisLineWidth = 2.5F
            binding.weightChart.axisLeft.axisLineColor =
                ContextCompat.getColor(itemView.context, R.color.black)
            binding.weightChart.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // Positive labels are rounded up and suffixed with lbs, so 12.2 reads "13
                    // lbs". Zero and anything below print the plain integer, so the base reads
                    // "0".
                    return if (value > 0.0F) {
                        "${Math.ceil(value.toDouble()).toFloat().toInt()} lbs"
                    } else {
                        value.toInt().toString()
                    }
                }
            }

            // Only the left axis is drawn.
            binding.weightChart.axisRight.isEnabled = false

            val weightDataSets = ArrayList<ILineDataSet>()

            val weightDataSet = createLineDataSet(entries)
            weightDataSets.add(weightDataSet)

            val rangeDataSet = createTransparentLineDataSet(
                metrics.rangeEntries
            )
            weightDataSets.add(rangeDataSet)

            val lineData = LineData(weightDataSets)
            binding.weightChart.data = lineData
            binding.weightChart.invalidate()

            // Health box cards use the week and month button ids through
            // selectPrinoTecIntervalButton, not the collar ones.
            selectPrinoTecIntervalButton(
                binding.intervalGroup,
                metrics.currentInterval
            )
        }
    }

    /**
     * Health box visits card: one visible line from getEntries, with the same axis styling as the
     * weight card but no fixed top on the left axis and no range data set.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class PrinoTecVisitsViewHolder
    constructor(
        callback: MetricsTrendListener,
        private val binding: VisitHistoryViewBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.interval7Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_7,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_VISITS
                )
            }
            binding.interval30Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_30,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_VISITS
                )
            }
            binding.interval90Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_90,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_VISITS
                )
            }
            binding.interval180Button.setOnClickListener {
                callback.onPrinoTecIntervalClick(
                    MetricsPrinoTecIntervalEnum.INTERVAL_180,
                    MetricsTrendCardTypeEnum.HEALTH_BOX_VISITS
                )
            }

            binding.detailButton.setOnClickListener {
                callback.onPrinoTecVisitsClick()
            }
        }

        fun bind(metrics: MetricsTrendPrinoTecVisitsItem) {
            val entries = metrics.getEntries()

            binding.visitsChart.setTouchEnabled(false)
            binding.visitsChart.setDrawGridBackground(false)
            binding.visitsChart.setScaleEnabled(false)
            binding.visitsChart.description.isEnabled = false
            binding.visitsChart.legend.isEnabled = false

            binding.visitsChart.extraBottomOffset = 25F
            binding.visitsChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            binding.visitsChart.xAxis.setLabelCount(5, true)
            binding.visitsChart.xAxis.setDrawGridLines(false)
            binding.visitsChart.xAxis.setDrawAxisLine(true)
            binding.visitsChart.xAxis.setAvoidFirstLastClipping(true)
            // Same -0.1 start as the weight chart, which keeps a point at x 0 off the axis line.
            binding.visitsChart.xAxis.axisMinimum = -0.1F
            binding.visitsChart.xAxis.axisLineWidth = 2.5F
            binding.visitsChart.xAxis.axisLineColor =
                ContextCompat.getColor(itemView.context, R.color.black)
            binding.visitsChart.xAxis.valueFormatter = object : ValueFormatter() {
                // Overrides getAxisLabel where the weight card overrides getFormattedValue. The
                // library's default getAxisLabel delegates to getFormattedValue, so both cards
                // produce the same day labels.
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return formatDayLabel(value, metrics.currentInterval)
                }
            }

            // Label count depends on whether any visits exist: 2 when there are none, 4 otherwise.
            binding.visitsChart.axisLeft.setLabelCount(
                if (metrics.visits.isEmpty()) 2
                else 4, true
            )
            binding.visitsChart.axisLeft.setDrawGridLines(false)
            binding.visitsChart.axisLeft.axisMinimum = 0.0F
            binding.visitsChart.axisLeft.axisLineWidth = 2.5F
            binding.visitsChart.axisLeft.mAxisRange = 1f
            binding.visitsChart.axisLeft.axisLineColor =
                ContextCompat.getColor(itemView.context, R.color.black)

            binding.visitsChart.axisRight.isEnabled = false

            val visitsDataSets = ArrayList<ILineDataSet>()
            val visitsDataSet = createLineDataSet(entries)
            visitsDataSets.add(visitsDataSet)
            val lineData = LineData(visitsDataSets)
            binding.visitsChart.data = lineData
            binding.visitsChart.invalidate()

            selectPrinoTecIntervalButton(
                binding.intervalGroup,
                metrics.currentInterval
            )
        }
    }

    /**
     * Writes a signed percent change and its color. Null shows the no-value text in metrics_thumb,
     * and zero shows the no-value text in gray_dark. A positive value such as 8 uses the plus
     * format in metrics_thumb. A negative value such as -12 is passed, still signed, to the minus
     * format and colored metrics_red.
     */
    private fun setPercentChangeText(
        textView: TextView,
        percentChange: Int?
    ) {
        percentChange?.let { percentChangeValue ->
            var textValue: String = textView.context.getString(R.string.metrics_no_value)
            // The default text already covers zero; only a nonzero value replaces it.
            if (percentChangeValue > 0) {
                textValue = textView.context
                    .getString(R.string.metrics_percent_change_plus, percentChangeValue)
            } else if (percentChangeValue < 0) {
                textValue = textView.context
                    .getString(R.string.metrics_percent_change_minus, percentChangeValue)
            }

            textView.text = textValue

            // The color follows the same three-way split as the text. The when needs no null case,
            // because null is handled by the run branch below.
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    when {
                        percentChangeValue > 0 -> {
                            R.color.metrics_thumb
                        }
                        percentChangeValue < 0 -> {
                            R.color.metrics_red
                        }
                        else -> {
                            R.color.gray_dark
                        }
                    }
                )
            )
        } ?: run {
            // A null change is colored metrics_thumb like a gain, while zero gets gray_dark.
            textView.setText(R.string.metrics_no_value)
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.metrics_thumb
                )
            )
        }
    }

    /**
     * Zero, compared exactly, shows the no-value text. Any other value uses Double.toString, so
     * 0.25 reads "0.25" and 1.0 reads "1.0".
     */
    private fun setDecimalText(
        textView: TextView,
        value: Double
    ) {
        textView.text = if (value == 0.0) {
            textView.context.getString(R.string.metrics_no_value)
        } else {
            value.toString()
        }
    }

    /**
     * Zero shows the no-value text; other values, negative included, print as plain integers.
     */
    private fun setIntText(
        textView: TextView,
        value: Int
    ) {
        textView.text = if (value == 0) {
            textView.context.getString(R.string.metrics_no_value)
        } else {
            value.toString()
        }
    }

    /**
     * Compares the old and new item lists for updateMetrics. Identity is the item id, so an item
     * that keeps its id is updated in place rather than removed and reinserted. Content equality
     * uses equals, so what counts as changed depends on each item class's equals.
     */
    private inner class MetricsDiffCallback(
        private var oldList: List<MetricsTrendListItem>,
        private var newList: List<MetricsTrendListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Returning false makes RecyclerView rebind that position, which reruns the holder's
            // bind with the new item.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
