/*
 * Opens a URL in whichever app handles ACTION_VIEW. Null or blank input is ignored, and a toast is
 * shown instead of a crash when no app can handle the intent.
 */
package app.common2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tordavio.wagz.R

object ExternalLinks {
    fun openUrl(
        context: Context,
        url: String?,
    ) {
        if (url.isNullOrBlank()) return

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            UiUtils.showToast(
                context,
                context.getString(R.string.error_intent_action_view_not_found),
            )
        }
    }
}
