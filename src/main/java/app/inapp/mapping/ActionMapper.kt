/*
 * Converts one server CTA action into the app's InAppAction by switching on the response subtype.
 * CtaListMapper and RedirectCtaListMapper call it for each button or redirect. It keeps no state,
 * so the same response always maps to an equal result.
 */
package app.inapp.mapping

import app.http.ApiResponse
import com.cyvotia.inapp.InAppAction
import com.cyvotia.inapp.network.responses.CtaAction

internal class ActionMapper(response: CtaAction) : ApiResponse<CtaAction, InAppAction>(response) {
  /**
   * A variant missing a required field maps to InAppAction.NoAction, and so does any response type not listed
   * here.
   */
  override fun toModel(): InAppAction {
    return when (response) {
      is CtaAction.NoneAction -> InAppAction.NoAction
      is CtaAction.WebNavigationCtaActionResponse -> {
        // Copying the property into a local value lets the null check smart-cast it for the
        // constructor call.
        val url = response.url
        if (url != null) {
          InAppAction.OpenUrlAction(url)
        } else InAppAction.NoAction
      }
      is CtaAction.AppStoreRateAction -> InAppAction.OpenStoreAction(null)
      is CtaAction.ShareCtaActionResponse -> InAppAction.ShareAction(response.text)
      is CtaAction.SendEmailCtaActionResponse -> InAppAction.SendEmailAction(
        response.mailto,
        response.subject,
        response.body
      )
      is CtaAction.CallCtaActionResponse -> {
        val phoneNumber = response.phoneNumber
        if (phoneNumber != null) {
          InAppAction.CallAction(phoneNumber)
        } else InAppAction.NoAction
      }
      is CtaAction.ExternalLinkCtaActionResponse -> {
        val external = response.appUrl
        val android = response.android
        // Example: appUrl set and android null gives ExternalLinkAction with deepLink and
        // packageName null and fallbackUrl equal to appUrl; android set and appUrl null keeps the
        // android url and identifier with a null fallbackUrl.
        if (external == null && android == null) {
          // at least one of the app url or the android target has to be present
          InAppAction.NoAction
        } else InAppAction.ExternalLinkAction(
          deepLink = android?.url,
          packageName = android?.identifier,
          fallbackUrl = external
        )
      }
      is CtaAction.AppNavigationCtaActionResponse -> {
        val navigationAction = response.appNavigationCommandAndroid
        if (navigationAction != null) {
          InAppAction.AppNavigationAction(navigationAction)
        } else InAppAction.NoAction
      }
      else -> InAppAction.NoAction
    }
  }
}
