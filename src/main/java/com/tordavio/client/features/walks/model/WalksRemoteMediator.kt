/*
 * Pages walks from the network into the Room database for Paging, and stores one remote-key row
 * per walk so later refresh, prepend and append loads know which page to fetch. Paging calls load
 * with a load type. A key lookup reads the key of the first, last or anchor-nearest loaded walk.
 * That page number becomes an offset for WalksService, and the results go into the walk and key
 * tables in one transaction. A non-null petId limits the request to that pet; otherwise all of the
 * stored user's walks are fetched.
 */
package com.tordavio.client.features.walks.model

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.features.walks.api.WalksService

import app.data.walks.WalkDao
import app.data.walks.WalksRemoteKeys
import app.data.walks.WalksRemoteKeysDao

import java.io.IOException

import retrofit2.HttpException

/**
 * Pages are zero-based, and page 0 is stored with a null prevKey.
 */
private const val WALKS_START_PAGE_INDEX = 0
const val WALKS_NETWORK_PAGE_SIZE = 20

@OptIn(ExperimentalPagingApi::class)
class WalksRemoteMediator(
    private val petId: Int?,
    private val service: WalksService,
    private val appDatabase: AppDatabase,
    private val walksDao: WalkDao,
    private val remoteKeysDao: WalksRemoteKeysDao,
) : RemoteMediator<Int, PetWalk>() {

    /**
     * Read once when the mediator is built and converted to Int for every request.
     */
    private val userId = UserPrefs.getUserId().toInt()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PetWalk>
    ): MediatorResult {
        // nextKey minus one is the page the anchor item came from, so nextKey 3 reloads page 2.
        // With no anchor or stored key, refresh starts at page 0.
        val page = when (loadType) {
            // Reload the page holding the item nearest to the anchor position.
            LoadType.REFRESH -> getRemoteKeyClosestToCurrentPosition(state)?.nextKey?.minus(1)
                    ?: WALKS_START_PAGE_INDEX
            LoadType.PREPEND -> {
                // A null prevKey means the first page is already loaded, so prepending ends there.
                when (val remoteKeys = getRemoteKeyForFirstItem(state)) {
                    null -> return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    else -> remoteKeys.prevKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            LoadType.APPEND -> {
                // A null nextKey means the last fetched page was empty, so appending ends there.
                when (val remoteKeys = getRemoteKeyForLastItem(state)) {
                    null -> return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    else -> remoteKeys.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
        }

        // The size comes from the PagingConfig in use, so offsets follow it rather than any
        // constant here.
        val pageSize = state.config.pageSize

        return try {
            // Page 2 with a page size of 20 gives offset 40.
            val offset = page * pageSize
            val response = if (petId != null) {
                service.getWalksForPet(
                    userId = userId,
                    petId = petId,
                    offset = offset,
                    count = pageSize
                )
            } else {
                service.getWalks(
                    userId = userId,
                    offset = offset,
                    count = pageSize
                )
            }

            when (response) {
                is NetworkResponse.Success -> {
                    val walks = response.body.data!!
                    // Only an empty page ends the list, so a short non-empty page still leads to
                    // one more request.
                    val isEndOfList = walks.isEmpty()

                    // Clearing and inserting in one transaction stops readers from seeing an empty
                    // or half-written table during a refresh.
                    appDatabase.withTransaction {
                        if (loadType == LoadType.REFRESH) {
                            remoteKeysDao.deleteAll()
                            walksDao.nukeTable()
                        }

                        // All walks in a page share the same keys, so a non-empty page 2 stores
                        // prevKey 1 and nextKey 3.
                        val prevKey = if (page == WALKS_START_PAGE_INDEX) null else page - 1
                        val nextKey = if (isEndOfList) null else page + 1
                        val keys = walks.map {
                            WalksRemoteKeys(walkId = it.id, prevKey = prevKey, nextKey = nextKey)
                        }

                        remoteKeysDao.insertAll(keys)
                        walksDao.insertWalks(walks)
                    }
                    MediatorResult.Success(endOfPaginationReached = isEndOfList)
                }
                else -> {
                    // Any response other than Success becomes an error with no cause attached.
                    MediatorResult.Error(Throwable())
                }
            }
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            MediatorResult.Error(exception)
        }
    }

    /**
     * Uses the last walk of the last non-empty page. Returns null when nothing is loaded or that
     * walk has no stored key.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, PetWalk>): WalksRemoteKeys? {
        return state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data?.lastOrNull()
            ?.let { walk -> remoteKeysDao.getByWalkId(walk.id) }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, PetWalk>): WalksRemoteKeys? {
        return state.pages
            .firstOrNull { it.data.isNotEmpty() }
            ?.data?.firstOrNull()
            ?.let { walk -> remoteKeysDao.getByWalkId(walk.id) }
    }

    /**
     * anchorPosition is null until the UI has read an item, which sends refresh to the start page.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, PetWalk>): WalksRemoteKeys? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let { walk ->
                remoteKeysDao.getByWalkId(walk.id)
            }
        }
    }
}
