package di

import retrofit2.Retrofit
import services.FileService

object ServiceModule {

    fun provideFileService(retrofit: Retrofit): FileService = retrofit.create(FileService::class.java)
}
