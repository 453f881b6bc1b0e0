/*
 * Hosts the welcome screen: it sets the activity layout and, only on a fresh start, adds a
 * WelcomeFragment into the welcome container, while callers get the launch intent from the
 * companion's createIntent.
 */
package com.tordavio.client.features.welcome.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordavio.wagz.R

class WelcomeActivity : WelcomeActivityBase() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, WelcomeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_welcome)
        // A non-null bundle means the system is recreating the activity and restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = WelcomeFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.welcome_nav_host_fragment, fragment).commit()
        }
    }
}
