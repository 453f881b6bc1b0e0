/*
 * Maps the messages response into InAppMessages, keeping a message only if its id, trigger and
 * content all map to non-null values. A null messages list gives an empty list, and dropped
 * messages are skipped silently.
 */
package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.InAppMessage
import com.cyvotia.inapp.network.responses.GetInAppMessagesResponse

internal class InAppMessageListMapper(messages: GetInAppMessagesResponse):
  ApiResponse<GetInAppMessagesResponse, List<InAppMessage>>(messages) {

  override fun toModel(): List<InAppMessage> {
    val messages = response.messages ?: return listOf()
    return messages.mapNotNull { message ->
      val inAppContent = InAppMessageMapper(message.presentation, message.report).toModel()
      val trigger = with(message.trigger) {
        EventsResponseMapper(this).toModel()
      }
      // Content and trigger are mapped before the id is checked, so both are built even for
      // messages dropped for a null id.
      message.id?.let { id ->
        if (trigger == null || inAppContent == null) {
          return@let null
        }
        InAppMessage(id, trigger, inAppContent, message.ignoreTouchpointPolicy)
      }
    }
  }
}
