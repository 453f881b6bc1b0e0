package di

import retrofit2.Retrofit
import service.FileService

object ServiceModule {

    fun provideFileService(retrofit: Retrofit): FileService = retrofit.create(FileService::class.java)
}
