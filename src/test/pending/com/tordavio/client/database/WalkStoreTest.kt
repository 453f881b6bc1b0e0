package com.tordavio.client.database

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.data.walks.WalksRemoteKeys
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.model.PetWalkLocation
import di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Walks as the remote mediator stores them: pages of walks plus each walk's paging keys. */
@RunWith(RobolectricTestRunner::class)
class WalkStoreTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = DatabaseModule.provideAppDatabase(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun close() = db.close()

    private fun walk(id: Int, petId: Int, start: String) = PetWalk(
        id, 1, petId, "Rex", start, start, "Walk $id", "Park", false, listOf(PetWalkLocation(40.0, -83.0, start))
    )

    private suspend fun PagingSource<Int, PetWalk>.firstPage() =
        (load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data

    @Test
    fun walksPageNewestFirstWithTheirKeys() = runBlocking(Dispatchers.IO) {
        db.walkDao().insertWalks(listOf(walk(1, 7, "2024-01-01T10:00:00Z"), walk(2, 8, "2024-01-03T10:00:00Z"), walk(3, 7, "2024-01-02T10:00:00Z")))
        db.walksRemoteKeysDao().insertAll(listOf(WalksRemoteKeys(1, null, 2), WalksRemoteKeys(2, 1, null)))

        assertEquals(listOf(2, 3, 1), db.walkDao().getAllWalksPagingSource().firstPage().map { it.id })
        assertEquals(listOf(3, 1), db.walkDao().getWalksPagingSourceByPetId(7).firstPage().map { it.id })
        assertEquals(WalksRemoteKeys(2, 1, null), db.walksRemoteKeysDao().getByWalkId(2))
        assertEquals(walk(3, 7, "2024-01-02T10:00:00Z"), db.walkDao().getWalkById(3))

        db.walksRemoteKeysDao().deleteAll()
        assertNull(db.walksRemoteKeysDao().getByWalkId(2))
    }

    @Test
    fun editedWalkReplacesTheStoredOneAndDeletesAreByPet() = runBlocking(Dispatchers.IO) {
        db.walkDao().insertWalks(listOf(walk(1, 7, "2024-01-01T10:00:00Z"), walk(2, 8, "2024-01-03T10:00:00Z")))
        db.walkDao().insertWalk(walk(1, 7, "2024-01-01T10:00:00Z").copy(nickname = "Morning loop"))
        assertEquals("Morning loop", db.walkDao().observeWalk(1).first()?.nickname)

        db.walkDao().deleteWalksByPetId(7)
        db.walkDao().deleteWalkById(2)
        assertNull(db.walkDao().observeWalkById(1).first())
        assertEquals(emptyList<PetWalk>(), db.walkDao().getAllWalksPagingSource().firstPage())
    }
}
