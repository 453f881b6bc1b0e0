/*
 * Displays a build label and release notes passed as intent extras, with a button that reuses
 * MustUpdateActivity.openStore, and logs a screen view on each resume. Callers must go through
 * start, since onCreate requires both extras to be present.
 */
package com.tordavio.client.features.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.base.ToolbarActivity
import app.databinding.ActivityReleaseNotesBinding

import com.tordavio.client.features.analytics.model.WagzAnalytics

class ReleaseNotesActivity : ToolbarActivity() {

    companion object {

        fun start(context: Context, build: String, notes: String) {
            Intent(context, ReleaseNotesActivity::class.java).apply {
                putExtra("ARG_BUILD", build)
                putExtra("ARG_NOTES", notes)
                context.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityReleaseNotesBinding

    private fun onRateClicked(view: View) {
        MustUpdateActivity.openStore(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReleaseNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The build string goes to the subtitle and the notes go to the title, not the other way
        // round.
        intent.getStringExtra("ARG_BUILD")!!.apply { binding.subtitleText.text = this }
        intent.getStringExtra("ARG_NOTES")!!.apply { binding.titleText.text = this }
        binding.actionButton.setOnClickListener { onRateClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so each return to this screen counts again.
        WagzAnalytics.instance.screenView("release_notes")
    }
}
