/*
 * Maps a presentation model to InAppContent by subtype: simple models become ModalInAppContent and
 * HTML models become HtmlInAppContent. A null or other model yields null. The mapper's report map
 * is attached to whichever content is produced.
 */
package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.HtmlInAppContent
import com.cyvotia.inapp.InAppContent
import com.cyvotia.inapp.ModalInAppContent
import com.cyvotia.inapp.network.responses.HtmlInappModelResponse
import com.cyvotia.inapp.network.responses.InappModelResponse
import com.cyvotia.inapp.network.responses.SimpleInappModelResponse

internal class InAppMessageMapper(
  model: InappModelResponse?,
  private val report: Map<String, String>,
):
  ApiResponse<InappModelResponse?, InAppContent?>(model) {

  override fun toModel(): InAppContent? {
    return when (response) {
      is SimpleInappModelResponse -> {
        (response as SimpleInappModelResponse).run {
          // CtaListMapper returns empty both when there are no buttons and when any entry is
          // invalid; either way the whole modal message is dropped.
          val ctas = CtaListMapper(this.ctas).toModel()
          if (ctas.isEmpty()) {
            return null
          }

          // Title is required and trimmed; a null body stays null rather than failing the message.
          return title?.let {
            ModalInAppContent(
              it.trim(),
              body?.trim(),
              imageUrl,
              ctas,
              textColorHex,
              backgroundColorHex,
              this@InAppMessageMapper.report
            )
          }
        }
      }

      is HtmlInappModelResponse -> {
        val htmlResponse = (response as HtmlInappModelResponse)
        htmlResponse
          .let {
            val ctas = RedirectCtaListMapper(htmlResponse.ctas).toModel()
            val content = htmlResponse.content

            // An empty redirect list is non-null and still passes; only a null list or null
            // content rejects the message.
            if (content != null && ctas != null) {
              // The content is kept only when hasAllLinksInCtas returns true, otherwise null.
              HtmlInAppContent(content, ctas, report).let { msg ->
                msg.takeIf { it.hasAllLinksInCtas() }
              }
            } else {
              null
            }
          }
      }

      else -> null
    }
  }

}
