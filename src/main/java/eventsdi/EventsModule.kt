package eventsdi

import com.tordavio.client.features.events.api.EventsService
import retrofit2.Retrofit

object EventsModule {

    fun provideEventsService(retrofit: Retrofit): EventsService = retrofit.create(EventsService::class.java)
}
