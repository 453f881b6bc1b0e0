/*
 * Turns the server's button CTA list into DisplayButtonActions on an all-or-nothing basis. Each
 * button is built by toButton, which hands its action to ActionMapper. A null list, or one
 * yielding no buttons, gives an empty list.
 */
package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.DisplayButtonAction
import com.cyvotia.inapp.InAppTextStyle
import com.cyvotia.inapp.network.responses.ButtonCtaResponse

internal class CtaListMapper(ctas: List<ButtonCtaResponse?>?): ApiResponse<List<ButtonCtaResponse?>?, List<DisplayButtonAction>>(ctas) {

  override fun toModel(): List<DisplayButtonAction> {
    // a cta of another type, or one that cannot be built, invalidates the whole list
    var allValid = true
    val ctas = response?.map { cta ->
      cta?.let {
        if (it._type == "ButtonCta") {
          it.toButton() ?: run {
            allValid = false
            null
          }
        } else {
          allValid = false
          null
        }
      }
    } ?: emptyList()
    val distinctValues = ctas.filterNotNull()
    return if (!allValid || distinctValues.isEmpty()) {
      emptyList()
    } else distinctValues
  }

  /**
   * Returns null when text, shouldDismiss, either colour hex or the action is null; the mapped
   * action itself is never null, so a present action always yields a button.
   */
  private fun ButtonCtaResponse.toButton(): DisplayButtonAction? {
    val text = text ?: return null
    val shouldDismiss = shouldDismiss ?: return null
    val backgroundColorHex = backgroundColorHex ?: return null
    val textColorHex = textColorHex ?: return null
    return action?.let { ActionMapper(it).toModel() }?.let {
      DisplayButtonAction(
        InAppTextStyle(text, backgroundColorHex, textColorHex), shouldDismiss, it, report
      )
    }
  }
}
