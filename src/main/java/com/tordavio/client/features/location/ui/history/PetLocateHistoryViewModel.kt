/*
 * Holds the history screen's state and loads it through the repository, publishing results by
 * LiveData. petId, dayOffset, mode and heatmapStep must be set before loadLocationsByDate, which
 * picks the date range and the endpoint from them. Activity mode posts one day's records; heatmap
 * mode parses weighted points and also computes bounds covering them. The loading flag is posted
 * true before each request and false after it. The create methods turn records into map markers
 * and route segments for the screen to draw.
 */
package com.tordavio.client.features.location.ui.history

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.DateTimeUtils
import app.common2.UiUtils
import com.google.maps.android.heatmaps.WeightedLatLng
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.model.RalsaVioRepository
import com.tordavio.wagz.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import androidx.core.content.ContextCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PetLocateHistoryViewModel @Inject constructor(
    private val repository: RalsaVioRepository
) : ViewModel() {

    /**
     * Set to an empty list when the activity request fails.
     */
    private var locationsData = MutableLiveData<List<RalsaVio>>()
    val locationsLiveData: LiveData<List<RalsaVio>> = locationsData

    private var heatmapData = MutableLiveData<List<WeightedLatLng>>()
    val heatmapLiveData: LiveData<List<WeightedLatLng>> = heatmapData

    private val loadingData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingData

    /**
     * -1 until the screen sets it; it is sent to the repository as given.
     */
    var petId: Int = -1
    /**
     * Passed to startOfDayOffset, so 0 is today and other values shift by whole days.
     */
    var dayOffset: Int = 0
    var mode: HistoryMode = HistoryMode.ACTIVITY

    /**
     * Number of days the heatmap covers, ending with the selected day.
     */
    var heatmapStep: Int = 1

    /**
     * Updated only by a successful heatmap parse that has at least one point; otherwise it keeps
     * its previous value.
     */
    var bounds: LatLngBounds? = null

    fun dateAt(offset: Int = dayOffset) = DateTimeUtils.startOfDayOffset(offset)

    fun getDateLabel() = DateTimeUtils.formatZonedDateTime(dateAt(), "EEEE, MMMM d")

    fun loadLocationsByDate() {
        viewModelScope.launch {
            loadingData.postValue(true)
            if (mode == HistoryMode.ACTIVITY) {
                // Range is the selected day's start to the next day's start.
                val response = repository.getPetLocationsByDate(petId, startDateText(), endDateText())
                locationsData.postValue(if (response is NetworkResponse.Success) response.body.data!! else listOf())
            } else {
                val lds = arrayListOf<WeightedLatLng>()
                val response = repository.getPetHeatMapLocationsByDate(petId, startDateText(), endDateText())
                if (response is NetworkResponse.Success) {
                    // Keys are "lat,lng" strings, values are the visit intensity
                    val data = response.body.data as HashMap<String, Number>
                    // A bad key or an empty map throws (build needs at least one point); the
                    // points parsed so far are still posted, and bounds is left unchanged.
                    try {
                        val builder = LatLngBounds.Builder()
                        data.forEach { (locString, v) ->
                            val intensity = v.toInt()
                            val locAry = locString.split(",")
                            val lat = locAry[0].toDouble()
                            val lng = locAry[1].toDouble()
                            val latLng = LatLng(lat, lng)
                            lds.add(WeightedLatLng(latLng, intensity.toDouble()))
                            builder.include(latLng)
                        }
                        bounds = builder.build()
                    } catch (ex: Exception) { }
                }
                // Posted even when the request fails, so observers get an empty list instead of
                // old points.
                heatmapData.postValue(lds)
            }
            loadingData.postValue(false)
        }
    }

    fun refresh() {
        // Loads the selected day (or heatmap range) again; nothing else fetches the history.
        loadLocationsByDate()
    }

    private fun startDateText(): String {
        var startOfToday = dateAt()
        if (mode == HistoryMode.HEATMAP) {
            // With heatmapStep 7 and dayOffset 0 this gives today minus 6 days; with the end at
            // tomorrow's start, the range is 7 whole days. A step of 1 leaves it unchanged.
            startOfToday = startOfToday.plusDays(1L - heatmapStep)
        }
        return DateTimeUtils.formatZonedDateTime(startOfToday)
    }

    private fun endDateText(): String {
        return DateTimeUtils.formatZonedDateTime(dateAt().plusDays(1))
    }

    /**
     * The snippet shows the record's posted time, parsed as UTC and formatted as "h:mm a", above
     * markerType; the icon is centred on the point.
     */
    fun createMarkerOptions(location: RalsaVio, bitmap: Bitmap, markerType: String, zIndex: Float): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(location.lat, location.lng))
            .snippet("${
                DateTimeUtils.formatZonedDateTime(DateTimeUtils.parseUtc(location.posted), "h:mm a")}\n$markerType"
            )
            .anchor(0.5f, 0.5f)
            .draggable(false)
            .zIndex(zIndex)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    /**
     * A two-point segment 7 dp wide with round caps; its zIndex of 1 places it relative to markers
     * by the zIndex the caller gives them.
     */
    fun createRoutePolyline(start: RalsaVio, end: RalsaVio, context: Context): PolylineOptions {
        return PolylineOptions()
            .add(start.toLatLng(), end.toLatLng())
            .color(ContextCompat.getColor(context, R.color.pet_location_marker_segment))
            .startCap(RoundCap())
            .endCap(RoundCap())
            .zIndex(1f)
            .width(
                UiUtils.dpToPixels(
                    context,
                    7f
                )
            )
    }
}
