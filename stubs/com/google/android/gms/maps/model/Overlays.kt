// Stands for the Maps SDK's tile and ground overlays (TileProvider, TileOverlay, GroundOverlay and their options): kept as given.
package com.google.android.gms.maps.model

import java.util.function.Consumer

interface TileProvider

class TileOverlayOptions {
    var tileProvider: TileProvider? = null
        private set

    fun tileProvider(provider: TileProvider) = apply { tileProvider = provider }
}

class TileOverlay internal constructor(options: TileOverlayOptions, onRemove: Consumer<MapItem>) : MapItem(onRemove) {
    val tileProvider = options.tileProvider

    /** Tiles are not cached here: nothing to clear. */
    fun clearTileCache() {}
}

class GroundOverlayOptions {
    var image: BitmapDescriptor? = null
        private set
    var bounds: LatLngBounds? = null
        private set

    fun image(image: BitmapDescriptor) = apply { this.image = image }
    fun positionFromBounds(bounds: LatLngBounds) = apply { this.bounds = bounds }
}

class GroundOverlay internal constructor(options: GroundOverlayOptions, onRemove: Consumer<MapItem>) : MapItem(onRemove) {
    val image = options.image
    val bounds = options.bounds
}

/** The four corners of what the map shows, and the box around them. */
data class VisibleRegion(
    @JvmField val nearLeft: LatLng,
    @JvmField val nearRight: LatLng,
    @JvmField val farLeft: LatLng,
    @JvmField val farRight: LatLng,
    @JvmField val latLngBounds: LatLngBounds
)
