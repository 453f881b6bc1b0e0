// The host's part of a start: Robolectric plays Android, this launches the manifest's launcher and follows the activities it starts.
package com.tordavio.client.start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tordavio.wagz.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import prefs.SharedPrefsHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class Host {
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        // A process starts with Compose's UI dispatcher idle. That dispatcher lives as long as the JVM, while Robolectric empties
        // the main looper between tests: a dispatch it had posted there is dropped, and it waits for it for good, so nothing
        // recomposes after the first frame. Its callback runs here as the dropped message would have.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Choreographer.FrameCallback)
            .doFrame(System.nanoTime())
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
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The system recreates [activity] (a rotation); returns the new instance. */
    fun recreate(activity: Activity): Activity = opened.first { it.get() === activity }.recreate().get()

    /** The user leaves the app and comes back to [activity]: it stops and starts again. */
    fun background(activity: Activity) { opened.first { it.get() === activity }.pause().stop().restart().resume() }

    /** Leaves the app: Android would destroy its activities, Robolectric leaves them resumed and still observing the app's shared events. */
    fun close() = opened.asReversed().forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }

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

    /** Lets Compose run its frames: the main looper's clock is moved on by [frames] frames of 16 ms. */
    fun frames(frames: Int = 30) = repeat(frames) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** The Compose nodes a user sees on [activity] and the dialogs over it (merged as accessibility reads them), in layout order. */
    fun composeNodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walkNode(n: SemanticsNode) { out += n; n.children.forEach(::walkNode) }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RootForTest) walkNode(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        return out
    }

    /** The texts Compose shows on [activity]. */
    fun composeTexts(activity: Activity): List<String> =
        composeNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the Compose element that shows [text], in any case (the topmost, when a dialog shows it too). */
    fun composeClick(activity: Activity, text: String) {
        frames()
        val node = composeNodes(activity).lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
        } ?: throw AssertionError("Nothing to tap shows \"$text\": ${composeTexts(activity)} ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** The shown view on [activity] (or a dialog over it) whose text is [text]. */
    fun viewWithText(activity: Activity, text: String): View {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .firstNotNullOfOrNull(::find) ?: throw AssertionError("No view shows \"$text\": ${texts(activity)}")
    }

    /** The control the word [text] names: the view showing it, or the control that view labels (android:labelFor). */
    fun control(activity: Activity, text: String): View {
        val shown = viewWithText(activity, text)
        return if (shown.labelFor == View.NO_ID) shown else activity.findViewById(shown.labelFor)!!
    }

    /** The address that the last tap opened in the browser (the next started ACTION_VIEW), or null. */
    fun browsed(): String? = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    init {
        // One JVM runs many tests, each with a new App, but App points SharedPrefsHelper at its preferences only once
        // per process; a real process starts with its own, so the host points it at this test's App.
        SharedPrefsHelper.init(app)
    }

    /** Taps the bottom tab [itemId] of Main, as a user would; returns the fragment the tab shows. */
    fun openTab(main: Activity, itemId: Int): Fragment {
        main.findViewById<View>(itemId)!!.performClick()
        settle(3000)
        return (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /** What [activity] handed to another app through the share chooser it started last. */
    fun shared(activity: Activity): Intent {
        val chooser = shadowOf(activity).nextStartedActivity!!
        check(chooser.action == Intent.ACTION_CHOOSER) { chooser.toString() }
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** Signs in, then opens from Main what [open] starts there (as a tap on Main would), and returns it settled. */
    fun openFromMain(open: (Activity) -> Unit): Activity {
        val main = signedIn()
        open(main)
        return follow(main).last().also { settle(1500) }
    }

    /** Signs in, opens Main's bottom tab [tabId], does [tap] on the tab's view, and returns what that starts, settled. */
    fun openFromTab(tabId: Int, tap: (View) -> Unit): Activity = openFromMain { main -> settle(2000); tap(openTab(main, tabId).requireView()) }

    /** Taps the confirming (positive) button of the dialog shown last. */
    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The app's own [type] from its Hilt graph: what the application component's provider of it gives. */
    fun <T> fromGraph(type: Class<T>): T {
        val component = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        val provider = component.javaClass.declaredFields.first { (it.genericType as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.singleOrNull() == type }
        provider.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return (provider.get(component) as javax.inject.Provider<T>).get()
    }

    /** Signs in through the app's own UserRepository (no screens) and returns the app's [type] from its graph (see [fromGraph]). */
    fun <T> signedInGraph(type: Class<T>, email: String = "alex@example.com", password: String = "Fetch-1234"): T {
        val users = fromGraph(com.tordavio.client.features.user.model.UserRepository::class.java)
        val answer = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { users.login(email, password, null, null) }
        check(answer is com.tordavio.client.api.response.NetworkResponse.Success) { answer.toString() }
        return fromGraph(type)
    }
}
