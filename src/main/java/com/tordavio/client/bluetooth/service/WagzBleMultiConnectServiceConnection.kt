/*
 * Starts and binds the BLE multi-connect service on request and exposes its LocalBinder once the
 * bind completes. start records the request and starts the service unless stop has set
 * disconnectionInProgress. onServiceConnected stores the binder and fires the ready callback.
 * onServiceDisconnected clears it and, if a request is pending, restarts the service via the
 * private callback.
 */
package com.tordavio.client.bluetooth.service

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.tordavio.client.App
import logging.AppLogger

class WagzBleMultiConnectServiceConnection(
    private val serviceReadyCallback: (() -> Unit)? = null
) : ServiceConnection {

    private var disconnectionInProgress = false
    private var connectionRequested = false
    var bleService: WagzBleMultiConnectService.LocalBinder? = null
    private var disconnectCallback = object: DisconnectCallback {
        override fun onDisconnected() {
            if(connectionRequested) {
                startBleService(App.appContext)
                // Clearing the flag means a later disconnect restarts the service only if start
                // has been called again.
                connectionRequested = false
            }
        }
    }

    private fun startBleService(context: Context) {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first listed process is checked; a lower importance value means more
            // important, so the test below passes for foreground or higher.
            val procInfo: ActivityManager.RunningAppProcessInfo? = activityManager.runningAppProcesses?.firstOrNull()
            val importance: Int? = procInfo?.importance
            // Only start the service while the app is in the foreground
            if (importance != null && importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Intent(context, WagzBleMultiConnectService::class.java).let { intent ->
                    context.startService(intent)
                    // Flag 0 binds without auto-creating, so the startService call above is what
                    // creates the service.
                    context.bindService(intent, this, 0)
                }
            }
        } catch (e: Exception) {
            AppLogger.log(e.message)
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        AppLogger.log("onServiceConnected")
        // The cast throws if binder is null or another binder type.
        bleService = binder as WagzBleMultiConnectService.LocalBinder
        serviceReadyCallback?.invoke()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        AppLogger.log("onServiceDisconnected")
        bleService = null
        if(connectionRequested){
            disconnectCallback.onDisconnected()
        }
    }

    fun start(context: Context){
        connectionRequested = true
        // While a stop is in progress, the request is only recorded, and the restart happens later
        // from onServiceDisconnected.
        if(!disconnectionInProgress) {
            startBleService(context)
        }
    }

    fun stop(context: Context){
        try {
            disconnectionInProgress = true
            context.unbindService(this)
            bleService = null
        } catch (e: Exception) {
            AppLogger.log(e.message)
        }
    }

    private interface DisconnectCallback {
        fun onDisconnected()
    }

}
