/*
 * Mapped in-app settings: activation flag, polling interval in milliseconds, touch policy and
 * authorization type.
 */
package app.inapp.mapping

import com.cyvotia.inapp.TouchpointPolicy

internal data class InAppConfiguration(
  val activated: Boolean,
  val messagesPollingIntervalMillis: Long,
  val touchPolicyValidator: TouchpointPolicy,
  val authorizationType: AuthorizationType
)
