// The host's part of a start: Robolectric plays Android, this launches the manifest's launcher and follows the activities it starts.
package com.tordavio.client.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class Host {
    val app: Application = ApplicationProvider.getApplicationContext()

    /** The activity that the manifest's MAIN/LAUNCHER filter names. */
    fun launcherIntent(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return main.setClassName(info.packageName, info.name)
    }

    /** Runs the main looper while background work (network, database) finishes, for at most [millis]. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the launcher and follows what it starts (see [follow]). */
    fun launch(onScreen: (Activity) -> Unit = {}): List<Activity> = follow(start(launcherIntent()), onScreen)

    /** Follows each activity that [first], then the one it started, starts, until one starts nothing; returns them in order. */
    fun follow(first: Activity, onScreen: (Activity) -> Unit = {}, waitMillis: Long = 4000): List<Activity> {
        val reached = mutableListOf(first)
        while (reached.size < 10) {
            val current = reached.last()
            var next: Intent? = null
            val end = System.currentTimeMillis() + waitMillis
            while (next == null && System.currentTimeMillis() < end) {
                settle(100)
                next = shadowOf(current).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            }
            onScreen(current)
            if (next?.component == null) break
            reached += start(next)
        }
        return reached
    }

    /** The texts a user sees: every shown TextView's text, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Types the account into the sign-in screen and taps its button, as a user would. */
    fun signIn(activity: Activity, email: String, password: String) {
        fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
        activity.findViewById<EditText>(id("email_input"))!!.setText(email)
        activity.findViewById<EditText>(id("password_input"))!!.setText(password)
        activity.findViewById<View>(id("sign_in_button"))!!.performClick()
    }
}
