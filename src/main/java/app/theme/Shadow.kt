package app.theme

import androidx.compose.ui.graphics.Color

/** Background of a list row while it is lifted for dragging. */
val shadow = Color(0x1F000000)
