/*
 * Keeps the system splash screen up while SplashViewModel loads the current user, then routes to
 * the home, welcome or sign-in screen. Device registration starts once in onCreate, while every
 * resume logs a screen view, observes the user and requests a timezone update.
 */
package com.tordavio.client.features.splash.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.signin.ui.SignInActivity
import com.tordavio.client.features.welcome.ui.WelcomeActivity
import com.tordavio.client.model.User
import dagger.hilt.android.AndroidEntryPoint
import prefs.SharedPrefsHelper

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltSplashActivity() {
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Only the observer's null branch calls this, so the session call is skipped there and the
     * welcome flag alone picks the next screen.
     */
    private fun navigateNext(user: User?) {
        user?.apply {
            WagzAnalytics.instance.sessionStarted(this.id, this.consentStatus)
        }
        if (!SharedPrefsHelper.isWelcomeViewed()) {
            startActivity(WelcomeActivity.createIntent(this))
        } else {
            startActivity(SignInActivity.createIntent(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // The condition always returns true, so the splash stays visible until another activity
        // replaces this one; it is installed before super.onCreate, as the splash screen library
        // requires.
        splashScreen.setKeepOnScreenCondition(KeepOnScreenAlways)
        super.onCreate(savedInstanceState)
        viewModel.updateMobileDevice()
    }

    override fun onResume() {
        super.onResume()

        WagzAnalytics.instance.screenView("splash")

        viewModel.user.observe(
            this
        ) {
            // A non-null user starts a session and opens the home screen; a null user, posted when
            // there is no current user, falls through the elvis to navigateNext.
            it?.apply {
                WagzAnalytics.instance.sessionStarted(it.id, it.consentStatus)
                MainActivity.launch(this@SplashActivity)
            } ?: navigateNext(it)
        }

        viewModel.updateUserTimezone()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        }
    }
}
