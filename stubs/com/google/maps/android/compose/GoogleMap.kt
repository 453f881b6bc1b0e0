// Stands for maps-compose (GoogleMap, Marker, Polyline, MarkerState, CameraPositionState, MapProperties, MapType, MapUiSettings): a plain box that shows the map content and reports itself loaded at once.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

enum class MapType { NORMAL, HYBRID }

data class MapProperties(val mapType: MapType = MapType.NORMAL)

data class MapUiSettings(val compassEnabled: Boolean = true, val zoomControlsEnabled: Boolean = true)

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position by mutableStateOf(position)
}

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)) {
    var position by mutableStateOf(position)

    /** The map box's size is not known here: a bounds update keeps the zoom. */
    fun move(update: CameraUpdate) {
        position = update.positionAfter(position, 0, 0)
    }

    companion object {
        /** Kept in the saved state as numbers (the stand-in CameraPosition is not Parcelable). */
        val Saver: Saver<CameraPositionState, List<Double>> = Saver(
            save = { listOf(it.position.target.latitude, it.position.target.longitude, it.position.zoom.toDouble()) },
            restore = { CameraPositionState(CameraPosition(LatLng(it[0], it[1]), it[2].toFloat())) })
    }
}

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = CameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Box(modifier) { content() }
    LaunchedEffect(Unit) { onMapLoaded() }
}

/** Draws nothing: the stand-in map has no tiles to draw on. */
@Composable
fun Marker(state: MarkerState = MarkerState(), icon: BitmapDescriptor? = null, zIndex: Float = 0f) {
}

/** Draws nothing: the stand-in map has no tiles to draw on. */
@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    width: Float = 10f,
    zIndex: Float = 0f,
    pattern: List<PatternItem>? = null,
    startCap: Cap? = null,
    endCap: Cap? = null
) {
}
