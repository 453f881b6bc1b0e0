/*
 * Builds the app's Material buttons as composables that take a click callback and an optional
 * Modifier. Each style comes in a pair: the variant taking a @StringRes id resolves it with
 * stringResource during composition and passes the String to its Text counterpart. The blue, white
 * and plain filled styles go through the private baseButton and differ only in the colors, text
 * color and elevation they pass. The outlined and icon styles build their Material buttons
 * directly, and every style shows its label uppercased with 1.sp letter spacing.
 */
package app.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Without overrides it draws the secondary theme color with white text and passes a null elevation
 * straight to Button.
 */
@Composable
private fun baseButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary),
    textColor: Color = Color.White,
    elevation: ButtonElevation? = null,
    enabled: Boolean = true,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        elevation = elevation

    ) {
        // uppercase() does not depend on the device locale, so a label such as "Save" renders as
        // "SAVE".
        Text(text = text.uppercase(), color = textColor, letterSpacing = 1.sp)
    }
}

@Composable
fun blueButton(modifier: Modifier = Modifier, @StringRes text: Int, onClick: () -> Unit) =
    blueButtonText(modifier, stringResource(id = text), onClick)

/**
 * Primary background with elevation forced to 0.dp, keeping baseButton's white text.
 */
@Composable
fun blueButtonText(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) = baseButton(
    modifier = modifier,
    text = text,
    onClick = onClick,
    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    elevation = ButtonDefaults.elevation(0.dp)
)


@Composable
fun button(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    enabled: Boolean = true,
    onClick: () -> Unit
) = buttonText(
    modifier = modifier,
    text = stringResource(id = text),
    enabled = enabled,
    onClick = onClick,
)

/**
 * The plain filled style is the only baseButton caller that forwards enabled; it keeps
 * baseButton's default secondary colors.
 */
@Composable
fun buttonText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = baseButton(modifier = modifier, text = text, onClick = onClick, enabled = enabled)

/**
 * Unlike blueButton and whiteButton, text comes before modifier here, so positional calls must
 * follow this order.
 */
@Composable
fun outlinedButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = outlinedButtonText(
    text = stringResource(id = text),
    modifier = modifier,
    enabled = enabled,
    onClick = onClick
)

@Composable
fun outlinedButtonText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Border and label follow one rule: primary when enabled and LightGray when disabled. It is
    // re-evaluated on each recomposition, so toggling enabled recolors both.
    val stroke = BorderStroke(
        width = 1.dp,
        color = if (enabled) MaterialTheme.colors.primary else Color.LightGray
    )
    OutlinedButton(onClick = onClick, modifier = modifier, border = stroke, enabled = enabled) {
        Text(
            color = if (enabled) MaterialTheme.colors.primary else Color.LightGray,
            text = text.uppercase(),
            letterSpacing = 1.sp
        )
    }
}

@Composable
fun buttonWithIcon(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = buttonWithIconText(icon, stringResource(id = text), modifier, onClick)

@Composable
fun buttonWithIconText(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Calls Button directly to set tighter content padding of 12.dp horizontal and 10.dp vertical;
    // this style has no enabled parameter.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, so the label
        // text must carry the meaning.
        Image(painterResource(id = icon), contentDescription = null)
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(start = 8.dp),
            color = Color.White,
            letterSpacing = 1.sp
        )
    }
}

@Composable
fun whiteButton(modifier: Modifier = Modifier, @StringRes text: Int, onClick: () -> Unit) =
    whiteButtonText(modifier, stringResource(id = text), onClick)

/**
 * Reverses the blue style's colors: white background, primary-colored text, flat elevation.
 */
@Composable
fun whiteButtonText(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    baseButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        textColor = MaterialTheme.colors.primary,
        elevation = ButtonDefaults.elevation(0.dp)
    )
