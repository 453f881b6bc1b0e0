package app.provider

import com.tordavio.client.features.app.api.AppService
import retrofit2.Retrofit

object AppServiceFactory {

    fun create(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)
}
