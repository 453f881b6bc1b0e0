package devicedi

import app.device.dao.DeviceDao
import app.device.dao.DeviceMetadataDao
import app.device.dao.DeviceNetworkDao
import app.device.dao.DeviceStatusDao
import app.device.dao.LinkedPetDao
import app.device.dao.PerformanceSettingsDao
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.device.api.DeviceService
import retrofit2.Retrofit

object DeviceModule {

    fun provideDeviceService(retrofit: Retrofit): DeviceService = retrofit.create(DeviceService::class.java)

    fun provideDeviceDao(database: AppDatabase): DeviceDao = database.deviceDao()

    fun provideDeviceStatusDao(database: AppDatabase): DeviceStatusDao = database.deviceStatusDao()

    fun provideDeviceSettingsDao(database: AppDatabase): DeviceMetadataDao = database.deviceMetadataDao()

    fun provideDeviceCollarDao(database: AppDatabase): DeviceNetworkDao = database.deviceNetworkDao()

    fun provideDevicePrinoTecDao(database: AppDatabase): LinkedPetDao = database.linkedPetDao()

    fun provideDeviceWifiDao(database: AppDatabase): PerformanceSettingsDao = database.performanceSettingsDao()
}
