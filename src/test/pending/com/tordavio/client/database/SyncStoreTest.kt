package com.tordavio.client.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.bluetooth.model.BluetoothDeviceLocation
import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus
import com.tordavio.client.bluetooth.model.BluetoothLocationSyncEntity
import com.tordavio.client.bluetooth.model.BluetoothMetricsSyncEntity
import com.tordavio.client.bluetooth.model.BluetoothStatusSyncEntity
import com.tordavio.client.features.analytics.model.EventAnalytics
import com.tordavio.client.features.geofence.model.GeoPoint
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.metrics.model.HealthAndHappinessScore
import com.tordavio.client.features.metrics.model.PetMetrics
import com.tordavio.client.features.metrics.model.Temperature
import com.tordavio.client.features.visits.model.Visit
import di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Collar readings waiting for upload, fetched metrics, geofences, visits, locations and analytics events. */
@RunWith(RobolectricTestRunner::class)
class SyncStoreTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = DatabaseModule.provideAppDatabase(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun close() = db.close()

    @Test
    fun pendingUploadsAreKeptPerDeviceUntilRemoved() = runBlocking(Dispatchers.IO) {
        db.bluetoothStatusSyncDao().insert(BluetoothStatusSyncEntity(4, 7, BluetoothDeviceStatus("s")))
        db.bluetoothStatusSyncDao().insert(BluetoothStatusSyncEntity(5, 8, BluetoothDeviceStatus("t")))
        db.bluetoothMetricsSyncDao().insert(BluetoothMetricsSyncEntity(4, 7, listOf(BluetoothDeviceMetrics("1", "m"))))
        db.bluetoothLocationSyncDao().insert(BluetoothLocationSyncEntity(4, 7, listOf(BluetoothDeviceLocation("1", "l"))))

        db.bluetoothStatusSyncDao().remove(5)
        assertEquals(listOf(4), db.bluetoothStatusSyncDao().getPendingData().first().map { it.deviceId })
        assertEquals(listOf(BluetoothDeviceMetrics("1", "m")), db.bluetoothMetricsSyncDao().getPendingData(4).first().data)
        assertEquals(listOf(BluetoothDeviceLocation("1", "l")), db.bluetoothLocationSyncDao().getPendingData(4).first().data)

        db.bluetoothMetricsSyncDao().nukeTable()
        db.bluetoothLocationSyncDao().remove(4)
        assertEquals(0, db.bluetoothMetricsSyncDao().getPendingData().first().size)
        assertEquals(0, db.bluetoothLocationSyncDao().getPendingData().first().size)
    }

    @Test
    fun metricsAndGeofencesAreStoredAsFetched() = runBlocking(Dispatchers.IO) {
        val score = HealthAndHappinessScore(0.5, 0.5, 0.1, 0.2, 1, 1, 1, 1, 4, 80.0)
        val metrics = PetMetrics(7, 4, "2024-01-02", 1.5, 1200, 30, 400, 0.8, 60, 75.0, Temperature(80, 60), score)
        db.petMetricsDao().insertAll(listOf(metrics, metrics.copy(petId = 8)))
        assertEquals(listOf(metrics), db.petMetricsDao().getPetMetrics(7).first())
        db.petMetricsDao().delete(listOf(metrics))
        assertEquals(listOf(8), db.petMetricsDao().all.map { it.petId })

        val fence = Geofence("g1", "1", "Yard", "polygon", true, listOf(GeoPoint(40.0, -83.0), GeoPoint(40.1, -83.1)), emptyList())
        db.geofenceDao().insert(fence.copy(name = "Old"))
        db.geofenceDao().replaceAll(listOf(fence))
        assertEquals(listOf(fence), db.geofenceDao().observeAll().first())
        db.geofenceDao().deleteById("g1")
        assertEquals(null, db.geofenceDao().observeGeofence("g1").first())
    }

    @Test
    fun visitsLocationsAndQueuedEventsAreStored() = runBlocking(Dispatchers.IO) {
        val visit = Visit(1, 7, 4, "2024-01-02T08:00:00Z", "2024-01-02T08:01:00Z", 5.2, 0.1, 3600, 60)
        db.visitDao().insertVisits(listOf(visit, visit.copy(id = 2, deviceId = 5)))
        assertEquals(listOf(visit), db.visitDao().observeVisitsByDevice(4).first())
        db.visitDao().deleteVisits(listOf(visit))
        assertEquals(listOf(2), db.visitDao().getAllVisits().map { it.id })

        val older = RalsaVio(4, 7, 40.0, -83.0, 10, "gps", "2024-01-01T00:00:00Z", null)
        db.ralsaVioDao().insert(listOf(older))
        db.ralsaVioDao().insertLocation(older.copy(posted = "2024-01-02T00:00:00Z", activity = "walk"))
        assertEquals(listOf("walk", null), db.ralsaVioDao().observeFlowByPetId(7).first().map { it.activity })

        // Events are queued with id 0 and each gets its own key.
        db.eventAnalyticsDao().insert(EventAnalytics(1, "app_open"))
        db.eventAnalyticsDao().insert(EventAnalytics(1, "walk_start", 4, "{}"))
        assertEquals(2, db.eventAnalyticsDao().observeAll().first().map { it.id }.distinct().size)
        db.eventAnalyticsDao().nukeTable()
        assertEquals(0, db.eventAnalyticsDao().observeAll().first().size)
    }
}
