// The host's part of a start: Robolectric plays Android, this launches the manifest's launcher and follows the activities it starts.
package com.tordavio.client.start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import prefs.SharedPrefsHelper
import org.robolectric.Shadows.shadowOf

class Host {
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        // Android creates the manifest's content providers (Firebase's initializer among them) as the
        // process starts; Robolectric leaves that to the host.
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        @Suppress("UNCHECKED_CAST")
        providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        // The user grants what the app asks for.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        // Android creates a bound service when it is bound and hands its binder on; Robolectric needs the binder up front.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services?.forEach {
            val intent = Intent().setClassName(app, it.name)
            @Suppress("UNCHECKED_CAST")
            val binder = Robolectric.buildService(Class.forName(it.name) as Class<Service>, intent).create().get().onBind(intent)
            if (binder != null) shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
        }
    }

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

    /**
     * Follows what [first], then each activity it starts, starts, until the one on top starts nothing; returns the
     * activities still open, in order. One that closes itself (a permission request) hands back to the one below.
     */
    fun follow(first: Activity, onScreen: (Activity) -> Unit = {}, waitMillis: Long = 4000): List<Activity> {
        val reached = mutableListOf(first)
        while (reached.size < 10) {
            var next: Intent? = null
            val end = System.currentTimeMillis() + waitMillis
            while (next == null && System.currentTimeMillis() < end) {
                settle(100)
                next = reached.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
                reached.removeAll { it.isFinishing && it !== reached.first() }
            }
            onScreen(reached.last())
            if (next?.component == null) break
            reached += start(next)
        }
        return reached.filter { !it.isFinishing }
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
        activity.findViewById<EditText>(id("sign_in_email"))!!.setText(email)
        activity.findViewById<EditText>(id("sign_in_password"))!!.setText(password)
        activity.findViewById<View>(id("sign_in_email_button"))!!.performClick()
    }

    /** A returning user signs in: the launcher shows sign-in (welcome already seen), the account is typed in; returns Main. */
    fun signedIn(email: String = "alex@example.com", password: String = "Fetch-1234"): Activity {
        SharedPrefsHelper.setWelcomeViewed()
        val signIn = launch().last()
        signIn(signIn, email, password)
        return follow(signIn).last()
    }

    /** Signs in, then opens from Main what [open] starts there (as a tap on Main would), and returns it settled. */
    fun openFromMain(open: (Activity) -> Unit): Activity {
        val main = signedIn()
        open(main)
        return follow(main).last().also { settle(1500) }
    }
}
