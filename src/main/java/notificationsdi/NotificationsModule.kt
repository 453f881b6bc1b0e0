package notificationsdi

import com.tordavio.client.features.notifications.api.NotificationSettingsService
import retrofit2.Retrofit

object NotificationsModule {

    fun provideNotificationSettingsService(retrofit: Retrofit): NotificationSettingsService =
        retrofit.create(NotificationSettingsService::class.java)
}
