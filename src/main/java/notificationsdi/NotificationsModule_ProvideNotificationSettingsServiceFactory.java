package notificationsdi;

import com.tordavio.client.features.notifications.api.NotificationSettingsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationSettingsServiceFactory implements Factory<NotificationSettingsService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationsModule_ProvideNotificationSettingsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationSettingsService get() {
    return provideNotificationSettingsService(retrofitProvider.get());
  }

  public static NotificationSettingsService provideNotificationSettingsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideNotificationSettingsService(retrofit));
  }
}
