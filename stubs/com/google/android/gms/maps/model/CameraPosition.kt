// Stands for the Maps SDK's CameraPosition: where the map looks (target and zoom).
package com.google.android.gms.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float) {

    class Builder {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0f

        fun target(target: LatLng): Builder {
            this.target = target
            return this
        }

        fun zoom(zoom: Float): Builder {
            this.zoom = zoom
            return this
        }

        fun build() = CameraPosition(target, zoom)
    }

    companion object {
        @JvmStatic
        fun fromLatLngZoom(target: LatLng, zoom: Float) = CameraPosition(target, zoom)
    }
}
