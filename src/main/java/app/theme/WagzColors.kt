/*
 * The app's fixed palette; WagzTheme passes primary, primaryVariant, secondary, error and
 * onPrimary to Material, and the typography styles use onBackground for text.
 */
package app.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF009BDE)
private val primaryLight = Color(0xFFC3E0EE)
val primaryVariant = Color(0xFF3288B3)
val secondary = Color(0xFF6EB200)
val onPrimary = Color(0xFFFFFFFF)
val onError = Color(0xFFFA341E)
/**
 * Color(Long) reads 0xAARRGGBB, so values whose top byte is below FF are translucent.
 */
val textPrimary = Color(0xDE000000)
val textSecondary = Color(0x99000000)
/** Text on a plain (surface) background: the primary text colour. */
val surface = textPrimary
val onBackground = Color(0xFF333333)
val error = Color(0xFFB00020)
val border = Color(0xFF757575)
val overlay = Color(0x8A000000)
val accent = Color(0xFF05A9ED)
val accentLight = Color(0xFFE1F5FD)
val highlight = Color(0xFF51C3F1)
val disabled = Color(0xFFC4C4C4)
val success = Color(0xFF237C00)
val warning = Color(0xFFFFF3CD)
val link = Color(0xFF0089CA)
val background = Color(0x99EEEEEE)
