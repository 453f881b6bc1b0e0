package com.tordavio.client.features.splash.ui

import androidx.core.splashscreen.SplashScreen

/**
 * Keeps the initial splash screen visible.
 */
internal object KeepOnScreenAlways : SplashScreen.KeepOnScreenCondition {
    /**
     * Always true, so the splash never hides by itself and stays up until another activity
     * replaces this one.
     */
    override fun shouldKeepOnScreen(): Boolean = true
}
