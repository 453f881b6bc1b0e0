// Stands for Play services' fused location (LocationServices, FusedLocationProviderClient, LocationRequest, LocationCallback, LocationResult): delivers what Android's LocationManager reports.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class LocationRequest private constructor() {
    var priority = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create() = LocationRequest()
    }
}

class LocationResult private constructor(val locations: List<Location>) {
    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations)
    }
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

/** High accuracy listens to GPS and network, other priorities to the network provider only. */
class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** The newest fix any provider has, or null. Throws SecurityException without a location permission. */
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(
            manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        )

    /** Throws SecurityException without a location permission. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = listeners.getOrPut(callback) {
            LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        }
        val providers = if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY)
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        else listOf(LocationManager.NETWORK_PROVIDER)
        for (provider in providers.filter { it in manager.allProviders }) {
            manager.requestLocationUpdates(provider, 0L, 0f, listener, looper ?: Looper.getMainLooper())
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
