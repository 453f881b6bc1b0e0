/*
 * Loads one pet and turns its locally stored collar metrics, health box visits and server rankings
 * into card lists for a metrics screen. Control starts in getPet. For a dog, each pet emission
 * sets a rankings filter and starts a metrics sync. For any other pet it starts a device lookup
 * that sets the health box id, loads visits and then syncs metrics. Syncs end in getPetMetrics or
 * getVisits, which split stored records into today, current-interval and previous-interval windows
 * and post them. The card builders read only the latest LiveData values, and getTrendItems keeps
 * its cards in trendItems for later single-card refreshes.
 */
package com.tordavio.client.features.metrics.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceStatusGroup
import com.tordavio.client.features.metrics.model.MetricsCollarIntervalEnum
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
import com.tordavio.client.features.metrics.model.MetricsPrinoTecIntervalEnum
import com.tordavio.client.features.metrics.model.MetricsQueryResult
import com.tordavio.client.features.metrics.model.MetricsRankingExerciseItem
import com.tordavio.client.features.metrics.model.MetricsRankingHealthHappinessItem
import com.tordavio.client.features.metrics.model.MetricsRankingListItem
import com.tordavio.client.features.metrics.model.MetricsRankingSleepItem
import com.tordavio.client.features.metrics.model.MetricsRankingStepsItem
import com.tordavio.client.features.metrics.model.MetricsRankingsCardTypeEnum
import com.tordavio.client.features.metrics.model.MetricsTrendCardTypeEnum
import com.tordavio.client.features.metrics.model.MetricsTrendCompanionHoursItem
import com.tordavio.client.features.metrics.model.MetricsTrendFitUnitsItem
import com.tordavio.client.features.metrics.model.MetricsTrendHealthAndHappinessItem
import com.tordavio.client.features.metrics.model.MetricsTrendPrinoTecVisitsItem
import com.tordavio.client.features.metrics.model.MetricsTrendPrinoTecWeightItem
import com.tordavio.client.features.metrics.model.MetricsTrendListItem
import com.tordavio.client.features.metrics.model.MetricsTrendSleepHoursItem
import com.tordavio.client.features.metrics.model.MetricsTrendStepCountsItem
import com.tordavio.client.features.metrics.model.PetMetricsRepository
import com.tordavio.client.features.metrics.model.PetRankingsFilter
import com.tordavio.client.features.metrics.model.PetRankingsResponse
import com.tordavio.client.features.metrics.model.RankingAge
import com.tordavio.client.features.metrics.model.VisitQueryResult
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.visits.model.VisitRepository
import com.tordavio.client.model.Pet
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger
import app.common2.DateTimeUtils
import util.WeightUtils
import kotlin.math.roundToInt
import java.util.Locale

/**
 * Holds the screen's state in private MutableLiveData fields, each exposed read-only. Loads run in
 * viewModelScope, so they stop when the ViewModel is cleared. Values set with postValue reach
 * observers and .value readers only after the main thread processes them.
 */
