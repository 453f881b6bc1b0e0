/*
 * Linearly blends two map positions: fraction 0 gives a, 1 gives b, and 0.5 between (10, 20) and
 * (20, 40) gives (15, 30).
 */
package app.common2

import com.google.android.gms.maps.model.LatLng

class LatLngInterpolator {
    fun interpolate(
        fraction: Float,
        a: LatLng,
        b: LatLng,
    ): LatLng {
        val lat = (b.latitude - a.latitude) * fraction + a.latitude
        val lng = (b.longitude - a.longitude) * fraction + a.longitude
        return LatLng(lat, lng)
    }
}
