package eventsdi;

import com.tordavio.client.features.events.api.EventsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideEventsServiceFactory implements Factory<EventsService> {
  private final Provider<Retrofit> retrofitProvider;

  public EventsModule_ProvideEventsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsService get() {
    return provideEventsService(retrofitProvider.get());
  }

  public static EventsService provideEventsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EventsModule.INSTANCE.provideEventsService(retrofit));
  }
}
