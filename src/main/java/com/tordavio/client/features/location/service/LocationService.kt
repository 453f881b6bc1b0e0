/*
 * Runs location updates as a started service and publishes each fix to a LiveData shared through
 * the companion object. The companion's start and stop send an intent whose "action" extra
 * onStartCommand compares with startAction. A start registers one listener with both the network
 * and GPS providers. If both registrations fail and location permissions are granted, the last
 * fused location is posted once instead. A stop unregisters the listener and ends the service;
 * onDestroy does the same.
 */
package com.tordavio.client.features.location.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

private val TAG = LocationService::class.java.simpleName

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    /**
     * Set only by initLocationManager inside startLocationUpdates, so a stop that arrives before
     * any start must check isInitialized.
     */
    private lateinit var locationManager: LocationManager
    /**
     * Makes repeated start or stop commands no-ops, so the listener is never registered twice.
     */
    private var listening = false

    /**
     * One listener instance serves both providers, so a single removeUpdates call unregisters
     * both.
     */
    private val listener = PhoneLocationListener()

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (listening) return

        timber.log.Timber.d("startService")

        var networkProviderUnavailable = false
        var gpsProviderUnavailable = false

        try {
            // The GPS request below relies on this assignment; it is the first statement in the
            // try, so it runs before anything here can throw.
            initLocationManager()
            // Asks for fixes at most once a minute and only after moving at least 40 metres.
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, updateIntervalMillis,
                40F, listener
            )
        } catch (ex: SecurityException) {
            timber.log.Timber.e(ex)
            networkProviderUnavailable = true
        } catch (ex: IllegalArgumentException) {
            Log.d(TAG, "network provider does not exist " + ex.message)
            networkProviderUnavailable = true
        }

        try {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                updateIntervalMillis, 40F, listener
            )
        } catch (ex: SecurityException) {
            timber.log.Timber.e(ex)
            gpsProviderUnavailable = true
        } catch (ex: IllegalArgumentException) {
            Log.d(TAG, "gps provider does not exist " + ex.message)
            gpsProviderUnavailable = true
        }

        // Neither provider could be used: fall back to the last known fused location
        if (networkProviderUnavailable && gpsProviderUnavailable &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Gives a single cached fix, not ongoing updates; a null result posts nothing.
            val locationClient = LocationServices.getFusedLocationProviderClient(
                baseContext
            )
            val onLastLocation = { location: Location? ->
                if (location != null)
                    getLocationData().postValue(location)
            }
            locationClient.lastLocation.addOnSuccessListener(onLastLocation)
        }
        // Set even when both providers failed, so later start commands do nothing until a stop.
        listening = true
    }

    private fun stopLocationUpdates() {
        if (!listening) return
        if (::locationManager.isInitialized)
            locationManager.removeUpdates(listener)
        stopSelf()
        listening = false
    }

    override fun onDestroy() {
        // The system may stop the service without a stop command, so updates stop here too.
        stopLocationUpdates()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gives a null action and therefore stops; an intent without the extra reads
        // 0, which matches startAction and starts.
        val action = intent?.getIntExtra("action", 0)
        if (action == startAction)
            startLocationUpdates()
        else
            stopLocationUpdates()
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the last start or stop command is applied again.
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun initLocationManager() {
        locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    companion object {
        @JvmField
        var startAction = 0

        @JvmField
        var stopAction = 1

        private val updateIntervalMillis =
            TimeUnit.MINUTES.toMillis(1)
        /**
         * Lives in the companion, so observers keep the latest fix across service instances;
         * postValue lets any thread publish.
         */
        private var locationLiveData = MutableLiveData<Location>()
        fun getLocationData() = locationLiveData

        private fun createIntent(context: Context, action: Int): Intent {
            val intent = Intent(context, LocationService::class.java)
            intent.putExtra("action", action)
            return intent
        }

        /**
         * start and stop check it through isServiceRunning and return early based on its value.
         */
        private var running: Boolean = false

        val isServiceRunning: Boolean
            get() = running

        fun start(context: Context) {
            if (isServiceRunning)
                return
            startServiceIfForeground(context, startAction)
        }

        fun stop(context: Context) {
            if (!isServiceRunning)
                return
            startServiceIfForeground(context, stopAction)
        }

        private fun startServiceIfForeground(context: Context, action: Int) {
            try {
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val services = manager.runningAppProcesses
                val importance = services?.firstOrNull()?.importance
                // Lower importance numbers mean higher priority, so only a first process at
                // foreground level or above sends the intent; otherwise the command is dropped
                // without logging.
                if (importance != null && importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    context.startService(createIntent(context, action))
            } catch(e: Exception) {
                // Exceptions from the lookup or from startService are only logged, so a failed
                // start or stop leaves no other trace.
                timber.log.Timber.d(e.message)
            } }
    }

    private inner class PhoneLocationListener() : LocationListener {

        /**
         * Both providers deliver here, so network and GPS fixes are mixed in the same LiveData in
         * arrival order.
         */
        override fun onLocationChanged(location: Location) {
            timber.log.Timber.d("Phone location updated " + location)
            getLocationData().postValue(location)
        }

        /**
         * Provider enable, disable and status callbacks are ignored; a disabled provider just
         * stops sending fixes.
         */
        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }
    }
}
