/*
 * Declares the app's main Room database. The entity list in the annotation defines its tables, and
 * each abstract getter exposes one DAO that Room's generated subclass implements. Callers reach
 * the database through the shared instance in the companion object, which must be set to a built
 * database before first use. All entities and DAOs share the converters from GsonTypeConverters.
 */
package com.tordavio.client.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.GsonTypeConverters
import app.data.walks.WalksRemoteKeys
import app.data.walks.WalkDao
import app.data.walks.WalksRemoteKeysDao
import app.database2.AllergyDao
import app.database2.BreedDao
import app.database2.LifestyleDao
import app.database2.MedicationDao
import app.database2.PetDao
import app.database2.TemperamentDao
import app.device.dao.DeviceMetadataDao
import app.device.dao.DeviceNetworkDao
import app.device.dao.DeviceStatusDao
import app.device.dao.DeviceDao
import app.device.dao.LinkedPetDao
import app.device.dao.PerformanceSettingsDao
import app.storage.dao.AddressDao
import app.storage.dao.CountriesDao
import app.storage.dao.SettingsDao
import app.analytics.dao.EventAnalyticsDao
import app.location.dao.RalsaVioDao
import app.metrics.db.PetMetricsDao
import app.visits.dao.VisitDao
import geofence.dao.GeofenceDao
import com.tordavio.client.bluetooth.dao.BluetoothLocationSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothMetricsSyncDao
import com.tordavio.client.bluetooth.dao.BluetoothStatusSyncDao
import com.tordavio.client.bluetooth.model.BluetoothLocationSyncEntity
import com.tordavio.client.bluetooth.model.BluetoothMetricsSyncEntity
import com.tordavio.client.bluetooth.model.BluetoothStatusSyncEntity
import com.tordavio.client.features.analytics.model.EventAnalytics
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceMetadata
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.LinkedPet
import com.tordavio.client.features.device.model.PerformanceSettings
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.metrics.model.PetMetrics
import com.tordavio.client.features.pets.model.Allergy
import com.tordavio.client.features.pets.model.Breed
import com.tordavio.client.features.pets.model.Lifestyle
import com.tordavio.client.features.pets.model.Medication
import com.tordavio.client.features.pets.model.Temperament
import com.tordavio.client.features.user.model.Address
import com.tordavio.client.features.user.model.Country
import com.tordavio.client.features.user.model.State
import com.tordavio.client.features.visits.model.Visit
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.model.Pet

/**
 * Each class listed here becomes a table, and Room checks DAO queries against these tables at
 * build time. Adding, removing or changing an entity alters the schema, so the version must be
 * raised. When the database opens, Room compares this number with the one stored on the device and
 * needs a matching migration or a configured fallback, or opening fails.
 */
@Database(
    entities = [Country::class, State::class, Pet::class, Geofence::class, Device::class, PetWalk::class, WalksRemoteKeys::class, DeviceMetadata::class, RalsaVio::class, Medication::class, Allergy::class, Breed::class, Temperament::class, Lifestyle::class, Address::class, PetMetrics::class, Visit::class, DeviceStatus::class,
        DeviceNetwork::class, LinkedPet::class, EventAnalytics::class, BluetoothStatusSyncEntity::class, BluetoothMetricsSyncEntity::class, BluetoothLocationSyncEntity::class,
        PerformanceSettings::class,
    ],
    version = 114
)
/**
 * Converters declared at database level apply to every entity and DAO below. Field types Room
 * cannot store directly are converted through GsonTypeConverters.
 */
@TypeConverters(GsonTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Every getter is abstract and implemented by Room. A DAO returned here may only query tables
     * of entities listed in the annotation, or the build fails.
     */
    abstract fun countriesDao(): CountriesDao

    abstract fun settingsDao(): SettingsDao

    abstract fun petDao(): PetDao

    abstract fun geofenceDao(): GeofenceDao

    abstract fun deviceDao(): DeviceDao

    abstract fun walkDao(): WalkDao

    abstract fun walksRemoteKeysDao(): WalksRemoteKeysDao

    abstract fun deviceMetadataDao(): DeviceMetadataDao

    abstract fun ralsaVioDao(): RalsaVioDao

    abstract fun medicationDao(): MedicationDao

    abstract fun allergyDao(): AllergyDao

    abstract fun breedDao(): BreedDao

    abstract fun temperamentDao(): TemperamentDao

    abstract fun lifestyleDao(): LifestyleDao

    abstract fun addressDao(): AddressDao

    abstract fun petMetricsDao(): PetMetricsDao

    abstract fun visitDao(): VisitDao

    abstract fun deviceNetworkDao(): DeviceNetworkDao

    abstract fun deviceStatusDao(): DeviceStatusDao

    abstract fun linkedPetDao(): LinkedPetDao

    abstract fun eventAnalyticsDao(): EventAnalyticsDao


    /**
     * These three DAOs are declared alongside the Bluetooth status, metrics and location sync
     * entities registered at the end of the entity list.
     */
    abstract fun bluetoothStatusSyncDao(): BluetoothStatusSyncDao
    abstract fun bluetoothMetricsSyncDao(): BluetoothMetricsSyncDao
    abstract fun bluetoothLocationSyncDao(): BluetoothLocationSyncDao

    abstract fun performanceSettingsDao(): PerformanceSettingsDao


    companion object{
        /**
         * Nothing in this class assigns this property, so the code that builds the database must
         * set it first. Reading an unassigned lateinit property throws
         * UninitializedPropertyAccessException. Assigning it again replaces the instance that all
         * later readers see.
         */
        lateinit var instance: AppDatabase
    }
}
