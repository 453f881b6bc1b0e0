/*
 * Holds a preview lambda that renders SupportScreen with four no-op callbacks, plus the content
 * lambdas for the email and call buttons. Both button lambdas lay out the same row: an icon at the
 * Material button icon size, a 16.dp spacer, then the label in uppercase.
 */
package support.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tordavio.wagz.R
import java.util.Locale

object SupportScreenComposables {

    // Support screen with no-op callbacks.
    private val previewContent: @Composable () -> Unit = {
        SupportScreen(
            openPdf = { _: String, _: String, _: String -> },
            openLink = { _: String, _: String -> },
            onEmailUsClicked = { },
            onCallUsClicked = { }
        )
    }

    /**
     * The RowScope receiver means this must be passed as a button's content slot. The icon has a
     * null content description, so accessibility services read only the label. Uppercasing with
     * Locale.ROOT does not depend on the device locale; for example, a lowercase "i" always
     * becomes "I", even under a Turkish locale.
     */
    val emailButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_support_email),
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize)
        )
        Spacer(Modifier.size(16.dp))
        Text(text = stringResource(R.string.support_contact_email).uppercase(Locale.ROOT))
    }

    /**
     * This lambda has the same layout as the email content, with the phone icon and the call label
     * instead.
     */
    val callButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_support_phone),
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize)
        )
        Spacer(Modifier.size(16.dp))
        Text(text = stringResource(R.string.support_contact_call).uppercase(Locale.ROOT))
    }
}
