// Stands for the Maps SDK's markers and shapes (Marker, Polygon, Polyline, Circle, their options, stroke patterns and caps): what the code adds to a map, kept as given.
package com.google.android.gms.maps.model

import java.util.function.Consumer

class MarkerOptions {
    lateinit var position: LatLng
        private set
    var icon: BitmapDescriptor? = null
        private set
    var snippet: String? = null
        private set
    var anchorU = 0.5f
        private set
    var anchorV = 1f
        private set
    var isFlat = false
        private set
    var isDraggable = false
        private set
    var zIndex = 0f
        private set

    fun position(position: LatLng) = apply { this.position = position }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun flat(flat: Boolean) = apply { isFlat = flat }
    fun draggable(draggable: Boolean) = apply { isDraggable = draggable }
    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }
}

class Marker internal constructor(options: MarkerOptions, onRemove: Consumer<MapItem>) : MapItem(onRemove) {
    var position: LatLng = options.position
    val icon = options.icon
    val snippet = options.snippet

    init {
        zIndex = options.zIndex
    }
}

open class PatternItem internal constructor(val length: Float)

class Dash(length: Float) : PatternItem(length)

class Gap(length: Float) : PatternItem(length)

open class Cap internal constructor()

class RoundCap : Cap()

class PolygonOptions {
    val points = ArrayList<LatLng>()
    var fillColor = 0
        private set
    var strokeColor = 0xff000000.toInt()
        private set
    var strokeWidth = 10f
        private set

    fun add(vararg points: LatLng) = apply { this.points.addAll(points) }
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
}

class Polygon internal constructor(options: PolygonOptions, onRemove: Consumer<MapItem>) : MapItem(onRemove) {
    var points: List<LatLng> = ArrayList(options.points)
    var fillColor = options.fillColor
    var strokeColor = options.strokeColor
    var strokeWidth = options.strokeWidth
}

class PolylineOptions {
    val points = ArrayList<LatLng>()
    var color = 0xff000000.toInt()
        private set
    var width = 10f
        private set
    var pattern: List<PatternItem>? = null
        private set
    var startCap: Cap? = null
        private set
    var endCap: Cap? = null
        private set
    var zIndex = 0f
        private set

    fun add(vararg points: LatLng) = apply { this.points.addAll(points) }
    fun color(color: Int) = apply { this.color = color }
    fun width(width: Float) = apply { this.width = width }
    fun pattern(pattern: List<PatternItem>?) = apply { this.pattern = pattern }
    fun startCap(cap: Cap) = apply { startCap = cap }
    fun endCap(cap: Cap) = apply { endCap = cap }
    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }
}

class Polyline internal constructor(options: PolylineOptions, onRemove: Consumer<MapItem>) : MapItem(onRemove) {
    var points: List<LatLng> = ArrayList(options.points)
    var color = options.color
    var width = options.width
    var pattern = options.pattern

    init {
        zIndex = options.zIndex
    }
}

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius = 0.0
        private set
    var fillColor = 0
        private set
    var strokeColor = 0xff000000.toInt()
        private set
    var strokeWidth = 10f
        private set

    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Double) = apply { this.radius = radius }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
}

class Circle internal constructor(options: CircleOptions, onRemove: Consumer<MapItem>) : MapItem(onRemove) {
    var center: LatLng = options.center ?: throw IllegalArgumentException("no center")
    var radius = options.radius
    var fillColor = options.fillColor
    var strokeColor = options.strokeColor
    var strokeWidth = options.strokeWidth
}
