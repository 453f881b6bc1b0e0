/*
 * Wraps content in MaterialTheme with the shared typography and a colour set chosen by darkTheme,
 * which defaults to the system dark-mode setting.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * secondaryVariant reuses secondary and onSecondary reuses onPrimary; colours not passed keep the
 * lightColors defaults.
 */
private val LightColors = lightColors(
    primary = primary,
    primaryVariant = primaryVariant,
    secondary = secondary,
    secondaryVariant = secondary,
    error = error,
    onPrimary = onPrimary,
    onSecondary = onPrimary
)

private val DarkColors = lightColors(
    primary = primary,
    primaryVariant = primaryVariant,
    secondary = secondary,
    secondaryVariant = secondary,
    error = error,
    onPrimary = onPrimary,
    onSecondary = onPrimary,
)

@Composable
fun WagzTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both branches return a prebuilt set, so no colours are created during recomposition.
    val colors = when {
        darkTheme -> DarkColors
        else -> LightColors
    }

    MaterialTheme(
        colors = colors,
        typography = typography,
        content = content
    )
}
