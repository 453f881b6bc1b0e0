package app.inapp.mapping

import app.http.ApiResponse
import logging.AppLogger
import com.cyvotia.inapp.i
import com.cyvotia.inapp.v0_2
import com.cyvotia.inapp.w0_2
import com.cyvotia.inapp.network.responses.l_2
import com.cyvotia.inapp.network.responses.o_2

internal class TouchPolicyMapper(touchPolicy: l_2?):
  ApiResponse<l_2?, w0_2>(touchPolicy) {

  override fun toModel(): w0_2 {
    // Any other policy type, or none at all, gives i.c, as does a policy with no seconds value.
    return when (response) {
      is o_2 -> {
        (response as o_2).run {
          val number = minSecondsBetweenInteractions?.toInt()
          if (number != null) {
            AppLogger.d("Creating timebase touch policy with $number seconds between interactions")
            v0_2(number)
          } else {
            AppLogger.d("Failed getting number of seconds between interactions, will create default")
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
