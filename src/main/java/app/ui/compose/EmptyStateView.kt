/*
 * Draws a centered placeholder made of a tinted icon and, below it, an optional title,
 * description, primary button and secondary button. Each optional part is drawn only when its
 * string resource id is non-null, and the parts are stacked in a fixed order.
 */
package app.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.border
import app.theme.typography
import com.tordavio.wagz.R

/**
 * Only the icon is required. Omitted click handlers default to no-op lambdas, so a button given
 * text but no handler does nothing when tapped.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int? = null,
    @StringRes description: Int? = null,
    @StringRes buttonText: Int? = null,
    onButtonClick: () -> Unit = {},
    @StringRes secondaryButtonText: Int? = null,
    onSecondaryClick: () -> Unit = {},
) {
    // The caller's modifier is applied first, then the column fills the available space with 16dp
    // inner padding. Centered arrangement keeps the whole stack in the middle vertically.
    Column(
        modifier = modifier.fillMaxWidth().fillMaxHeight().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription leaves the icon out of accessibility output. The tint recolors
        // the entire drawable with gray_lightest, whatever its own colors are.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
            colorFilter = ColorFilter.tint(
                colorResource(R.color.gray_lightest)
            ),
        )
        title?.also {
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                style = typography.subtitle1,
                color = Color.Black,
                textAlign = TextAlign.Center,
            )
        }
        // The description uses the theme's border color and a fixed 24sp line height, so wrapped
        // text keeps even spacing.
        description?.also {
            Text(
                text = stringResource(description),
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                style = typography.body1,
                color = border,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
        }
        // The resource id is passed through to button unresolved, together with the caller's
        // handler.
        buttonText?.also {
            button(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 24.dp, end = 8.dp),
                text = buttonText,
                onClick = onButtonClick,
            )
        }
        // This uses the same 24dp top spacing as the primary button, so it still appears with that
        // gap when the primary button is absent.
        secondaryButtonText?.also {
            button(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 24.dp, end = 8.dp),
                text = secondaryButtonText,
                onClick = onSecondaryClick,
            )
        }
    }
}
