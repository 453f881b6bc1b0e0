// Stands for android-maps-utils' heatmap (HeatmapTileProvider, WeightedLatLng): keeps the weighted points and radius it is built with.
package com.google.maps.android.heatmaps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileProvider

open class WeightedLatLng(val point: LatLng, val intensity: Double)

class HeatmapTileProvider private constructor(val data: List<WeightedLatLng>, val radius: Int) : TileProvider {

    class Builder {
        private var data: List<WeightedLatLng> = emptyList()
        private var radius = 20

        fun weightedData(data: Collection<WeightedLatLng>) = apply { this.data = ArrayList(data) }

        fun radius(radius: Int) = apply { this.radius = radius }

        fun build(): HeatmapTileProvider {
            check(data.isNotEmpty()) { "No input points." }
            return HeatmapTileProvider(data, radius)
        }
    }
}
