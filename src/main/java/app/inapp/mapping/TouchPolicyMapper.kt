/*
 * Picks the touchpoint policy from the response. A time-based response with a seconds value
 * becomes a FrequencyTouchpointPolicy. Any other case falls back to i.c: a null policy, another
 * subtype, or a missing seconds value. Each path writes a debug log line saying which case was
 * taken.
 */
package app.inapp.mapping

import app.http.ApiResponse
import logging.AppLogger
import com.cyvotia.inapp.FrequencyTouchpointPolicy
import com.cyvotia.inapp.TouchpointPolicy
import com.cyvotia.inapp.i
import com.cyvotia.inapp.network.responses.TimeBasedTouchPointPolicyResponse
import com.cyvotia.inapp.network.responses.TouchpointPolicyResponse

internal class TouchPolicyMapper(touchPolicy: TouchpointPolicyResponse?):
  ApiResponse<TouchpointPolicyResponse?, TouchpointPolicy>(touchPolicy) {

  override fun toModel(): TouchpointPolicy {
    return when (response) {
      is TimeBasedTouchPointPolicyResponse -> {
        (response as TimeBasedTouchPointPolicyResponse).run {
          // Converted with toInt before being passed on; no range check is made here.
          val number = minSecondsBetweenInteractions?.toInt()
          if (number != null) {
            AppLogger.d("Creating timebase touch policy with $number seconds between interactions")
            FrequencyTouchpointPolicy(number)
          } else {
            AppLogger.d("Failed getting number of seconds between interactions, will create default")
            // The same fallback as a missing or non-time-based policy.
            i.c
          }
        }
      }
      else -> {
        AppLogger.d("No touch policy supplied, will use Default")
        i.c
      }
    }
  }
}
