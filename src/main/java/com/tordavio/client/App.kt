/*
 * Sets up the application process. Hilt injects the shared services, and onCreate copies them into
 * static instance fields and runs the one-time setup steps. A process lifecycle observer opens the
 * web socket on resume when a user id is stored and closes it on pause. WorkManager builds its
 * workers through the injected Hilt factory.
 */
package com.tordavio.client

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleInitializerAccessor
import androidx.work.Configuration
import app.common2.NoOpLogTree
import app.common2.ReleaseChecker
import app.core.Copilot
import app.di2.BaseApplication
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.features.user.model.UserRepository
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import prefs.SharedPrefsHelper
import socket.WebSocketProvider
import timber.log.Timber

@HiltAndroidApp
class App : BaseApplication(), Configuration.Provider {
    companion object {
        lateinit var appContext: Context
            private set
        var debugMode = false
        var testMode = false


        /**
         * Every process lifecycle event arrives here, but only resume and pause act. On resume, an
         * empty stored user id skips the connect.
         */
        private fun onLifecycleEvent(application: App, owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> if (UserPrefs.getUserId().isNotEmpty()) application.webSocketProvider.connect()

                Lifecycle.Event.ON_PAUSE -> application.webSocketProvider.disconnect()
                else -> {}
            }
        }
    }

    /**
     * Wraps the companion handler and passes this application to it, so the handler can reach the
     * injected webSocketProvider.
     */
    private val lifecycleObserver = LifecycleEventObserver { owner, event ->
        onLifecycleEvent(this, owner, event)
    }


    //  Workmanager DI
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this when it initializes. workerFactory must already be injected by then,
     * or the lateinit access throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    @Inject
    lateinit var wagzAnalytics: WagzAnalytics

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var webSocketProvider: WebSocketProvider

    @Inject
    lateinit var appDatabase: AppDatabase


    /**
     * Hilt injects the fields in super.onCreate(). The static instance assignments below must stay
     * after it.
     */
    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so any read of it before this line throws
        // UninitializedPropertyAccessException.
        initAppContext()
        initAppCheck()
        plantLogTree()
        setupNothing()
        initPlaces()
        initDebugTools()
        WagzAnalytics.instance = wagzAnalytics
        UserRepository.instance = userRepository
        WebSocketProvider.instance = webSocketProvider
        AppDatabase.instance = appDatabase
        // The observer is registered last, after injection has filled webSocketProvider, because a
        // resume event calls straight into it.
        ProcessLifecycleInitializerAccessor.initialize(this).lifecycle.addObserver(lifecycleObserver)
    }

    private fun initAppContext() {
        appContext = applicationContext
    }

    private fun initDebugTools() {
        if (ReleaseChecker.isRelease()) {
            Copilot.setup(this, emptyList())
        }
    }

    private fun initPlaces() {
        if ("YOUR_PLACES_API_KEY".isNotEmpty())
            Places.initialize(this, "YOUR_PLACES_API_KEY")
    }

    private fun initAppCheck() {
        // The guard stops a repeat call from initializing SharedPrefsHelper a second time.
        if (!SharedPrefsHelper.isInitialized()) {
            SharedPrefsHelper.init(this)
        }
    }

    private fun plantLogTree() {
        // InappLog sends every message through Timber, so the tree planted here decides where
        // those messages end up.
        Timber.plant(NoOpLogTree())
    }


    private fun setupNothing() {}

}
