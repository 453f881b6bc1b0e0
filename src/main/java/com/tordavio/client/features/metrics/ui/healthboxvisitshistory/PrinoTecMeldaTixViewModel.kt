/*
 * Loads the visits for the id taken from the navigation arguments and exposes them to the UI as a
 * StateFlow. On construction it launches a coroutine in viewModelScope. That coroutine first reads
 * the repository once to pick a start time, then collects the ranged repository flow up to the end
 * of today. Each emission replaces the list, and visits holds an empty list until the first one
 * arrives.
 */
package com.tordavio.client.features.metrics.ui.healthboxvisitshistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.metrics.model.MetricsPrinoTecIntervalEnum
import com.tordavio.client.features.visits.model.Visit
import com.tordavio.client.features.visits.model.VisitRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.common2.DateTimeUtils

@HiltViewModel
class PrinoTecMeldaTixViewModel @Inject constructor(
    private val visitRepository: VisitRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The arguments are parsed eagerly, so construction throws if prinoTecId was not supplied.
     */
    private val navArgs: PrinoTecMeldaTixFragmentArgs =
        PrinoTecMeldaTixFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableVisits = MutableStateFlow<List<Visit>>(emptyList())
    /**
     * Exposed under the read-only type so that only this class can write the list.
     */
    val visits: StateFlow<List<Visit>> = mutableVisits

    init {
        loadVisits()
    }

    // Start time of the first known visit, or 180 days back when there are none.
    private suspend fun getVisitEpoch(prinoTecId: Int): String {
        // first() takes only the flow's first emission and then stops collecting, so later changes
        // do not alter the chosen start time.
        val result = visitRepository.getVisits(prinoTecId).first()
        return if (!result.isNullOrEmpty()) {
            // The first element's startTime is used, so the start time depends on the order in
            // which the repository returns visits.
            result.first().startTime
        } else {
            DateTimeUtils.formatZonedDateTime(
                DateTimeUtils.startOfDayOffset(-MetricsPrinoTecIntervalEnum.INTERVAL_180.value)
            )
        }
    }

    private fun loadVisits() {
        viewModelScope.launch {
            val prinoTecId = navArgs.prinoTecId
            // getVisitEpoch suspends before this call, so the start of the range is fixed once per
            // load.
            visitRepository.getVisits(
                this,
                prinoTecId,
                getVisitEpoch(prinoTecId),
                DateTimeUtils.formatEndOfToday(),
                true,
            ).collect {
                // Collection keeps running until viewModelScope is cancelled when the ViewModel is
                // cleared.
                mutableVisits.value = it
            }
        }
    }
}
