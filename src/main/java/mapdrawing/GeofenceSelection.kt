package mapdrawing

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline

/**
 * The outline being drawn or edited, shared by the geofence list, map and details screens, and the
 * map styling of geofence shapes: allowed zones green, forbidden zones red, as
 * geofence_allowed_transparent and geofence_forbidden_transparent.
 */
object GeofenceSelection {
    private const val ALLOWED_FILL = 0x554CAF50
    private const val FORBIDDEN_FILL = 0x55F44336
    private const val LINE_COLOR = 0xFF51C3F1.toInt()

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
        polygon.fillColor = if (allowed) ALLOWED_FILL else FORBIDDEN_FILL
        polygon.strokeColor = Color.WHITE
        polygon.strokeWidth = if (stroke) 4f else 0f
    }

    fun stylePolyline(polyline: Polyline) {
        polyline.color = LINE_COLOR
        polyline.width = 6f
    }
}
