package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.o_2
import com.cyvotia.inapp.network.responses.g

internal class RedirectCtaListMapper(ctas: List<g>?):
  ApiResponse<List<g>?, List<o_2>?>(ctas) {

  override fun toModel(): List<o_2>? {
    // A null list gives null rather than empty; entries lacking id, dismiss flag or action are
    // dropped one by one.
    val ctas = response ?: return null
    return ctas.mapNotNull {
      val redirectId = it.redirectId
      val shouldDismiss = it.shouldDismiss
      val action = it.action
      if (redirectId != null
        && shouldDismiss != null
        && action != null) {
        o_2(
          redirectId, shouldDismiss, ActionMapper(action).toModel(), it.report
        )
      } else {
        null
      }
    }
  }
}