class PetMetricsViewModel(private val petsRepository: PetsRepository,
                          private val deviceRepository: DeviceRepository,
                          private val petMetricsRepository: PetMetricsRepository,
                          private val visitRepository: VisitRepository,
                          private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Set true at the start of getPet, getPetMetrics and loadPetMetrics, and cleared when their
     * data arrives. Because these loads overlap, the flag can flip several times during one screen
     * load.
     */
    private val loadingFlag = MutableLiveData<Boolean>()
    val loadingFlagLiveData: LiveData<Boolean> = loadingFlag

    /**
     * The most recently emitted pet. getDailyMetricsItems and getTrendItems assert it is non-null,
     * so they may be called only after the first pet emission has been delivered.
     */
    private val pet = MutableLiveData<Pet>()
    var petLiveData: LiveData<Pet> = pet
        private set

    /**
     * Id of the first active health box found by loadPrinoTecForUser, its only writer. getVisits
     * asserts it is set, and hasPrinoTecForCat checks that it is above 0.
     */
    private val prinoTecId = MutableLiveData<Int>()
    private val prinoTecIdLiveData: LiveData<Int> = prinoTecId

    /**
     * Latest windowed metrics posted by getPetMetrics. While it is still null,
     * getDailyMetricsItems returns no cards and a full getTrendItems build skips the collar cards.
     */
    private val metricsQueryResult = MutableLiveData<MetricsQueryResult>()
    val metricsQueryResultLiveData: LiveData<MetricsQueryResult> = metricsQueryResult

    /**
     * Latest visit windows posted by getVisits. It stays null for dogs and for pets without a
     * health box, so the health box cards are then left out.
     */
    private val visitQueryResult = MutableLiveData<VisitQueryResult>()
    val visitQueryResultLiveData: LiveData<VisitQueryResult> = visitQueryResult

    /**
     * Becomes non-null after any rankings attempt finishes, whether it succeeded or not.
     * fetchPetRankings checks this before fetching.
     */
    private val rankingsResult = MutableLiveData<List<MetricsRankingListItem>>()
    val rankingsResultLiveData: LiveData<List<MetricsRankingListItem>> = rankingsResult

    /**
     * Replaced on every pet emission by updateRankingsFilterForAge, and also by setRankingsFilter.
     * The last posted value wins.
     */
    private val rankingsFilter = MutableLiveData<PetRankingsFilter>()
    val rankingsFilterLiveData: LiveData<PetRankingsFilter> = rankingsFilter

    /**
     * Card list built by the last getTrendItems(null) call. A call with a card type looks up and
     * replaces one entry by id, so it needs an earlier full build that contains that card.
     */
    private var trendItems: MutableList<MetricsTrendListItem> = mutableListOf()

    /**
     * Read from the SavedStateHandle at construction. The !! makes construction throw when there
     * is no petId entry. It is also the id that loadPrinoTecForUser syncs metrics for.
     */
    private val petId: Int = savedStateHandle["petId"]!!

    /**
     * Starts the pet load and, in a separate coroutine, prunes old stored metrics and visits. The
     * pruning functions are plain, non-suspending repository work, so they run on
     * Dispatchers.Default instead of the main dispatcher viewModelScope uses by default. Neither
     * coroutine waits for the other.
     */
    init {
        getPet(petId)

        viewModelScope.launch(Dispatchers.Default) {
            removeOldPetMetrics()
            removeOldVisits()
        }
    }

    /**
     * Fetches rankings at most once per ViewModel after a result has been delivered. A non-success
     * response still posts the four default cards, which makes rankingsResult non-null, so later
     * calls do nothing. Note that the repository takes the range values before the ranking type.
     */
    fun fetchPetRankings(petId: Int, rankingType: String?, rangeStart: Int?,
                         rangeEnd: Int?) {
        // only fetch rankings when no rankings are present
        if (rankingsResult.value == null) {
            viewModelScope.launch {
                val rankings = petMetricsRepository.fetchPetRankings(petId, rangeStart, rangeEnd,
                        rankingType)
                // Any response that is not Success falls to the else branch and gets the default
                // cards, which carry only their type ids.
                when (rankings) {
                    is NetworkResponse.Success -> {
                        rankingsResult.postValue(buildRankingItems(
                                rankings.body.data))
                    }
                    else -> {
                        rankingsResult.postValue(buildRankingItems(null))
                    }
                }
            }
        }
    }

    /**
     * Read-only view of the health box id, for observers that need to know when one has been
     * found.
     */
    fun getPrinoTecId(): LiveData<Int> {
        return prinoTecIdLiveData
    }

    /**
     * Collects the repository's pet flow for as long as viewModelScope lives. Every non-null
     * emission repeats the whole chain below: it posts the pet and starts a fresh metrics or
     * health box load. Null emissions are ignored and leave the loading flag set.
     */
    fun getPet(petId: Int) {
        viewModelScope.launch {
            loadingFlag.postValue(true)

            val pet = petsRepository.getPet(this, petId, false)

            pet.collect {
                if (it != null) {
                    loadingFlag.postValue(false)
                    this@PetMetricsViewModel.pet.postValue(it)

                    // Dogs skip the health box lookup entirely. Every other species goes through
                    // loadPrinoTecForUser, which also calls loadPetMetrics, so both paths end in a
                    // metrics sync.
                    if (it.isADog()) {
                        updateRankingsFilterForAge(it)
                        loadPetMetrics(petId)
                    } else {
                        loadPrinoTecForUser()
                    }
                }
            }
        }
    }

    /**
     * Get the local pet metrics. They will already be synced down by loadPetMetrics()
     */
    fun getPetMetrics(petId: Int, interval: MetricsCollarIntervalEnum, cardType: MetricsTrendCardTypeEnum? = null) {
        // Reads only the local store. Every emission of the stored metrics recomputes the three
        // windows from the current clock and posts a new MetricsQueryResult. A non-null cardType
        // is carried in the result so observers can tell a single-card request from a full one.
        viewModelScope.launch {
            loadingFlag.postValue(true)
            val allMetrics = petMetricsRepository.getPetMetrics(petId)
            allMetrics.collect { metrics ->
                // start of today
                val dailyCurrentStartTime = DateTimeUtils.startOfToday()
                // end of today
                val dailyCurrentEndTime = DateTimeUtils.endOfToday()
                // start of the trend interval
                val trendIntervalCurrentStartTime = DateTimeUtils.startOfDayOffset(
                        -interval.value + 1)
                // end of today
                val trendIntervalCurrentEndTime = DateTimeUtils.endOfToday()

                // start of the interval before the trend interval, i.e. when the current interval is 7 days,
                // the previous interval would be between the next interval's value days ago and
                // 7 days ago
                val trendIntervalPreviousStartTime = DateTimeUtils.startOfDayOffset(
                        -MetricsCollarIntervalEnum.fromId(interval.id + 1).value + 1)
                // start of the trend interval
                val trendIntervalPreviousEndTime = DateTimeUtils.startOfDayOffset(
                        -interval.value + 1)

                // All three filters parse each record's start as UTC and compare it with strict
                // isAfter/isBefore, so a record starting exactly on a bound is excluded. For an
                // interval whose value is 7, the current window runs from the start of the day six
                // days back to the end of today: seven calendar days including today. The previous
                // window ends where the current one starts. It begins at the next enum entry's
                // value minus one days back, for example 29 days back if that value is 30.
                val dailyMetrics = metrics.filter {
                    val startTime = DateTimeUtils.parseUtc(it.startTime)
                    (startTime.isAfter(dailyCurrentStartTime) &&
                            startTime.isBefore(dailyCurrentEndTime))
                }
                val trendCurrentIntervalMetrics = metrics.filter {
                    val startTime = DateTimeUtils.parseUtc(it.startTime)
                    (startTime.isAfter(trendIntervalCurrentStartTime) &&
                            startTime.isBefore(trendIntervalCurrentEndTime))
                }
                val trendPreviousIntervalMetrics = metrics.filter {
                    val startTime = DateTimeUtils.parseUtc(it.startTime)
                    (startTime.isAfter(trendIntervalPreviousStartTime) &&
                            startTime.isBefore(trendIntervalPreviousEndTime))
                }

                // Today's score is the rounded healthHappiness of the first record of today, not
                // an average, and 0 when there is none. Steps, by contrast, are summed over all of
                // today's records.
                val healthAndHappiness = if (dailyMetrics.isNotEmpty()) {
                    dailyMetrics[0].healthHappiness.roundToInt()
                } else {
                    0
                }
                val steps = dailyMetrics.sumBy { it.steps }

                metricsQueryResult.postValue(
                        MetricsQueryResult(interval = interval,
                                currentIntervalMetrics = trendCurrentIntervalMetrics,
                                previousIntervalMetrics = trendPreviousIntervalMetrics,
                                dailyMetrics = dailyMetrics,
                                dailyHealthAndHappiness = healthAndHappiness,
                                dailySteps = steps,
                                type = cardType))
                // Cleared after every emission, including later ones caused by store changes such
                // as a finished sync.
                loadingFlag.postValue(false)
            }
        }
    }

    /**
     * The fetch window runs from the visit epoch to the end of today. fetch is true only for the
     * initial call without a cardType, so a card refresh passes fetch = false to the repository.
     */
    fun getVisits(interval: MetricsPrinoTecIntervalEnum = MetricsPrinoTecIntervalEnum.INTERVAL_7,
                  cardType: MetricsTrendCardTypeEnum? = null) {
        viewModelScope.launch {
            // getVisits must only run after a health box id has been set; see
            // loadPrinoTecForUser.
            val prinoTecId = prinoTecId.value!!
            // Computed once per call, before the visit flow starts, from whatever visits are
            // stored at that moment.
            val visitEpoch = getVisitEpoch(prinoTecId)

            val allVisits = visitRepository.getVisits(scope = this,
                    deviceId = prinoTecId,
                    start = visitEpoch,
                    end = DateTimeUtils.formatEndOfToday(),
                    fetch = cardType == null)
            // Each emission rebuilds both lists, clears the shared loading flag and posts a new
            // result.
            allVisits.collect { visits ->
                loadingFlag.postValue(false)

                // Today's window uses the same strict start-of-today and end-of-today bounds as
                // the daily metrics in getPetMetrics.
                val dailyVisits = visits.filter {
                    val startTime = DateTimeUtils.parseUtc(it.startTime)
                    startTime.isAfter(DateTimeUtils.startOfToday()) && startTime.isBefore(
                            DateTimeUtils.endOfToday()
                    )
                }
                // all visits for the selected interval
                val visitsForInterval = visits.filter {
                    // The interval window ends at the end of yesterday, so today's visits appear
                    // only in dailyVisits. If the interval's value is 7, the window starts at the
                    // start of the day seven days back and covers the seven whole days before
                    // today.
                    val startTime = DateTimeUtils.parseUtc(it.startTime)
                    startTime.isAfter(
                            DateTimeUtils.startOfDayOffset(-interval.value)
                    ) && startTime.isBefore(
                            DateTimeUtils.endOfDayOffset(-1)
                    )
                }

                visitQueryResult.postValue(VisitQueryResult(
                        interval = interval,
                        currentIntervalVisits = visitsForInterval,
                        type = cardType,
                        dailyVisits = dailyVisits
                ))
            }
        }
    }

    /**
     * Load the user's active devices and look for a health box
     */
    private fun loadPrinoTecForUser() {
        // Reads only locally stored active devices and picks the first one for which isAPrinoTec
        // is true. Every emission of the device list repeats this, so each emission triggers
        // loadPetMetrics again, plus getVisits when a health box exists. Without a health box
        // prinoTecId stays unset, so getVisits must not be called and hasPrinoTecForCat returns
        // false.
        viewModelScope.launch {
            deviceRepository.getDevices(statusGroup = DeviceStatusGroup.ACTIVE,
                    fetchRemote = false).collect {
                val prinoTec = it.data?.firstOrNull { device -> device.isAPrinoTec() }

                // after the user's health box has been loaded, we first check visits
                // before checking metrics
                if (prinoTec != null) {
                    // Assigned with setValue rather than postValue so the value is already in
                    // place when getVisits reads prinoTecId.value!! on the next line's coroutine;
                    // a posted value could still be pending and the non-null assertion would
                    // throw.
                    this@PetMetricsViewModel.prinoTecId.value = prinoTec.id
                    // Both calls only launch coroutines, so the visit load and the metrics sync
                    // then run concurrently. The order here only decides which one starts first.
                    getVisits()
                    loadPetMetrics(petId)
                } else {
                    loadPetMetrics(petId)
                }
            }
        }
    }

    /**
     * Load metrics from the server.
     *
     * When local metrics older than 7 days exist, only the last 7 days are requested, otherwise
     * the last 90 days are requested.
     */
    private fun loadPetMetrics(petId: Int) {
        viewModelScope.launch {
            loadingFlag.postValue(true)

            // Decided from local data only: the check is for any stored record older than the
            // start of the day INTERVAL_7.value days back. Both syncs end at the end of today and
            // use "day" granularity. On every emission of the sync flow, both branches clear the
            // loading flag and start getPetMetrics with INTERVAL_7, which resets the shown
            // interval after each sync.
            val metrics = hasHistoricalMetrics(petId,
                    DateTimeUtils.startOfDayOffset(-MetricsCollarIntervalEnum.INTERVAL_7.value))

            if (metrics) {
                this@PetMetricsViewModel.petMetricsRepository.getPetMetrics(this,
                        petId, "day",
                        DateTimeUtils.formatDayOffsetFromStart(
                                -MetricsCollarIntervalEnum.INTERVAL_7.value),
                        DateTimeUtils.formatEndOfToday(),
                        true)
                        .collect {
                            loadingFlag.postValue(false)
                            getPetMetrics(petId, MetricsCollarIntervalEnum.INTERVAL_7)
                        }
            } else {
                this@PetMetricsViewModel.petMetricsRepository.getPetMetrics(this,
                        petId, "day",
                        DateTimeUtils.formatDayOffsetFromStart(
                                -MetricsCollarIntervalEnum.INTERVAL_90.value),
                        DateTimeUtils.formatEndOfToday(),
                        true)
                        .collect {
                            loadingFlag.postValue(false)
                            getPetMetrics(petId, MetricsCollarIntervalEnum.INTERVAL_7)
                        }
            }
        }
    }

    /**
     * True only when a health box id above 0 has been delivered to prinoTecId and the loaded pet
     * isACat. getTrendItems uses it to decide whether the health box cards lead the list. It reads
     * current values, so it is false until both loads have delivered.
     */
    fun hasPrinoTecForCat(): Boolean {
        return prinoTecId.value != null && prinoTecId.value!! > 0 && (pet.value != null && pet.value!!.isACat())
    }

    /**
     * Get the visit epoch: the start time of the first stored visit, or 180 days ago when no
     * visits are stored
     */
    private suspend fun getVisitEpoch(prinoTecId: Int): String {
        // Takes the first emission of the stored visits for this device and returns the startTime
        // of its first element as is, so the result depends on the order the repository returns.
        // The fallback is formatted, so both branches return a date-time string.
        val allVisits = visitRepository.getVisits(prinoTecId)
        return allVisits.first().let { dateTimes ->
            if (!dateTimes.isNullOrEmpty()) {
                dateTimes.first().startTime
            } else {
                DateTimeUtils.formatZonedDateTime(DateTimeUtils.startOfDayOffset(
                        -MetricsPrinoTecIntervalEnum.INTERVAL_180.value))
            }
        }
    }

    /**
     * Returns true if there are metrics older than the given epoch.
     */
    private suspend fun hasHistoricalMetrics(petId: Int, epoch: ZonedDateTime): Boolean {
        // Reads only the first emission of the local store. A null emission returns false through
        // the elvis, the same as an empty filter result. Example: with records starting 3 and 10
        // days back and an epoch 7 days back, the 10-day record makes it true.
        val allMetrics = petMetricsRepository.getPetMetrics(petId)
        val oldMetrics = allMetrics.first()?.filter {
            DateTimeUtils.parseUtc(it.startTime).isBefore(epoch)
        } ?: return false
        return oldMetrics.isNotEmpty()
    }

    /**
     * Remove all metrics older than MetricsCollarIntervalEnum.INTERVAL_90.value
     */
    private fun removeOldPetMetrics() {
        // Runs synchronously on the calling thread and is called only from the Default-dispatcher
        // coroutine in init. The cutoff is the start of the day INTERVAL_90.value days back. A
        // record exactly on the cutoff is kept because isBefore is strict. Removal happens in one
        // batch, and a log entry is written only when something was removed.
        val allMetrics = petMetricsRepository.getAllPetMetrics()
        val oldMetrics = allMetrics.filter {
            DateTimeUtils.parseUtc(it.startTime)
                    .isBefore(DateTimeUtils.startOfDayOffset(
                            -MetricsCollarIntervalEnum.INTERVAL_90.value))
        }
        if (oldMetrics.isNotEmpty()) {
            petMetricsRepository.removeMetrics(oldMetrics)
            AppLogger.log("metrics older than 90 days removed: ${oldMetrics.size}")
        }
    }

    /**
     * Remove all visits older than MetricsPrinoTecIntervalEnum.INTERVAL_180.value
     */
    private fun removeOldVisits() {
        // Same pattern as removeOldPetMetrics, with the cutoff at the start of the day
        // INTERVAL_180.value days back, which matches the fallback epoch in getVisitEpoch.
        val allVisits = visitRepository.getAllVisits()
        val oldVisits = allVisits.filter {
            DateTimeUtils.parseUtc(it.startTime)
                    .isBefore(DateTimeUtils.startOfDayOffset(
                            -MetricsPrinoTecIntervalEnum.INTERVAL_180.value))
        }
        if (oldVisits.isNotEmpty()) {
            visitRepository.removeVisits(oldVisits)
            AppLogger.log("visits older than 90 days removed: ${oldVisits.size}")
        }
    }

    /**
     * Assign a ranking age to the filter.
     */
    private fun updateRankingsFilterForAge(pet: Pet) {
        // Replaces any current filter with a fresh PetRankingsFilter that sets only the age.
        // getYearsAge must exceed 1, so a pet of exactly one year is YOUNG and a two-year-old is
        // ADULT. This runs on every pet emission, overriding a filter set through
        // setRankingsFilter.
        val filter = PetRankingsFilter()
        filter.age = if (pet.getYearsAge() > 1) RankingAge.ADULT else RankingAge.YOUNG
        rankingsFilter.postValue(filter)
    }

    /**
     * Posts the filter as given. A later post, including one from a new pet emission, replaces it.
     */
    fun setRankingsFilter(filter: PetRankingsFilter) {
        this.rankingsFilter.postValue(filter)
    }

    /**
     * Sets rankings directly, without the guard in fetchPetRankings. Once delivered, it also makes
     * later fetchPetRankings calls do nothing.
     */
    fun setRankingsResult(rankings: PetRankingsResponse) {
        rankingsResult.postValue(buildRankingItems(rankings))
    }

    /**
     * Populate the rankings list.
     *
     * N.B. When no rankings data is present, display the ranking cards with default data
     */
    private fun buildRankingItems(rankings: PetRankingsResponse?): List<MetricsRankingListItem> {
        // Always returns four cards in the same order: health and happiness, sleep time, exercise,
        // steps. With null input each card gets only its type id.
        val rankingItems: MutableList<MetricsRankingListItem> = mutableListOf()
        if (rankings != null) {
            rankingItems.add(MetricsRankingHealthHappinessItem(
                    MetricsRankingsCardTypeEnum.HEALTH_AND_HAPPINESS.id,
                    rankings.hhs.toInt(),
                    rankings.hhsRanking,
                    rankings.hhsTotalPets))
            rankingItems.add(MetricsRankingSleepItem(
                    MetricsRankingsCardTypeEnum.SLEEP_TIME.id,
                    rankings.sleepMinutes,
                    rankings.sleepMinutesRanking,
                    rankings.sleepMinutesTotalPets))
            rankingItems.add(MetricsRankingExerciseItem(
                    MetricsRankingsCardTypeEnum.EXERCISE.id,
                    rankings.exerciseMinutes,
                    rankings.exerciseMinutesRanking,
                    rankings.exerciseMinutesTotalPets))
            rankingItems.add(MetricsRankingStepsItem(
                    MetricsRankingsCardTypeEnum.STEPS.id,
                    rankings.steps,
                    rankings.stepsRanking,
                    rankings.stepsTotalPets))
        } else {
            rankingItems.add(MetricsRankingHealthHappinessItem(
                    MetricsRankingsCardTypeEnum.HEALTH_AND_HAPPINESS.id))
            rankingItems.add(MetricsRankingSleepItem(
                    MetricsRankingsCardTypeEnum.SLEEP_TIME.id))
            rankingItems.add(MetricsRankingExerciseItem(
                    MetricsRankingsCardTypeEnum.EXERCISE.id))
            rankingItems.add(MetricsRankingStepsItem(
                    MetricsRankingsCardTypeEnum.STEPS.id))
        }
        return rankingItems
    }

    /**
     * Daily fit units for a pet. Sum the fitUnits from each day's metrics
     */
    private fun buildFitUnitsItem(metricsQueryResult: MetricsQueryResult,
                                  dailyTotalDays: Int, dailyTotalDaysPrevious: Int): MetricsTrendFitUnitsItem {
        // Averages over distinct days with data, not over the calendar days of the interval:
        // dailyTotalDays is the count of distinct days-of-year in the current window. Example: 120
        // fit units over 3 days gives 40 per day, and 90 over 3 previous days gives 30, so the
        // delta is (40-30)/30*100 ≈ 33.3, rounded to 33. If either window is empty, the value and
        // delta stay 0. A previous average of 0 makes the delta null.
        var currentFitUnitsTotal = 0.0
        var percentDelta: Double? = 0.0
        val hasDataForDelta = (metricsQueryResult.currentIntervalMetrics.isNotEmpty()
                && metricsQueryResult.previousIntervalMetrics.isNotEmpty())
        var dailyFitUnitsCurrent = 0f
        // Both day counts are at least 1 whenever this holds, since the callers derive them from
        // these same non-empty lists.
        if (hasDataForDelta) {
            metricsQueryResult.currentIntervalMetrics.forEach {
                currentFitUnitsTotal += it.fitUnits
            }
            dailyFitUnitsCurrent = (currentFitUnitsTotal / dailyTotalDays).toFloat()
            val previousFitUnitsTotal = metricsQueryResult.previousIntervalMetrics.sumByDouble { it.fitUnits }
            val dailySleepMinutesPrevious = (previousFitUnitsTotal / dailyTotalDaysPrevious).toFloat()
            percentDelta = if (dailySleepMinutesPrevious > 0) {
                ((dailyFitUnitsCurrent - dailySleepMinutesPrevious) / dailySleepMinutesPrevious * 100).toDouble()
            } else {
                null
            }
        }
        return MetricsTrendFitUnitsItem(
                MetricsTrendCardTypeEnum.FIT_UNITS.id,
                metricsQueryResult.interval.value,
                dailyFitUnitsCurrent.roundToInt(),
                percentDelta?.roundToInt()
        )
    }

    /**
     * Return the average daily healthHappiness score
     */
    private fun buildHealthAndHappinessItem(metricsQueryResult: MetricsQueryResult,
                                            pet: Pet, daysInIntervalCurrent: Set<Int>,
                                            daysInIntervalPrevious: Set<Int>): MetricsTrendHealthAndHappinessItem {
        // For each distinct day-of-year, takes the healthHappiness of the first record on that day
        // and averages these per-day values. first{} always finds a record because the callers
        // build the day sets from the same lists. Example: days scoring 80 and 90 average 85;
        // against a previous average of 80 the delta is 6.25, rounded to 6. Unlike the other
        // builders, a zero previous average gives a 0 delta, not null.
        var percentDelta = 0.0
        var dailyHealthAndHappinessCurrent = 0.0
        val hasDataForDelta = (metricsQueryResult.currentIntervalMetrics.isNotEmpty()
                && metricsQueryResult.previousIntervalMetrics.isNotEmpty())
        if (hasDataForDelta) {
            var healthAndHappinessTotalCurrent = 0.0
            daysInIntervalCurrent.forEach {
                healthAndHappinessTotalCurrent += metricsQueryResult.currentIntervalMetrics.first { metrics ->
                    it == DateTimeUtils.parseUtc(
                            metrics.startTime).dayOfYear
                }.healthHappiness
            }

            var healthAndHappinessTotalPrevious = 0.0
            daysInIntervalPrevious.forEach {
                healthAndHappinessTotalPrevious += metricsQueryResult.previousIntervalMetrics.first { metrics ->
                    it == DateTimeUtils.parseUtc(
                            metrics.startTime).dayOfYear
                }.healthHappiness
            }
            dailyHealthAndHappinessCurrent = healthAndHappinessTotalCurrent / daysInIntervalCurrent.size
            val dailyHealthAndHappinessPrevious = healthAndHappinessTotalPrevious / daysInIntervalPrevious.size
            percentDelta = if (dailyHealthAndHappinessPrevious > 0) {
                ((dailyHealthAndHappinessCurrent - dailyHealthAndHappinessPrevious) / dailyHealthAndHappinessPrevious) * 100
            } else {
                0.0
            }
        }

        // The component scores need only current data. Each day's component percent is divided by
        // its weight and scaled by 100, then averaged over the days. For example, a sleep percent
        // of 20 with weight 40 gives 50 for that day. toInt() below truncates the averages.
        var exercisePercent = 0.0
        var companionHoursPercent = 0.0
        var sleepTimePercent = 0.0
        if (metricsQueryResult.currentIntervalMetrics.isNotEmpty()) {
            daysInIntervalCurrent.forEach {
                val sortedMetrics = metricsQueryResult.currentIntervalMetrics.first { metrics ->
                    it == DateTimeUtils.parseUtc(
                            metrics.startTime).dayOfYear
                }.healthHappinessScore
                // divide the point percentage by its weight and scale it to a percentage
                sleepTimePercent += (sortedMetrics.sleepTimePercent / sortedMetrics.sleepTimeWeight) * 100
                exercisePercent += (sortedMetrics.exercisePercent / sortedMetrics.exerciseWeight) * 100
                companionHoursPercent += (sortedMetrics.companionHoursPercent / sortedMetrics.companionHoursWeight) * 100
            }
            sleepTimePercent /= daysInIntervalCurrent.size
            exercisePercent /= daysInIntervalCurrent.size
            companionHoursPercent /= daysInIntervalCurrent.size
        }

        // Joined with the default ", " separator. Each breed entry is asserted non-null.
        val breeds = pet.breeds.joinToString(transform = { it!!.breed })

        // Age in whole years and months from the date of birth to today's UTC date. dateOfBirth
        // must be set and parse as yyyy-MM-dd. Example: 3 years and 6 months gives 3 + 6/12.0 =
        // 3.5.
        val age = Period.between(DateTimeUtils.parseLocal(pet.dateOfBirth!!,
                "yyyy-MM-dd"), OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC).toLocalDate())
        val fractionalAge = age.years + age.months / 12.0

        return MetricsTrendHealthAndHappinessItem(
                id = MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS.id,
                currentInterval = metricsQueryResult.interval.value,
                healthHappinessScorePercent = dailyHealthAndHappinessCurrent.roundToInt(),
                healthHappinessChangePercent = percentDelta.roundToInt(),
                breeds = breeds,
                age = fractionalAge,
                weight = pet.weight,
                weightUnit = pet.weightUnits.toString(),
                species = pet.species!!,
                sleepScore = sleepTimePercent.toInt(),
                exerciseScore = exercisePercent.toInt(),
                companionTimeScore = companionHoursPercent.toInt(),
                petId = pet.id)
    }

    /**
     * Aggregated companion hours for a pet. Sum all companion minutes from each day's metrics, divide
     * by the number of days in the chart interval
     */
    private fun buildCompanionHoursItem(metricsQueryResult: MetricsQueryResult,
                                        pet: Pet, dailyTotalDays: Int,
                                        dailyTotalDaysPrevious: Int): MetricsTrendCompanionHoursItem {
        // Turns companion minutes into hours per distinct day: 750 minutes over 5 days gives
        // 750/60/5 = 2.5 hours. The delta compares this with the previous window's average
        // computed the same way, and is null when that average is 0. If either window is empty,
        // both stay 0.
        var currentSleepMinutesTotal = 0
        var percentDelta: Double? = 0.0
        val hasDataForDelta = (metricsQueryResult.currentIntervalMetrics.isNotEmpty()
                && metricsQueryResult.previousIntervalMetrics.isNotEmpty())
        var dailyCompanionHoursCurrent = 0f
        if (hasDataForDelta) {
            metricsQueryResult.currentIntervalMetrics.forEach {
                currentSleepMinutesTotal += it.companionMinutes
            }
            dailyCompanionHoursCurrent = currentSleepMinutesTotal / 60f / dailyTotalDays
            val previousSleepMinutesTotal = metricsQueryResult.previousIntervalMetrics.sumBy { it.companionMinutes }
            val dailyCompanionHoursPrevious = previousSleepMinutesTotal / 60f / dailyTotalDaysPrevious
            percentDelta = if (dailyCompanionHoursPrevious > 0) {
                ((dailyCompanionHoursCurrent - dailyCompanionHoursPrevious) / dailyCompanionHoursPrevious * 100).toDouble()
            } else {
                null
            }
        }

        val companionHours: Double = try {
            String.format(Locale.US, "%.1f",
                    dailyCompanionHoursCurrent).toDouble()
        } catch (e: Exception) {
            0.0
        }
        return MetricsTrendCompanionHoursItem(
                MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY.id,
                metricsQueryResult.interval.value,
                companionHours,
                percentDelta?.roundToInt(),
                pet.species!!
        )
    }

    /**
     * Per-day step averages for the current and previous windows, with a percent change that is
     * null when the previous average is 0 and stays 0 when either window is empty.
     */
    private fun buildStepCountsItem(metricsQueryResult: MetricsQueryResult,
                                    daysInIntervalCurrent: Int, daysInIntervalPrevious: Int): MetricsTrendStepCountsItem {
        var currentIntervalStepCountsTotal = 0
        var percentDelta: Double? = 0.0
        val hasDataForDelta = (metricsQueryResult.currentIntervalMetrics.isNotEmpty()
                && metricsQueryResult.previousIntervalMetrics.isNotEmpty())

        var dailyStepCountsCurrentInterval = 0f
        if (hasDataForDelta) {
            // The averages divide two Ints, so the fraction is dropped before toFloat: 7000 steps
            // over 3 days gives 2333, not 2333.3. The delta uses these whole-number averages; 2333
            // against 2000 gives 16.65%, rounded to 17.
            metricsQueryResult.currentIntervalMetrics.forEach {
                currentIntervalStepCountsTotal += it.steps
            }

            // get the average steps per day
            dailyStepCountsCurrentInterval = (currentIntervalStepCountsTotal / daysInIntervalCurrent).toFloat()

            val previousIntervalStepCountsTotal = metricsQueryResult.previousIntervalMetrics.sumBy { it.steps }
            val dailyStepCountsPreviousInterval = (previousIntervalStepCountsTotal / daysInIntervalPrevious).toFloat()
            percentDelta = if (dailyStepCountsPreviousInterval > 0) {
                ((dailyStepCountsCurrentInterval - dailyStepCountsPreviousInterval) / dailyStepCountsPreviousInterval * 100).toDouble()
            } else {
                null
            }
        }
        return MetricsTrendStepCountsItem(
                MetricsTrendCardTypeEnum.STEPS_PER_DAY.id,
                metricsQueryResult.interval.value,
                dailyStepCountsCurrentInterval.roundToInt(),
                percentDelta?.roundToInt()
        )
    }

    /**
     * Daily sleep hours for a pet. Sum the sleepMinutes from each day's metrics
     */
    private fun buildSleepHoursItem(metricsQueryResult: MetricsQueryResult,
                                    dailyTotalDays: Int, dailyTotalDaysPrevious: Int): MetricsTrendSleepHoursItem {
        // Same pattern as companion hours, using sleepMinutes: 2520 minutes over 7 days gives 6.0
        // hours per day, and a previous average of 5.0 gives a 20% delta. An empty window leaves 0
        // hours and a 0 delta; a zero previous average gives null.
        var currentSleepMinutesTotal = 0
        var percentDelta: Double? = 0.0

        val hasDataForDelta = (metricsQueryResult.currentIntervalMetrics.isNotEmpty() && metricsQueryResult
                .previousIntervalMetrics.isNotEmpty())

        var dailySleepHoursCurrent = 0f
        if (hasDataForDelta) {
            metricsQueryResult.currentIntervalMetrics.forEach {
                currentSleepMinutesTotal += it.sleepMinutes
            }
            dailySleepHoursCurrent = (currentSleepMinutesTotal / 60f) / dailyTotalDays
            val previousSleepMinutesTotal = metricsQueryResult.previousIntervalMetrics.sumBy { it.sleepMinutes }
            val dailySleepMinutesPrevious = (previousSleepMinutesTotal / 60f) / dailyTotalDaysPrevious
            percentDelta = if (dailySleepMinutesPrevious > 0) {
                ((dailySleepHoursCurrent - dailySleepMinutesPrevious) / dailySleepMinutesPrevious * 100).toDouble()
            } else {
                null
            }
        }

        // Same one-decimal Locale.US rounding as in buildCompanionHoursItem, falling back to 0.0
        // on any exception.
        val sleepHours: Double = try {
            String.format(Locale.US, "%.1f",
                    dailySleepHoursCurrent).toDouble()
        } catch (e: Exception) {
            0.0
        }

        return MetricsTrendSleepHoursItem(
                MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY.id,
                metricsQueryResult.interval.value,
                sleepHours,
                percentDelta?.roundToInt()
        )
    }

    /**
     * Build the health box visits item for the query result
     */
    private fun buildPrinoTecVisitsItem(visitQueryResult: VisitQueryResult): MetricsTrendPrinoTecVisitsItem {
        // Passes the interval's visits through unaggregated, together with the interval value.
        return MetricsTrendPrinoTecVisitsItem(
                MetricsTrendCardTypeEnum.HEALTH_BOX_VISITS.id,
                visitQueryResult.interval.value,
                visitQueryResult.currentIntervalVisits)
    }

    /**
     * Build the health box weight item for the query result
     */
    private fun buildPrinoTecWeightItem(visitQueryResult: VisitQueryResult): MetricsTrendPrinoTecWeightItem {
        // Receives the same visit list as the visits card; only the card type id differs.
        return MetricsTrendPrinoTecWeightItem(MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT.id,
                visitQueryResult.interval.value,
                visitQueryResult.currentIntervalVisits)
    }

    /**
     * Calculate the daily health box cards from today's visits
     */
    fun getDailyPrinoTecItems(): List<MetricsDailyListItem> {
        // Returns an empty list until a visit result has been delivered, and otherwise five cards
        // in a fixed order. The first entry of dailyVisits is treated as the most recent visit for
        // weight, time and duration, so those cards depend on the order the visit repository
        // emits.
        val cards: MutableList<MetricsDailyListItem> = mutableListOf()
        val visitQueryResult = visitQueryResult.value
        if (visitQueryResult != null) {
            // most recent weight
            cards.add(MetricsDailyMostRecentWeightItem(
                    MetricsDailyCardTypeEnum.MOST_RECENT_WEIGHT.id,
                    visitQueryResult.dailyVisits.firstOrNull()?.petWeight?.toFloat() ?: 0f))

            // number of visits today
            cards.add(MetricsDailyVisitsItem(
                    MetricsDailyCardTypeEnum.VISITS.id,
                    visitQueryResult.dailyVisits.size))

            // most recent visit time
            val mostRecentStartTime = visitQueryResult.dailyVisits.firstOrNull()?.startTime
            var isAm = true
            // Formats the time as 12-hour h:mm, with AM/PM carried separately: a start hour of
            // 13:05 gives "1:05" with isAm false, and 09:30 gives "9:30" with isAm true. With no
            // visit today the time is an empty string and isAm stays true.
            val mostRecentTime = if (!mostRecentStartTime.isNullOrEmpty()) {
                val startTime = DateTimeUtils.parseUtc(mostRecentStartTime)
                val formattedTime = DateTimeUtils.formatZonedDateTime(startTime, "h:mm")
                if (startTime.hour >= 12) {
                    isAm = false
                }
                formattedTime
            } else {
                ""
            }
            cards.add(MetricsDailyMostRecentVisitItem(
                    MetricsDailyCardTypeEnum.MOST_RECENT_VISIT.id,
                    mostRecentTime,
                    isAm))

            // most recent visit duration in minutes and seconds
            cards.add(MetricsDailyMostRecentDurationItem(
                    MetricsDailyCardTypeEnum.MOST_RECENT_DURATION.id,
                    visitQueryResult.dailyVisits.firstOrNull()?.let { it.visitDurationSeconds / 60 } ?: 0,
                    visitQueryResult.dailyVisits.firstOrNull()?.let { it.visitDurationSeconds % 60 } ?: 0))

            // daily excretion
            cards.add(MetricsDailyExcretionItem(
                    MetricsDailyCardTypeEnum.EXCRETION.id,
                    visitQueryResult.dailyVisits.sumByDouble {
                        WeightUtils.toExcretionWeight(it.weightDifferential)
                    }.toFloat()))
        }
        return cards
    }

    /**
     * Calculate the daily cards
     */
    fun getDailyMetricsItems(): List<MetricsDailyListItem> {
        // Requires the pet to have been delivered, since it is asserted with !!. Returns an empty
        // list while no metrics result exists. Every value comes from today's records in the
        // latest result.
        val metricsQueryResult = metricsQueryResult.value
        val pet = pet.value!!
        val cards: MutableList<MetricsDailyListItem> = mutableListOf()

        if (metricsQueryResult != null) {
            // daily health and happiness
            val metricsDailyHealthAndHappiness = MetricsDailyHealthAndHappinessItem(
                    MetricsDailyCardTypeEnum.HEALTH_HAPPINESS.id,
                    metricsQueryResult.dailyHealthAndHappiness)

            // daily steps
            val metricsDailySteps = MetricsDailyStepsItem(
                    MetricsDailyCardTypeEnum.STEPS.id,
                    metricsQueryResult.dailySteps)

            // daily fit units
            val dailyExerciseTotal = metricsQueryResult.dailyMetrics.sumByDouble { it.fitUnits }
            val metricsDailyFitUnits = MetricsDailyFitUnitsItem(
                    MetricsDailyCardTypeEnum.FIT_UNITS.id,
                    dailyExerciseTotal.roundToInt())

            // daily sleep minutes
            val dailySleepMinutesTotal = metricsQueryResult.dailyMetrics.sumBy { it.sleepMinutes }
            // Minutes become hours rounded to one decimal through Locale.US formatting: 95 minutes
            // gives 1.583, then 1.6.
            val metricsDailySleepTime = MetricsDailySleepTimeItem(
                    MetricsDailyCardTypeEnum.SLEEP_TIME.id,
                    String.format(Locale.US, "%.1f",
                            (dailySleepMinutesTotal / 60f)).toFloat())

            // daily companion minutes
            val dailyCompanionTotal = metricsQueryResult.dailyMetrics.sumBy { it.companionMinutes }
            val metricsDailyCompanionTime = MetricsDailyCompanionTimeItem(
                    MetricsDailyCardTypeEnum.COMPANION_TIME.id,
                    String.format(Locale.US, "%.1f",
                            (dailyCompanionTotal / 60f)).toFloat(),
                    pet.species!!)

            // daily walking distance
            val dailyDistanceTotal = metricsQueryResult.dailyMetrics.sumByDouble { it.milesWalked }
            val metricsDailyDistance = MetricsDailyDistanceItem(
                    MetricsDailyCardTypeEnum.DISTANCE.id,
                    String.format(Locale.US, "%.1f",
                            dailyDistanceTotal).toFloat())

            // daily exercise minutes
            val dailyActiveMinutesTotal = metricsQueryResult.dailyMetrics.sumBy { it.exerciseMinutes }
            val metricsDailyActivity = MetricsDailyActivityItem(
                    MetricsDailyCardTypeEnum.HOURS_OF_ACTIVITY.id,
                    String.format(Locale.US, "%.1f",
                            (dailyActiveMinutesTotal / 60f)).toFloat())

            // daily temperature
            val temperatureHigh = metricsQueryResult.dailyMetrics.maxOfOrNull { it.temperature.high }
            // The high is the maximum of the daily highs and the low is the minimum of the daily
            // lows across today's records. With no records the card gets Int.MAX_VALUE and
            // Int.MIN_VALUE.
            val temperatureLow = metricsQueryResult.dailyMetrics.minOfOrNull { it.temperature.low }
            val metricsDailyTemperature = MetricsDailyTemperatureItem(
                    MetricsDailyCardTypeEnum.TEMPERATURE.id,
                    temperatureHigh ?: Int.MAX_VALUE,
                    temperatureLow ?: Int.MIN_VALUE)

            // Dogs get eight cards, including steps. Every other species gets seven, without steps
            // and in a different order. The order of the add calls is the order of the returned
            // list.
            if (pet.isADog()) {
                cards.add(metricsDailyHealthAndHappiness)
                cards.add(metricsDailySteps)
                cards.add(metricsDailyFitUnits)
                cards.add(metricsDailySleepTime)
                cards.add(metricsDailyCompanionTime)
                cards.add(metricsDailyDistance)
                cards.add(metricsDailyActivity)
                cards.add(metricsDailyTemperature)
            } else {
                cards.add(metricsDailyHealthAndHappiness)
                cards.add(metricsDailyActivity)
                cards.add(metricsDailySleepTime)
                cards.add(metricsDailyCompanionTime)
                cards.add(metricsDailyDistance)
                cards.add(metricsDailyFitUnits)
                cards.add(metricsDailyTemperature)
            }
        }

        return cards
    }

    /**
     * Populate the trend cards
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    fun getTrendItems(cardType: MetricsTrendCardTypeEnum?): List<MetricsTrendListItem> {
        // With a null cardType every trend card is rebuilt into a new trendItems list. With a card
        // type, only the matching card is recalculated from the latest results and put back at the
        // same index. The returned list is trendItems itself, so a later single-card call changes
        // a list a caller already holds, while a full rebuild leaves the old list untouched.
        val metricsQueryResult = metricsQueryResult.value
        val visitQueryResult = visitQueryResult.value
        val pet = pet.value!!

        // This branch asserts that a metrics result exists. It also needs a card with this id in
        // trendItems from an earlier full build, or the !! on the lookup throws.
        if (cardType != null) {
            // build a new trend card item based on the NEW query result, not the old result stored
            // in trendItems
            val daysInIntervalCurrent = metricsQueryResult!!.currentIntervalMetrics
                    .map { metrics -> DateTimeUtils.parseUtc(
                            metrics.startTime).dayOfYear }.toSet().size
            // Counts distinct days-of-year: records on days 100, 100 and 101 count as 2 days.
            // These counts are the divisors for the per-day averages.
            val daysInIntervalPrevious = metricsQueryResult.previousIntervalMetrics
                    .map { it -> DateTimeUtils.parseUtc(it.startTime).dayOfYear }.toSet().size
            // update the one item in the trend cards
            val oldItem = trendItems.firstOrNull { it.id == cardType.id }!!
            val index = trendItems.indexOf(oldItem)
            // re-calculate the value
            val replacementItem = when (oldItem.id) {
                MetricsTrendCardTypeEnum.HEALTH_AND_HAPPINESS.id ->
                    buildHealthAndHappinessItem(metricsQueryResult, pet,
                            metricsQueryResult.currentIntervalMetrics.map { DateTimeUtils.parseUtc(it.startTime).dayOfYear }.toSet(),
                            metricsQueryResult.previousIntervalMetrics.map { DateTimeUtils.parseUtc(it.startTime).dayOfYear }.toSet())

                MetricsTrendCardTypeEnum.FIT_UNITS.id ->
                    buildFitUnitsItem(metricsQueryResult, daysInIntervalCurrent, daysInIntervalPrevious)

                MetricsTrendCardTypeEnum.STEPS_PER_DAY.id ->
                    buildStepCountsItem(metricsQueryResult, daysInIntervalCurrent, daysInIntervalPrevious)

                MetricsTrendCardTypeEnum.SLEEP_HOURS_PER_DAY.id ->
                    buildSleepHoursItem(metricsQueryResult, daysInIntervalCurrent, daysInIntervalPrevious)

                MetricsTrendCardTypeEnum.COMPANION_HOURS_PER_DAY.id ->
                    buildCompanionHoursItem(metricsQueryResult, pet, daysInIntervalCurrent, daysInIntervalPrevious)

                MetricsTrendCardTypeEnum.HEALTH_BOX_WEIGHT.id -> buildPrinoTecWeightItem(visitQueryResult!!)

                MetricsTrendCardTypeEnum.HEALTH_BOX_VISITS.id -> buildPrinoTecVisitsItem(visitQueryResult!!)

                else -> oldItem
            }
            // Removing and then inserting at the same index keeps the card's position in the list.
            trendItems.removeAt(index)
            trendItems.add(index, replacementItem)

        } else {
            // create a new set of trend items
            trendItems = mutableListOf()
            // add in health box visits if we have this
            if (visitQueryResult != null && hasPrinoTecForCat()) {
                // The health box weight and visits cards lead the list. They are added only when a
                // visit result exists and hasPrinoTecForCat holds.
                trendItems.add(buildPrinoTecWeightItem(visitQueryResult))
                trendItems.add(buildPrinoTecVisitsItem(visitQueryResult))
            }
            // add the collar metrics cards after the health box cards
            if (metricsQueryResult != null) {
                // Collar cards follow in a fixed order: health and happiness, fit units, steps,
                // sleep hours, companion hours. Later single-card calls find them by id.
                val daysInIntervalCurrent = metricsQueryResult.currentIntervalMetrics
                        .map { metrics -> DateTimeUtils.parseUtc(
                                metrics.startTime).dayOfYear }.toSet().size
                val daysInIntervalPrevious = metricsQueryResult.previousIntervalMetrics
                        .map { metrics -> DateTimeUtils.parseUtc(
                                metrics.startTime).dayOfYear }.toSet().size

                trendItems.add(buildHealthAndHappinessItem(metricsQueryResult = metricsQueryResult,
                        daysInIntervalCurrent = metricsQueryResult.currentIntervalMetrics.map { DateTimeUtils.parseUtc(it.startTime).dayOfYear }.toSet(),
                        daysInIntervalPrevious = metricsQueryResult.previousIntervalMetrics.map { DateTimeUtils.parseUtc(it.startTime).dayOfYear }.toSet(),
                        pet = pet))
                trendItems.add(buildFitUnitsItem(metricsQueryResult, daysInIntervalCurrent, daysInIntervalPrevious))
                trendItems.add(buildStepCountsItem(metricsQueryResult, daysInIntervalCurrent, daysInIntervalPrevious))
                trendItems.add(
                        buildSleepHoursItem(metricsQueryResult = metricsQueryResult, dailyTotalDays = daysInIntervalCurrent,
                                dailyTotalDaysPrevious = daysInIntervalPrevious))
                trendItems.add(buildCompanionHoursItem(metricsQueryResult = metricsQueryResult,
                        pet = pet, dailyTotalDays = daysInIntervalCurrent,
                        dailyTotalDaysPrevious = daysInIntervalPrevious))
            }
        }

        return trendItems
    }

    companion object
}
