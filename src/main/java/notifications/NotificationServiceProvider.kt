/*
 * Builds the notification settings API client from the Retrofit instance it is given.
 */
package notifications

import com.tordavio.client.features.notifications.api.NotificationSettingsService
import retrofit2.Retrofit

object NotificationServiceProvider {

    fun createNotificationSettingsService(retrofit: Retrofit): NotificationSettingsService = retrofit.create(NotificationSettingsService::class.java)

}
