/*
 * Maps HTML CTA responses to RedirectCtas. Unlike the button list, an incomplete entry is dropped
 * alone rather than emptying the list. A null input list returns null, which makes the HTML
 * message mapping return null.
 */
package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.RedirectCta
import com.cyvotia.inapp.network.responses.HtmlCtaResponse

internal class RedirectCtaListMapper(ctas: List<HtmlCtaResponse>?):
  ApiResponse<List<HtmlCtaResponse>?, List<RedirectCta>?>(ctas) {

  override fun toModel(): List<RedirectCta>? {
    val ctas = response ?: return null
    return ctas.mapNotNull {
      val redirectId = it.redirectId
      val shouldDismiss = it.shouldDismiss
      val action = it.action
      // Each entry needs redirectId, shouldDismiss and action; report is passed through unchecked.
      if (redirectId != null
        && shouldDismiss != null
        && action != null) {
        RedirectCta(
          redirectId, shouldDismiss, ActionMapper(action).toModel(), it.report
        )
      } else {
        null
      }
    }
  }
}
