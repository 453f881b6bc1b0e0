package di

import app.headers.HeaderInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tordavio.client.api.adapter.DeviceSettingsTypeAdapter
import com.tordavio.client.features.device.model.BaseDeviceSettings
import com.tordavio.wagz.BuildConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.tordavio.client.api.adapter.NetworkResponseAdapterFactory

/**
 * The one Retrofit every service is created from; its base URL is the build's API_BASE_URL.
 */
object NetworkModule {

    /** Device settings come back as the subtype their deviceType names (the app's DeviceSettingsTypeAdapter). */
    fun provideJsonParser(): Gson =
        GsonBuilder().registerTypeAdapter(BaseDeviceSettings::class.java, DeviceSettingsTypeAdapter(Gson())).create()

    fun provideHeaderInterceptor(): Interceptor = HeaderInterceptor()

    fun provideInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    fun provideOkHttpClient(headerInterceptor: Interceptor, interceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(interceptor)
            .build()

    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
