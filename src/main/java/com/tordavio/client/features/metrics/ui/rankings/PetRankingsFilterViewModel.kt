/*
 * Backs a rankings filter screen for one pet. The starting age, breed id and breed group id come
 * from saved state and decide which age and breed options are marked as selected. The chosen
 * labels are turned back into a `PetRankingsFilter`, and the repository is queried with it.
 * Results, loading state and empty results go out through three LiveData streams. `pet` must be
 * assigned before any method is called.
 */
package com.tordavio.client.features.metrics.ui.rankings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.metrics.model.PetMetricsRepository
import com.tordavio.client.features.metrics.model.PetRankingFilterOption
import com.tordavio.client.features.metrics.model.PetRankingsFilter
import com.tordavio.client.features.metrics.model.PetRankingsResponse
import com.tordavio.client.features.metrics.model.RankingAge
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R
import kotlinx.coroutines.launch

class PetRankingsFilterViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val petMetricsRepository: PetMetricsRepository,
    private val app: Application,
) : AndroidViewModel(app) {

    /**
     * Every method below reads this, so calling any of them before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var pet: Pet

    /**
     * Each of these three is null when its key is absent from the saved state.
     */
    private var age = savedStateHandle.get<String>("age")
    private var breedId = savedStateHandle.get<Int>("breedId")
    private var breedGroupId = savedStateHandle.get<Int>("breedGroupId")

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableRankings = MutableLiveData<Pair<PetRankingsFilter, PetRankingsResponse>>()
    val rankings: LiveData<Pair<PetRankingsFilter, PetRankingsResponse>> = mutableRankings

    private val mutableNoData = MutableLiveData<Boolean>()
    val noData: LiveData<Boolean> = mutableNoData

    /**
     * Only an age above one year counts as adult, so a pet of exactly 1 year gets YOUNG.
     */
    private fun getRankingAge(): RankingAge {
        return if (pet.getYearsAge() > 1) RankingAge.ADULT else RankingAge.YOUNG
    }

    fun createFilter(ageLabel: String, breedLabel: String)
        : PetRankingsFilter {

        val filter = PetRankingsFilter()

        // The text after the first colon is trimmed and looked up, so "Age: young" gives "young".
        // A label with no match throws through `!!`, and a label with no colon means ALL.
        ageLabel.split(":").also {
            if (it.size > 1) filter.age = RankingAge.findAge(it[1].trim())!! else filter.age = RankingAge.ALL
        }

        breedLabel.split(":").also {
            // Without a colon, the whole label must equal a breed name as the options show it.
            if (it.size <= 1) filter.breed =
                pet.breeds.find { breedData -> breedData?.breed?.replaceFirstChar { c -> c.uppercase() } == breedLabel }
            else {
                // The group name is lowercased before it is compared with `groupName`. The loop
                // does not stop at a match, so the last matching group is kept, and with no match
                // `breedGroup` is left unset.
                val group = it[1].trim()
                pet.breeds.forEach { breed ->
                    breed?.breedGroups?.forEach { breedGroup ->
                        if (group.lowercase() == breedGroup.groupName) {
                            filter.breedGroup = breedGroup
                        }
                    }
                }
            }
        }

        return filter
    }

    fun buildAgeOptions(): List<PetRankingFilterOption> {
        val list = arrayListOf<PetRankingFilterOption>()
        // This option is selected only when the saved age equals ALL's label exactly.
        list.add(PetRankingFilterOption(
            RankingAge.getLabelCapitalized(RankingAge.ALL),
            RankingAge.ALL.label == age
        ))
        // This option is also selected when no age was saved, so it is the default choice.
        list.add(
            PetRankingFilterOption(
            app.getString(
                R.string.metrics_rankings_filter_age,
                pet.name,
                RankingAge.getLabelCapitalized(getRankingAge())
                 ),
                age.isNullOrEmpty() || age == getRankingAge().label
            )
        )
        return list
    }

    /**
     * The "All" option is selected only when both ids are 0, so ids missing from saved state
     * (null) leave it unselected. Groups are added once per breed that lists them, so a group
     * shared by two breeds appears twice.
     */
    fun buildBreedOptions(): List<PetRankingFilterOption> {
        val list = arrayListOf<PetRankingFilterOption>()

        // All
        list.add(PetRankingFilterOption(
            RankingAge.getLabelCapitalized(RankingAge.ALL), breedGroupId == 0 && breedId == 0))

        // Group
        pet.breeds.forEach { breed ->
            breed?.breedGroups?.forEach { group ->
                list.add(PetRankingFilterOption(
                    text = app.getString(
                        R.string.metrics_rankings_filter_group,
                        group.groupName.replaceFirstChar { it.uppercase() }
                    ),
                    breedGroupId == group.id
                ))
            }
        }

        // Breed
        pet.breeds.forEach { breed ->
            list.add(PetRankingFilterOption(breed!!.breed.replaceFirstChar { it.uppercase() }, breedId == breed.id))
        }
        return list
    }

    @Suppress("LiftReturnOrAssignment")
    fun fetchPetRankings(filter: PetRankingsFilter) {
        // `postValue` is used, so observers get updates on the main thread after the repository
        // call returns.
        viewModelScope.launch {
            mutableLoading.postValue(true)
            // Filter fields that are unset go to the repository as null.
            when (val response = petMetricsRepository.fetchPetRankings(
                petId = pet.id.toInt(),
                breedId = filter.breed?.id,
                breedGroupId = filter.breedGroup?.id,
                age = filter.age?.label)) {
                is NetworkResponse.Success -> {
                    // The filter is posted together with the data so observers know which
                    // selection the rankings belong to. Null data or `hasData()` false reports no
                    // data instead.
                    if (response.body.data?.hasData() == true) {
                        mutableRankings.postValue(Pair(filter, response.body.data))
                    } else {
                        mutableNoData.postValue(true)
                    }
                }
                else -> mutableNoData.postValue(true)
            }
            // This runs after either branch, so loading always ends once a response arrives.
            mutableLoading.postValue(false)
        }
    }

    companion object
}
