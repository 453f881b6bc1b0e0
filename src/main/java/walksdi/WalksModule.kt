package walksdi

import app.data.walks.WalkDao
import app.data.walks.WalksRemoteKeysDao
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.walks.api.WalksService
import retrofit2.Retrofit

object WalksModule {

    fun provideWalksService(retrofit: Retrofit): WalksService = retrofit.create(WalksService::class.java)

    fun provideWalkDao(database: AppDatabase): WalkDao = database.walkDao()

    fun provideWalkRouteDao(database: AppDatabase): WalksRemoteKeysDao = database.walksRemoteKeysDao()
}
