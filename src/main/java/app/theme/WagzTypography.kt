/*
 * Builds the app's Material Typography from one Roboto family, giving each style its size, weight
 * and line height; WagzTheme installs it through MaterialTheme. titleStyle and subtitleStyle copy
 * h6 and subtitle2, switch the colour to onBackground and change the weight, so any later edit to
 * those base styles carries through to them.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.tordavio.wagz.R

/**
 * Font Family
 */
private val WagzFontFamily = FontFamily(
    Font(R.font.roboto),
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold),
)

/**
 * FontWeight.W500 is the same weight as Medium, so subtitle2, button and overline load
 * roboto_medium. W600 has no exact Font in WagzFontFamily, so the headings use the closest face
 * the font matcher finds. h1 to h3 are not passed here, so they keep the Material defaults,
 * including the default font family instead of WagzFontFamily.
 */
val typography = Typography(

    h4 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.W600,
        fontFamily = WagzFontFamily
    ),
    h5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.W600,
        fontFamily = WagzFontFamily,
    ),
    h6 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W600,
        fontFamily = WagzFontFamily,
    ),

    subtitle1 = TextStyle(
        fontSize = 16.sp,
        fontFamily = WagzFontFamily,
        lineHeight = 24.sp
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = WagzFontFamily,
    ),

    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = WagzFontFamily,
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontFamily = WagzFontFamily,
        lineHeight = 20.sp
    ),

    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = WagzFontFamily
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = WagzFontFamily
    ),
    overline = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        fontFamily = WagzFontFamily
    )
)

// Title style
val titleStyle = typography.h6.copy(
    color = onBackground,
    fontWeight = FontWeight.Medium,
)

// Subtitle style
val subtitleStyle = typography.subtitle2.copy(
    color = onBackground,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.025.sp,
    lineHeight = 20.sp
)
