package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.a_2
import com.cyvotia.inapp.network.responses.b_2

internal class ActionMapper(response: b_2) : ApiResponse<b_2, a_2>(response) {
  /**
   * A variant missing a required field maps to a_2.e_2, and so does any response type not listed
   * here.
   */
  override fun toModel(): a_2 {
    return when (response) {
      is b_2.f_2 -> a_2.e_2
      is b_2.j_2 -> {
        val url = response.url
        if (url != null) {
          a_2.h_2(url)
        } else a_2.e_2
      }
      is b_2.b_3 -> a_2.b_2
      is b_2.i -> a_2.g(response.text)
      is b_2.h_2 -> a_2.f_2(
        response.mailto,
        response.subject,
        response.body
      )
      is b_2.c_2 -> {
        val phoneNumber = response.phoneNumber
        if (phoneNumber != null) {
          a_2.c_2(phoneNumber)
        } else a_2.e_2
      }
      is b_2.e_2 -> {
        val external = response.appUrl
        val android = response.android
        // Either side alone is enough; without an android target, both its identifier and url are
        // passed as null.
        if (external == null && android == null) {
          // at least one of the app url or the android target has to be present
          a_2.e_2
        } else a_2.d_2(
          android?.identifier,
          android?.url,
          external
        )
      }
      is b_2.a_2 -> {
        val navigationAction = response.appNavigationCommandAndroid
        if (navigationAction != null) {
          a_2.a_3(navigationAction)
        } else a_2.e_2
      }
      else -> a_2.e_2
    }
  }
}
