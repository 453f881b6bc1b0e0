/*
 * Backs a map screen on which the user draws a geofence outline on a GoogleMap by tapping,
 * dragging and undoing points, and which can also show the other stored geofences. The outline
 * lives in points, and history records the order of edits so undo knows which point to drop. Every
 * edit is first tried on a copy and tested with createsIntersection: a self-crossing result posts
 * true to intersectionFlag and is dropped, and an accepted one is published through polygonPoints.
 * A drag is a sequence of selectPointAt, then dragMarkerTo any number of times, then finishDrag,
 * all sharing selectedPoint, selectedMarker and hitRect. Drawing methods do nothing until map is
 * assigned, and redraw rebuilds markers and shapes after clearing the map.
 */
package com.tordavio.client.features.geofence.ui.geofencemap

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.util.TypedValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.geofence.model.GeofenceType
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import app.common2.SingleLiveEvent
import app.common2.UiUtils
import com.google.maps.android.SphericalUtil
import geometry.Geometry
import geometry.Geometry.segmentsIntersect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapdrawing.GeofenceSelection

/**
 * The "mode" entry in savedStateHandle decides in redraw whether other geofences are loaded (1)
 * and how a forbidden geofence is styled (2).
 */
@StabilityInferred(parameters = 0)
class GeofenceMapViewModel(
    private val repo: GeofenceRepository,
    private val savedStateHandle: SavedStateHandle,
    app: Application
) : AndroidViewModel(app) {
    var map: GoogleMap? = null
    var polygonsVisible = false
        private set
    val appContext = app
    var markerIcon: BitmapDescriptor? = null

    private var selectedPoint: LatLng? = null
    private var selectedMarker: Marker? = null
    /**
     * Screen-pixel square around the point last tested in selectPointAt; finishDrag uses it to
     * tell a drop in place from a real move, so it must be set whenever selectedMarker is.
     */
    private var hitRect: Rect? = null
    /**
     * Lets closePolygonIfReady close the outline again after an edit; set by closePolygon and by
     * loadGeofence when three or more points load.
     */
    var canClose = false
    var isClosed = false
    private val mutableIntersection = MutableLiveData<Boolean>()
    val intersectionFlag: LiveData<Boolean> = mutableIntersection
    private val pointEventLive = SingleLiveEvent<LatLng>()
    private val mutableLocationDenied = MutableLiveData<Boolean>()
    val locationDenied: LiveData<Boolean> = mutableLocationDenied

    private val mutableGeofences = MutableLiveData<List<Geofence>>()
    val geofences: LiveData<List<Geofence>> = mutableGeofences
    private val mutableSelectedGeofence = MutableLiveData<Geofence>()
    private val selectedGeofence: LiveData<Geofence> = mutableSelectedGeofence
    private var polygons = ArrayList<Polygon>()
    private val mutablePolygonPoints = MutableLiveData<ArrayList<LatLng>>()
    val polygonPoints: LiveData<ArrayList<LatLng>> = mutablePolygonPoints

    var points = ArrayList<LatLng>()
        private set
    /**
     * Points in the order they were added or last moved; undo removes the point equal to its last
     * entry, so it must hold every point in points.
     */
    var history = ArrayList<LatLng>()
    private var markers = ArrayList<Marker>()

    var autoCenter = true

    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    companion object {
        private fun GeofenceMapViewModel.moveCameraWithBounds() {
            if (map != null && points.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Runs on the main dispatcher because camera calls on GoogleMap need the main
                    // thread; padding is 32dp converted to pixels.
                    val bounds = GeofenceSelection.boundsOf(points)
                    map!!.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds, UiUtils.dpToPixels(appContext, 32f).toInt()
                        )
                    )
                }
            }
        }

        private fun GeofenceMapViewModel.createsIntersection(points: ArrayList<LatLng>): Boolean {
            // When the outline is already closed, the first point is appended so the closing edge
            // is tested as well.
            val closedLoop = ArrayList(points).apply {
                if (isClosed) add(points.first())
            }
            val segments = Geometry.toSegments(closedLoop)
            // Every segment is compared with every segment, itself included; a pair only counts
            // when segmentsIntersect is true and sharesEndpoint is false.
            return segments.any { a ->
                segments.any { b ->
                    segmentsIntersect(a.start, a.end, b.start, b.end) && !a.sharesEndpoint(b)
                }
            }
        }

        private fun GeofenceMapViewModel.removeDuplicateClosingPoint(points: MutableList<LatLng>) {
            // Drops one trailing copy of the first point; a single-point list also has first equal
            // to last, so it becomes empty.
            if (points.isNotEmpty() && points.first() == points.last()) points.removeLast()
        }

        private fun GeofenceMapViewModel.addMarker(latLng: LatLng): Marker? {
            return map!!.addMarker(
                MarkerOptions()
                    .icon(markerIcon)
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .flat(false)
            ).apply {
                // The tag holds the position so selectPointAt can find this marker by comparing
                // tags with entries of points.
                this?.tag = latLng
            }
        }

        private fun GeofenceMapViewModel.replacePoint(old: LatLng, new: LatLng) {
            val newList = ArrayList(points)
            val index = newList.indexOf(old)
            // An old position not found in points leaves everything unchanged and posts nothing.
            if (index > -1) {
                newList.removeAt(index)
                newList.add(index, new)
                // On intersection points keeps the old position but is still posted below, so
                // observers redraw the outline without the move.
                if (createsIntersection(newList)) {
                    mutableIntersection.postValue(true)
                } else {
                    points = newList
                    // The moved point goes to the end of history, so the next undo removes it
                    // first.
                    history.remove(old)
                    history.add(new)
                    mutableIntersection.postValue(false)
                }
                mutablePolygonPoints.postValue(points)
            }
        }

        private fun GeofenceMapViewModel.closePolygonIfReady() {
            if (canClose && points.size >= 3) closePolygon()
        }

        private fun GeofenceMapViewModel.closePolygon() {
            // Tests the outline with its closing edge; on success the posted list carries the
            // first point again at its end, while points itself is left open-ended.
            val test = ArrayList(points)
            test.add(points.first())
            if (createsIntersection(test)) {
                mutableIntersection.postValue(true)
            } else {
                isClosed = true
                canClose = true
                mutableIntersection.postValue(false)
                mutablePolygonPoints.postValue(test)
            }
        }

        /**
         * Returns the two points of the list nearest to target by great-circle distance, nearest
         * first; with a single point the second stays the MAX_VALUE sentinel.
         */
        private fun GeofenceMapViewModel.findNearestPair(
            target: LatLng,
            points: ArrayList<LatLng>
        ): Pair<LatLng, LatLng> {
            val tmp = ArrayList(points)
            var nearest1 = LatLng(Double.MAX_VALUE, Double.MAX_VALUE)
            var nearest2 = LatLng(Double.MAX_VALUE, Double.MAX_VALUE)
            var min1 = Double.MAX_VALUE
            var min2 = Double.MAX_VALUE

            for (p in tmp) {
                val d = SphericalUtil.computeDistanceBetween(target, p)
                if (d < min1) {
                    min1 = d
                    nearest1 = p
                }
            }
            // Removing the first winner before the second pass keeps the two results distinct,
            // unless the list holds two equal points.
            tmp.remove(nearest1)
            for (p in tmp) {
                val d = SphericalUtil.computeDistanceBetween(target, p)
                if (d < min2) {
                    min2 = d
                    nearest2 = p
                }
            }
            return Pair(nearest1, nearest2)
        }
    }

    /**
     * si ya estamos al inicio y no hay puntos no hace undo
     * si solamente hay 3 puntos y undo borrar el ultimo y actualizar la lista de puntos
     */
    fun undoLastPoint() {
        // With more than three points the undo also decides whether the outline can stay closed;
        // three or fewer points always leave it open.
        if (points.size > 3) {
            // Remove duplicate closing point if polygon is closed
            removeDuplicateClosingPoint(points)
            removeDuplicateClosingPoint(history)
            // Try to remove the last added point
            if (points.isNotEmpty()) {
                // Relies on history being non-empty here; last() throws on an empty list.
                points.remove(history.last())
                history.removeLast()
            }

            // Reopen the outline if closing it would intersect, otherwise try to close it
            if (canClosePolygon()) {
                isClosed = false
                mutablePolygonPoints.postValue(points)
            } else {
                mutablePolygonPoints.postValue(points)
                closePolygonIfReady()
            }
        } else if (points.isNotEmpty() && points.size <= 3) { //borrar un punto
            isClosed = false
            points.remove(history.last())
            history.removeLast()
            mutablePolygonPoints.postValue(points)
        }
    }

    fun drawGeofences(geofences: List<Geofence>) {
        if (map == null)
            return
        // Only the list is reset; the Polygon objects already on the map are not removed here.
        polygons.clear()
        geofences.forEach { geofence ->
            val options = PolygonOptions()
            // The geofence being edited is drawn from GeofenceSelection.selectedPoints rather than
            // from its stored area.
            if (geofence.id == selectedGeofence.value?.id) {
                val pts = GeofenceSelection.selectedPoints.value ?: emptyList()
                options.addAll(pts)
            } else {
                geofence.area.forEach { options.add(LatLng(it.lat, it.lng)) }
            }
            // Skip if no points
            if (options.points.isNotEmpty()) {
                val polygon = map!!.addPolygon(options)
                // The second argument is true for every type other than FORBIDDEN.
                GeofenceSelection.stylePolygon(
                    polygon,
                    geofence.type != GeofenceType.FORBIDDEN.type
                )
                // New polygons follow the current toggle, which starts hidden.
                polygon.isVisible = polygonsVisible
                polygons.add(polygon)
            }
        }
    }

    /**
     * Replaces the selected marker with a new one under the finger; the new marker is not put into
     * markers, so only the next redraw's clear removes it.
     */
    fun dragMarkerTo(x: Int, y: Int): Boolean {
        if (map == null)
            return false
        if (selectedMarker != null) {
            selectedMarker?.remove()
            val latLng = map!!.getProjection().fromScreenLocation(
                Point(x, y) // x, y screen coordinates
            )
            selectedMarker = addMarker(latLng)
            return true
        }
        return false
    }

    fun finishDrag(x: Int, y: Int): Boolean {
        if (map == null)
            return false
        if (selectedMarker != null) {
            // A drop inside the 10dp box of the original point is treated as a tap: the outline is
            // reposted unchanged and the point is emitted once through getPointEvent.
            if (hitRect!!.contains(x, y)) { //when marker dropped in same place
                mutablePolygonPoints.postValue(points)
                pointEventLive.postValue(selectedPoint)
            } else { //when dropped in different place
                val latLng = map!!.projection.fromScreenLocation(Point(x, y))
                // A real move goes through replacePoint and its intersection test.
                replacePoint(selectedPoint!!, latLng)
            }
            // Clearing the selection ends the drag, so later dragMarkerTo and finishDrag calls
            // return false until a new selection.
            selectedPoint = null
            selectedMarker = null
            hitRect = null
            return true
        }
        return false
    }

    fun selectPointAt(x: Int, y: Int): Boolean {
        if (map == null)
            return false
        // Convert 10dp to pixels
        val tapAreaSize =
            TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
                .toInt()

        val iterator: Iterator<LatLng> = points.iterator()
        while (iterator.hasNext()) {
            val latlng = iterator.next()
            // Find the marker whose tag matches the current point
            val marker = markers.firstOrNull { it.tag == latlng }
            val point = map!!.getProjection().toScreenLocation(latlng)
            // Define a small "hit box" around the marker
            hitRect = Rect(
                    point.x - tapAreaSize,  // left
                    point.y - tapAreaSize,  // top
                    point.x + tapAreaSize,  // right
                    point.y + tapAreaSize
            )
            // The first point in list order whose box contains the tap wins, and hitRect keeps
            // that point's box.
            if (hitRect!!.contains(x, y)) {
                // Marker hit
                if (!isClosed && latlng == points.first() && points.size >= 3) {
                    closePolygon()
                } else {

                    selectedPoint = latlng
                    selectedMarker = marker
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns true when closing the current outline would make it intersect itself.
     */
    fun canClosePolygon(): Boolean {
        // Throws if points is empty, since first() has nothing to return.
        val test = ArrayList(points).apply {
            add(points.first())
        }
        return createsIntersection(test)
    }

    /**
     * Funcion para dibujar el poligono y agregar punto al poligono es usado como click sobre el mapa
     *
     */
    fun addPoint(point: LatLng) {
        val newPoints = ArrayList(points)
        // A closed outline gets the new point between its two nearest points. Example: with
        // A,B,C,D and nearest B (1) and C (2), the point goes in at index 2; with nearest A (0)
        // and D (3), it is appended after D, on the closing edge.
        if (isClosed) {
            // The list may end with a copy of the first point; removing it keeps index lookups and
            // lastIndex based on distinct points.
            removeDuplicateClosingPoint(newPoints)
            // If polygon is closed, insert point in the right place (maintain closure)
            val nearestPair = findNearestPair(point, newPoints)
            val index = newPoints.indexOf(nearestPair.first)
            val index2 = newPoints.indexOf(nearestPair.second)
            val insertIndex = index.coerceAtLeast(index2)
            // The wrap-around edge is recognised when the two nearest points are index 0 and the
            // last one. The point then goes after the last point, on the
            // closing edge.
            if (minOf(index, index2) == 0 && maxOf(index, index2) == newPoints.lastIndex) {
                newPoints.add(point) // append at the end, between the last and the first point
            } else {
                newPoints.add(insertIndex, point) // insert between nearest two points
            }
        } else {
            // Open outline: append the point
            newPoints.add(point)
            isClosed = false
        }

        // Reject the change if it makes the outline intersect itself
        if (createsIntersection(newPoints)) {
            // A rejected point changes neither points nor history; only intersectionFlag reports
            // it.
            mutableIntersection.postValue(true)
        } else {
            points = newPoints
            history.add(point)
            mutableIntersection.postValue(false)
            mutablePolygonPoints.postValue(points)
        }
    }

    /**
     * cuando cargar o rotar la pantalla todos los puntos deben darse de nuevo
     */
    fun redraw() {
        if (map == null)
            return

        //clean markers and shapes
        map!!.clear()
        markers.clear()

        // Re-add markers
        points.forEach { markers.add(addMarker(it)!!) }

        // Draw polyline if points exist
        if (points.isNotEmpty()) {
            // The polyline joins the points in list order and is not closed; the closing edge
            // appears only through the polygon below.
            val polylineOptions = PolylineOptions()
            points.forEach { polylineOptions.add(it) }
            val polyline = map!!.addPolyline(polylineOptions)
            GeofenceSelection.stylePolyline(polyline)
        }

        val mode = savedStateHandle.get<Int>("mode")
        // Draw closed polygon
        if (isClosed && points.isNotEmpty()) {
            val options = PolygonOptions()
            points.forEach { options.add(it) }
            val polygon = map!!.addPolygon(options)
            //in mode 2, a forbidden geofence keeps the forbidden style
            val allowedStyle = mode != 2 ||
                    selectedGeofence.value?.type != GeofenceType.FORBIDDEN.type
            GeofenceSelection.stylePolygon(polygon, allowedStyle, false)
        }

        // Load the other geofences in mode 1
        if (mode == 1)
            // In mode 1 the stored geofences are fetched again and posted to geofences, because
            // clear removed them.
            loadExistingGeofences()
    }

    fun requestLocation(context: Context) {
        try {
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            // Removes any earlier callback first, so only one location subscription is active at a
            // time.
            locationCallback?.let { locationClient?.removeLocationUpdates(it) }
            locationCallback = null
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    for (loc in result.locations) {
                        // Only the first non-null location is used, and only while map is set; a
                        // result with none posts locationDenied true.
                        if (loc != null && map != null) {
                            // Center the map on the user's current location
                            if (autoCenter) {
                                moveCameraTo(
                                    LatLng(
                                        loc.latitude,
                                        loc.longitude
                                    )
                                )
                            }
                            // Updates keep arriving after this return until the callback is
                            // removed by a later call or onCleared.
                            return
                        }
                    }
                    mutableLocationDenied.postValue(true)
                }
            }
            fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            locationClient = fusedLocationClient
            locationCallback = callback
        } catch (e: SecurityException) {
            // Requesting updates without location permission throws SecurityException, which is
            // reported as denied.
            mutableLocationDenied.postValue(true)
        }
    }

    override fun onCleared() {
        // Stops location updates so the callback no longer refers to this view model after it is
        // cleared.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        super.onCleared()
    }

    /**
     * Location counts as denied while fine location is not granted.
     */
    fun refreshLocationTint() {
        // setValue rather than postValue, so this must be called on the main thread.
        mutableLocationDenied.value = ContextCompat.checkSelfPermission(
            appContext, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    }

    fun moveCameraTo(target: LatLng) {
        if (map == null) return  // Exit early if map is not yet initialized
        // Zoom 19 is close to the most detailed level of the map.
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 19f))
    }

    fun getPointEvent(): LiveData<LatLng> {
        return pointEventLive
    }

    fun togglePolygonsVisible() {
        polygonsVisible = !polygonsVisible
        // Applies the new flag to every polygon kept by drawGeofences.
        polygons.forEach { polygonsVisible.let { visible -> it.setVisible(visible) } }
    }

    fun removePoint(point: LatLng) {
        // The outline is reopened, then closed again only if canClose is set and at least three
        // points remain.
        isClosed = false
        points.remove(point)
        history.remove(point)
        mutablePolygonPoints.postValue(points)
        closePolygonIfReady()
    }

    fun loadExistingGeofences() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or empty list is skipped, so the previously posted geofences stay in place.
            repo.getGeofences(false).collect { resource ->
                resource.data?.let { list ->
                    if (list.isNotEmpty()) mutableGeofences.postValue(list)
                }
            }
        }
    }

    fun loadGeofence(geofenceId: String) {
        viewModelScope.launch(context = Dispatchers.IO) {
            repo.getGeofence(geofenceId).collect { g ->
                mutableSelectedGeofence.postValue(g)
                // The points come from GeofenceSelection.selectedPoints, not from the emitted
                // geofence, and are swapped on the main thread because redraw touches the map.
                withContext(Dispatchers.Main) {
                    points.clear()
                    val pts = GeofenceSelection.selectedPoints.value ?: emptyList()
                    points.addAll(pts)
                    // Three or more points load as a closed outline; e.g. two points load open
                    // with canClose false.
                    isClosed = points.size > 2
                    canClose = points.size > 2
                    moveCameraWithBounds()
                    // history becomes a copy in list order, so undo removes the loaded points from
                    // the last one backwards.
                    history = ArrayList(points)
                    mutablePolygonPoints.postValue(points)
                    redraw()
                }
            }
        }
    }

    fun getHelpTips(context: Context): List<Pair<String, String>> {
        val headers =
            context.resources.getStringArray(com.tordavio.wagz.R.array.geofence_help_tips_headers)
        val descriptions = context.resources.getStringArray(com.tordavio.wagz.R.array.geofence_help_tips_descriptions)
        val pairs: MutableList<Pair<String, String>> = ArrayList<Pair<String, String>>()
        // The two arrays are paired by index; descriptions must have at least as many entries as
        // headers, and extra descriptions are ignored.
        for (i in headers.indices) {
            pairs.add(Pair(headers[i], descriptions[i]))
        }
        return pairs
    }
}
