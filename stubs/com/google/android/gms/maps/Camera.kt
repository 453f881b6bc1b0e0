// Stands for the Maps SDK's CameraUpdate, CameraUpdateFactory, UiSettings and OnMapReadyCallback: camera moves, map control switches, the map-ready callback.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class UiSettings internal constructor() {
    var isMapToolbarEnabled = true
    var isIndoorLevelPickerEnabled = true
    var isMyLocationButtonEnabled = true
    var isZoomControlsEnabled = false
    var isZoomGesturesEnabled = true
    var isCompassEnabled = true
    var isScrollGesturesEnabled = true
    var isScrollGesturesEnabledDuringRotateOrZoom = true
}

/** A camera move: the new position from the old one and the view size (0 while unknown). */
class CameraUpdate internal constructor(private val move: (CameraPosition, Int, Int) -> CameraPosition) {
    fun positionAfter(old: CameraPosition, width: Int, height: Int) = move(old, width, height)
}

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { _, _, _ -> position }

    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate { _, _, _ -> CameraPosition(target, zoom) }

    /** Centres the bounds; with a known view size, zooms so that they fit inside the padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { old, width, height ->
        val w = width - 2 * padding
        val h = height - 2 * padding
        val lngSpan = bounds.northeast.longitude - bounds.southwest.longitude
        val latSpan = bounds.northeast.latitude - bounds.southwest.latitude
        val zoom = if (w <= 0 || h <= 0) old.zoom else {
            val fit = minOf(
                if (lngSpan > 0) w * 360.0 / (256 * lngSpan) else Double.MAX_VALUE,
                if (latSpan > 0) h * 360.0 / (256 * latSpan) else Double.MAX_VALUE
            )
            if (fit == Double.MAX_VALUE) 21f else (Math.log(fit) / Math.log(2.0)).toFloat().coerceIn(2f, 21f)
        }
        CameraPosition(bounds.center, zoom)
    }
}
