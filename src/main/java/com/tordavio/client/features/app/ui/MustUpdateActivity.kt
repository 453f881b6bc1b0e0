/*
 * Shows a blocking screen whose only button sends the user to the app's store listing. openStore
 * is shared with other screens. It asks the package manager which activities handle a market: URI
 * and, if the Play Store app is among them, targets that activity directly. Otherwise it opens the
 * web listing with whatever handles https.
 */
package com.tordavio.client.features.app.ui

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.tordavio.wagz.R

class MustUpdateActivity : AppCompatActivity() {

    companion object {

        @SuppressLint("QueryPermissionsNeeded")
        fun openStore(context: Context) {
            val appPackageName = context.packageName
            val marketUrl = "market://details?id=$appPackageName"

            var storeOpened = false
            val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))
            val packageManager = context.packageManager
            // An empty result skips the loop and falls through to the web URL below.
            val resolveInfoList = packageManager.queryIntentActivities(openIntent, 0)
            for (info in resolveInfoList) {
                if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                    // NEW_TASK lets startActivity work when context is not an Activity, such as an
                    // application context.
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val componentName = ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name
                    )
                    // Pinning the component stops a chooser or another market handler from taking
                    // the intent.
                    openIntent.component = componentName
                    context.startActivity(openIntent)
                    storeOpened = true
                    break
                }
            }
            // Reached when no resolved activity belongs to the Play Store package.
            if (!storeOpened) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
    }

    private fun onUpdateClicked(view: View) {
        openStore(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_must_update)
        val updateButton: Button = findViewById<Button>(R.id.btn_update)!!
        updateButton.setOnClickListener { onUpdateClicked(it) }
    }
}
