/*
 * Draws one full-width tappable row: a gray-tinted leading icon, a text label and, when given, a
 * gray-tinted trailing icon, all centered vertically inside 16dp padding.
 */
package account

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.surface

@Composable
fun AccountActionItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes label: Int,
    @DrawableRes trailingIcon: Int? = null,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, so padding or sizing passed in sits outside the
    // clickable area, which covers the whole Surface.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks both icons as decorative, so the label text is what
            // accessibility services read.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(size = 24.dp),
                colorFilter = ColorFilter.tint(Color.Gray)
            )
            // Weight 1f gives the label all the width the icons leave, which pushes any trailing
            // icon to the row's end.
            Text(
                text = stringResource(id = label),
                modifier = Modifier
                    .padding(start = 32.dp)
                    .weight(1f),
                color = surface
            )
            // Without a trailing icon nothing is drawn here, and the label reaches the right
            // padding.
            if (trailingIcon != null) {
                Image(
                    painter = painterResource(id = trailingIcon),
                    contentDescription = null,
                    modifier = Modifier.size(size = 32.dp),
                    colorFilter = ColorFilter.tint(Color.Gray)
                )
            }
        }
    }
}
