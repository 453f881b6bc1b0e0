/*
 * Immutable holder of a text with its background and text colors.
 */
package com.cyvotia.inapp

class InAppTextStyle(
    val text: String,
    val backgroundColor: String,
    val textColor: String
)
