package mapdrawing

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.tordavio.client.App
import com.tordavio.wagz.R

/**
 * The outline being drawn or edited, shared by the geofence list, map and details screens, and the
 * map styling of geofence shapes: allowed zones green, forbidden zones red.
 */
object GeofenceSelection {
    val selectedPoints = MutableLiveData<List<LatLng>>()

    private var showAlertsOffDialog = true

    fun isEnabled() = showAlertsOffDialog

    fun setShowAlertsOffDialog(show: Boolean) {
        showAlertsOffDialog = show
    }

    fun boundsOf(points: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        return builder.build()
    }

    fun setEditable(polygon: Polygon, allowed: Boolean) = stylePolygon(polygon, allowed)

    /**
     * Without a stroke the outline is left to the polyline drawn along the same points.
     */
    fun stylePolygon(polygon: Polygon, allowed: Boolean, stroke: Boolean = true) {
        polygon.fillColor = ContextCompat.getColor(
            App.appContext,
            if (allowed) R.color.geofence_allowed_transparent else R.color.geofence_forbidden_transparent
        )
        polygon.strokeColor = ContextCompat.getColor(App.appContext, R.color.white)
        polygon.strokeWidth = if (stroke) 4f else 0f
    }

    fun stylePolyline(polyline: Polyline) {
        polyline.color = ContextCompat.getColor(App.appContext, R.color.primary)
        polyline.width = 6f
    }
}
