/*
 * Keeps three composable lambdas in one object: one draws CollarOfflineTipsScreen with no-op
 * callbacks and a fixed annotated string, and two fill button rows for email and call support.
 */
package ui.collarofflinetips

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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.tordavio.wagz.R
import java.util.Locale

/**
 * Both RowScope lambdas lay out an icon sized to ButtonDefaults.IconSize, a 16 dp spacer, then an
 * uppercased label. A null contentDescription leaves the icon out of accessibility readouts, so
 * the label alone names the action. Locale.ROOT keeps the casing the same on every device, where a
 * Turkish locale would turn i into a dotted capital.
 */
internal object CollarOfflineTipsSingletons {
    // Lambda 1
    val `lambda-1`: @Composable () -> Unit = {
        CollarOfflineTipsScreen(onBackPressed = {}, onEmailUsClicked = {}, onDeviceMenuClicked = {}, deviceMenuAnnotatedString = AnnotatedString("any"), onCallUsClicked = {})
    }

    // Lambda 2
    val `lambda-2`:  @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_support_email),
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize),
        )
        Spacer(
            modifier = Modifier.size(16.dp),
        )
        Text(text = stringResource(id = R.string.support_contact_email).uppercase(Locale.ROOT),)
    }

    // Lambda 3
    val `lambda-3`:  @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_support_phone),
            contentDescription = null,
            modifier = Modifier.size(ButtonDefaults.IconSize),
        )
        Spacer(
            modifier = Modifier.size(16.dp),
        )
        Text(text = stringResource(id = R.string.support_contact_call).uppercase(Locale.ROOT),)
    }
}
