/*
 * Two composables draw a Material top app bar with a title, a navigation icon button, optional
 * trailing actions and an elevation. appBarWithResTitle turns a string resource id into text and
 * hands every other argument unchanged to appBar, which places them into TopAppBar.
 */
package app.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An app-wide compose decorated app bar
 */
@Composable
fun appBarWithResTitle(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    icon: ImageVector = Icons.Filled.ArrowBack,
    onNavIconClicked: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = 0.dp,
) {
    // stringResource is read during composition, so the title is looked up again whenever the
    // configuration changes.
    appBar(
        modifier = modifier,
        title = stringResource(title),
        icon = icon,
        onNavIconClicked = onNavIconClicked,
        actions = actions,
        elevation = elevation
    )
}

/**
 * The navigation icon defaults to a back arrow, but clicking it only calls onNavIconClicked,
 * whichever icon is passed.
 */
@Composable
fun appBar(
        modifier: Modifier = Modifier,
        title: String,
        icon: ImageVector = Icons.Filled.ArrowBack,
        onNavIconClicked: () -> Unit,
        actions: @Composable RowScope.() -> Unit = {},
        elevation: Dp = 0.dp,
) {
        // With the default elevation of 0.dp, the bar draws no shadow.
        TopAppBar(
                title = { Text(text = title, fontWeight = FontWeight.Medium) },
                modifier = modifier,
                navigationIcon = {
                        IconButton(onClick = onNavIconClicked) {
                                Icon(icon, contentDescription = "")
                        }
                },
                actions = actions,
                elevation = elevation
        )
}
