/*
 * Shows the sign-in layout and gives callers either an Intent to open it or a start call that
 * opens it in a fresh task.
 */
package com.tordavio.client.features.signin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tordavio.wagz.R

/**
 * Activity that hosts the sign-in screen.
 */
class SignInActivity : BaseSignInActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SignInActivity::class.java)
        }
        fun start(context: Context) {
            val intent = Intent(context, SignInActivity::class.java).apply {
                // Together these flags drop every activity already in the task, so Back cannot
                // return past sign-in.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }
}
