/*
 * Builds the InAppConfiguration from the config response, filling a default for each missing
 * field: inactive, a five-minute polling interval and bearer authorization. The touch policy is
 * delegated to TouchPolicyMapper, which supplies its own fallback.
 */
package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.network.responses.AuthorizationTypeResponse
import com.cyvotia.inapp.network.responses.GetInAppConfigResponse
import java.util.concurrent.TimeUnit

internal class InAppConfigurationMapper(config: GetInAppConfigResponse):
  ApiResponse<GetInAppConfigResponse, InAppConfiguration>(config) {

  override fun toModel(): InAppConfiguration {
    val touchPolicyValidator = TouchPolicyMapper(response.touchpointPolicy).toModel()
    val activated = response.activated ?: false
    // the server sends the interval in seconds, the default is already in milliseconds
    val messagesPollingIntervalMillis = response.pollingInterval?.let { TimeUnit.SECONDS.toMillis(it) }
      ?: defaultPollingIntervalMillis
    // A null or unrecognized authorization type falls back to bearer.
    val authorizationType = when(response.authorizationType) {
      // A new instance each time, with its auth model left null.
      AuthorizationTypeResponse.Basic -> BasicAuthorizationType()
      AuthorizationTypeResponse.Bearer -> BearerAuthorizationType
      else -> BearerAuthorizationType
    }
    return InAppConfiguration(
      activated, messagesPollingIntervalMillis, touchPolicyValidator, authorizationType
    )
  }

  companion object {
    /**
     * 300000 ms, used when pollingInterval is null; a server value of 30 becomes 30000 ms.
     */
    private val defaultPollingIntervalMillis = TimeUnit.MINUTES.toMillis(5)
  }
}
