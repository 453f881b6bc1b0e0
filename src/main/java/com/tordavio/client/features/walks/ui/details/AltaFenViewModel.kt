/*
 * Loads one walk by its id and turns the walk's location list into map geometry. When the view
 * model is created, its init block collects the repository's walk flow into a state flow, and the
 * UI reads it through the read-only walk property. Callers turn a walk into segments with
 * toGeoSegments and then pass those segments to buildBounds, createMarkers and createPolylines.
 * Only buildBounds accepts an empty list, because the other two read segments[0]. Marker icons are
 * drawables rasterized to bitmaps at their intrinsic size.
 */
package com.tordavio.client.features.walks.ui.details

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.model.WalksRepository
import com.tordavio.client.model.GeoLineSegment
import com.tordavio.wagz.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AltaFenViewModel(
    private val walksRepo: WalksRepository,
    savedStateHandle: SavedStateHandle,
    private val app: Application,
) : AndroidViewModel(app) {
    /**
     * Reads the same navigation arguments the fragment received, so both use the same walkId.
     */
    private val args = AltaFenFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val walkState = MutableStateFlow<PetWalk?>(null)
    val walk = walkState.asStateFlow()

    init {
        // Collection lasts until viewModelScope is cancelled when the view model is cleared, so
        // each later emission from the repository replaces the current walk.
        viewModelScope.launch {
            walksRepo.getWalkFlow(args.walkId).collect { newWalk ->
                walkState.value = newWalk
            }
        }
    }

    fun buildBounds(segments: List<GeoLineSegment>): LatLngBounds {
        // LatLngBounds.Builder.build() throws when no point was included, so an empty list gets a
        // zero-size box at (0,0) instead.
        if (segments.isEmpty()) {
            val origin = LatLng(0.0, 0.0)
            return LatLngBounds(origin, origin)
        }

        val bounds = LatLngBounds.Builder()

        segments.forEach {
            bounds.include(it.start)
            // An open segment, whose end is null, adds only its start point.
            it.end?.let { bounds.include(it) }
        }

        return bounds.build()
    }

    // The first location opens a segment, the second closes it, and each later
    // location adds a segment starting where the previous one ended.
    fun toGeoSegments(walk: PetWalk?): List<GeoLineSegment> {
        val geoSegments = mutableListOf<GeoLineSegment>()
        if (walk == null) {
            return geoSegments
        }
        val locations = walk.locations
        if (locations.isNullOrEmpty()) {
            return geoSegments
        }
        // For locations A, B, C the result is [A–B, B–C]. For a single location A the result is
        // [A–null].
        locations.forEachIndexed { index, (lat, lng) ->
            when (index) {
                0 -> {
                    val startSegment = GeoLineSegment(LatLng(lat, lng), null)
                    geoSegments.add(startSegment)
                }

                1 -> {
                    geoSegments[0].end = LatLng(lat, lng)
                }

                else -> {
                    val lastSegment = geoSegments[geoSegments.lastIndex]
                    // From the third location on, the previous segment always has a non-null end,
                    // because index 1 closed the first segment. So each new segment starts at a
                    // real point.
                    val nextSegment = GeoLineSegment(lastSegment.end, LatLng(lat, lng))
                    geoSegments.add(nextSegment)
                }
            }
        }

        return geoSegments
    }

    fun createMarkers(segments: List<GeoLineSegment>): List<MarkerOptions> {
        val markers = mutableListOf<MarkerOptions>()

        // Throws when segments is empty, so callers must pass at least one segment.
        markers.add(
            MarkerOptions()
                .position(segments[0].start)
                .icon(drawableToBitmapDescriptor(R.drawable.walk_start)),
        )

        // The end marker is added only when the last segment is closed, so a walk with one
        // location gets only a start marker.
        segments.last().end?.let { end ->
            markers.add(
                MarkerOptions().position(end).icon(drawableToBitmapDescriptor(R.drawable.walk_end)),
            )
        }

        return markers
    }

    fun createPolylines(segments: List<GeoLineSegment>): List<PolylineOptions> {
        val polylines = mutableListOf<PolylineOptions>()

        // With one open segment there is nothing to draw. An empty list reaches segments[0] and
        // throws. When there are two or more segments from toGeoSegments, every end is non-null.
        // Each segment becomes its own two-point polyline.
        if (segments.size > 1 || segments[0].end != null) {
            segments.forEach {
                polylines.add(
                    PolylineOptions()
                        .add(it.start, it.end),
                )
            }
        }

        return polylines
    }

    private fun drawableToBitmapDescriptor(
        @DrawableRes drawableId: Int,
    ): BitmapDescriptor? {
        val context = app.baseContext
        // Returns null when the resource can't be loaded, and the marker then gets a null icon.
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null

        val canvas = Canvas()
        // Bitmap.createBitmap needs positive dimensions, so the drawable must report an intrinsic
        // width and height.
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
        canvas.setBitmap(bitmap)
        // A newly loaded drawable has empty bounds and would draw nothing, so its bounds are set
        // to cover the whole bitmap.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
