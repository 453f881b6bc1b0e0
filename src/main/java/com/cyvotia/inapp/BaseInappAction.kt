/*
 * Holds the enabled flag, action and optional label shared by in-app actions.
 */
package com.cyvotia.inapp

abstract class BaseInappAction(
    val isEnabled: Boolean,
    val action: InAppAction,
    val label: String?,
)
