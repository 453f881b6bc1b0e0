/*
 * Serves a pet's walks from the local walk DAO and the walks service. Single reads and observation
 * go straight to the DAO. Paged lists pair a remote mediator, which writes into the database, with
 * a DAO paging source that reads those rows back. Network updates and deletions call the service
 * first and change the local copy only when the call succeeds.
 */
package com.tordavio.client.features.walks.model

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.walks.WalkDao
import app.data.walks.WalksRemoteKeysDao
import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.onSuccess
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.features.walks.api.WalksService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class WalksRepository(
    private val service: WalksService,
    private val appDatabase: AppDatabase,
    private val walksDao: WalkDao,
    private val remoteKeysDao: WalksRemoteKeysDao
) {

    fun getWalkFlow(walkId: Int): Flow<PetWalk?> = walksDao.observeWalk(id = walkId)

    suspend fun getWalk(walkId: Int): PetWalk? = walksDao.getWalkById(id = walkId)


    // Int.MAX_VALUE as petId means walks of all pets
    @OptIn(ExperimentalPagingApi::class)
    fun getWalks(petId: Int): Flow<PagingData<PetWalk>> {
        val config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true
        )
        val pager = Pager(
            config = config,
            remoteMediator = WalksRemoteMediator(
                petId = if (petId == Int.MAX_VALUE) null else petId,
                service = service,
                appDatabase = appDatabase,
                walksDao = walksDao,
                remoteKeysDao = remoteKeysDao
            ),
            pagingSourceFactory = {
                if (petId == Int.MAX_VALUE) walksDao.getAllWalksPagingSource()
                else walksDao.getWalksPagingSourceByPetId(petId)
            }
        )
        return pager.flow
    }

    suspend fun deleteWalk(
        petId: Int,
        walkId: Int
    ): NetworkResponse<BaseResponse<DeleteWalkStatus>, ErrorResponse> {
        val userId = UserPrefs.getUserId().toInt()
        return service.deleteWalkForPet(
            userId = userId,
            petId = petId,
            id = walkId
        ).onSuccess {
            // The local row is removed only when the server reports deleted. A refused or failed
            // call leaves the cache unchanged and is still returned to the caller.
            if (it.deleted) {
                walksDao.deleteWalkById(walkId)
            }
        }
    }

    /**
     * This clears only the local rows for the pet and makes no service call.
     */
    suspend fun deleteWalks(petId: Int) {
        walksDao.deleteWalksByPetId(petId)
    }

    fun updateWalk(scope: CoroutineScope, walk: PetWalk) {
        // The insert runs after this method returns and is dropped if the caller's scope is
        // cancelled first.
        scope.launch {
            walksDao.insertWalk(walk)
        }
    }

    suspend fun updateWalk(petId: Int, walkId: Int, request: UpdateWalkRequest):NetworkResponse<BaseResponse<PetWalk>, ErrorResponse> {
        val userId = UserPrefs.getUserId()
       val response = service.updateWalk(userId, petId, walkId, request)
        // Only a Success is mirrored into the DAO. Other responses are returned unchanged.
        if(response is NetworkResponse.Success) {
            // This throws if a successful response carries null data.
            walksDao.insertWalk(response.body.data!!)
        }
        return response
    }
}
