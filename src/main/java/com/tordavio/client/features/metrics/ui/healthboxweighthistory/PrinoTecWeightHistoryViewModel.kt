package com.tordavio.client.features.metrics.ui.healthboxweighthistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.metrics.model.MetricsPrinoTecIntervalEnum
import com.tordavio.client.features.visits.model.Visit
import com.tordavio.client.features.visits.model.VisitRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import app.common2.DateTimeUtils

class PrinoTecWeightHistoryViewModel(
    private val visitRepository: VisitRepository,
    savedStateHandle: SavedStateHandle,
): ViewModel() {

    private val navArgs = PrinoTecWeightHistoryFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableVisits = MutableStateFlow<List<Visit>>(emptyList())
    val visits: StateFlow<List<Visit>> = mutableVisits

    /**
     * Loading starts once per ViewModel instance.
     */
    init {
        loadVisits()
    }

    /**
     * Range start is the first visit's startTime if the repository has any for this id, otherwise
     * the start of day offset by minus INTERVAL_180.value.
     */
    private suspend fun getVisitEpoch(healthBadgeId: Int): String {
        val visitsList = visitRepository.getVisits(healthBadgeId).first()
        return if (!visitsList.isNullOrEmpty()) {
            visitsList.first().startTime
        } else {
            DateTimeUtils.formatZonedDateTime(
                DateTimeUtils.startOfDayOffset(-MetricsPrinoTecIntervalEnum.INTERVAL_180.value)
            )
        }
    }

    private fun loadVisits() {
        viewModelScope.launch {
            val visits = visitRepository.getVisits(
                scope = this,
                deviceId = navArgs.prinoTecId,
                start = getVisitEpoch(healthBadgeId = navArgs.prinoTecId),
                end = DateTimeUtils.formatEndOfToday(),
                fetch = true
            )

            // Runs until viewModelScope is cancelled, and each emission replaces the whole list.
            visits.collect {
                mutableVisits.value = it
            }
        }
    }

    /**
     * Calculate weight change between current weight (first visit in the list) and weight from N days ago.
     * Returns formatted label like "+9 lbs", "-3 lbs", or "--" if there is no data or no change.
     */
    fun getWeightChangeLabel(daysAgo: Int): String {
        val currentVisits = visits.value
        val today = ZonedDateTime.now()

        // Before loadVisits gets its first emission, the list is still the empty initial value.
        if (currentVisits.isEmpty()) return "--"

        // Get the current weight (first in list)
        val currentWeight = currentVisits.first().petWeight

        // Find the first visit at least daysAgo days old
        val lastWeight = currentVisits.firstOrNull { visit ->
            val petVisitTime = DateTimeUtils.parseUtc(visit.startTime)
            // ChronoUnit counts whole days only, so a visit 1 day 23 hours old counts as 1 day.
            val daysBefore = ChronoUnit.DAYS.between(petVisitTime, today)
            daysBefore >= daysAgo
        }?.petWeight ?: return "--"

        // Calculate difference (positive = gained, negative = lost)
        val diff = (currentWeight - lastWeight).toInt()

        // Handle no change
        if (diff == 0) return "--"

        // Format with + or - sign and units
        return if (diff > 0) {
            "+$diff lbs"
        } else {
            "$diff lbs"
        }
    }
}
