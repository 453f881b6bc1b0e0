package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.p_2
import com.cyvotia.inapp.u0_2
import com.cyvotia.inapp.u_2
import com.cyvotia.inapp.network.responses.h_2
import com.cyvotia.inapp.network.responses.i
import com.cyvotia.inapp.network.responses.n_2

internal class InAppMessageMapper(
  model: i?,
  private val report: Map<String, String>,
):
  ApiResponse<i?, u_2?>(model) {

  override fun toModel(): u_2? {
    return when (response) {
      is n_2 -> {
        (response as n_2).run {
          val ctas = CtaListMapper(this.ctas).toModel()
          // A message is dropped when it has no valid cta, and also when it has no title.
          if (ctas.isEmpty()) {
            return null
          }

          // A title of only spaces trims to empty but is still accepted.
          return title?.let {
            u0_2(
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

      is h_2 -> {
        val htmlResponse = (response as h_2)
        htmlResponse
          .let {
            val ctas = RedirectCtaListMapper(htmlResponse.ctas).toModel()
            val content = htmlResponse.content

            // A null redirect cta list drops the message; an empty list is kept, but only if d()
            // returns true.
            if (content != null && ctas != null) {
              p_2(content, ctas, report).let { msg ->
                msg.takeIf { it.d() }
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
