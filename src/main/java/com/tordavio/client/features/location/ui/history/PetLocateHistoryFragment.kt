/*
 * Shows one day of a pet's location history on a Google map in two modes: an activity mode that
 * plots filtered points as typed markers, draws route segments up to a selected point and animates
 * a pet marker along them, and a heatmap mode that renders weighted data as a tile overlay.
 * onViewCreated requests the map, and onMapReady stores it, sets mapReady and only then starts
 * observing locations. Each location emission is filtered into historyLocations, redrawn, and
 * resets the range slider, which schedules automatic playback. Playback runs in a fresh coroutine
 * scope per start and is halted by clearing playing and cancelling that scope. Day arrows, the
 * date picker and the range buttons change view model fields and then call refresh, whose
 * emissions drive all redrawing.
 */
package com.tordavio.client.features.location.ui.history

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentRalsaVioHistoryBinding
import app.common2.AppUtils
import app.common2.LatLngInterpolator
import app.common2.UiUtils
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.ui.map.GarlaTorMapViewModel
import com.tordavio.wagz.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.tordavio.client.ui.widget.ThreeValueRangeSlider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import ui.makeEdgeToEdge
import ui.toMinutes
import java.util.ArrayList
import kotlin.math.abs

/**
 * Implements OnMapReadyCallback so getMapAsync can hand over the map, and ImageLoadCallback so
 * onLoadFinished runs once the pet profile image has loaded and can be rendered into the marker
 * icon.
 */
class PetLocateHistoryFragment : PetLocateHistoryFragmentBase(), OnMapReadyCallback,
    AppUtils.ImageLoadCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentRalsaVioHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared with the activity; its pet takes priority over the navigation argument in getPetId.
     */
    private val petMapViewModel: GarlaTorMapViewModel by activityViewModels()
    private val historyViewModel: PetLocateHistoryViewModel by viewModels()
    private val args: PetLocateHistoryFragmentArgs by navArgs()

    /**
     * Assigned only in onMapReady, so any method that touches map before the map is ready throws.
     */
    private lateinit var map: GoogleMap
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var petImage: FrameLayout
    /**
     * Created in onLoadFinished and stays null until the first image load completes;
     * animateToPosition returns early while it is null.
     */
    private var petMarker: Marker? = null
    /**
     * The current playback position; reset to the first point on each non-empty emission, and
     * drawPetPoints draws route segments only up to its time.
     */
    private var selectedLocation: RalsaVio? = null
    /**
     * Checked by both the playback loop and the animation loop on every step, so clearing it stops
     * movement at the next frame.
     */
    private var playing = false
    /**
     * Replaced on every start because a cancelled scope cannot run new coroutines.
     */
    private var playbackScope: CoroutineScope? = null
    private var heatmapOverlay: TileOverlay? = null
    /**
     * When true, finishing a scrub restarts playback; pausing clears it so a scrub leaves playback
     * stopped.
     */
    private var resumePending = false
    /**
     * Reset in onViewCreated so location emissions are ignored until the new view's map is ready.
     */
    private var mapReady = false

    /**
     * The four marker bitmaps are built in onViewCreated and chosen per point in drawPetPoints.
     */
    private lateinit var lowAccuracyPointMarker: Bitmap
    private lateinit var gpsPointMarker: Bitmap
    private lateinit var walkPointMarker: Bitmap
    private lateinit var correctionPointMarker: Bitmap

    /**
     * Lives for the whole fragment; onStop cancels only its children, so later launches still
     * work.
     */
    private val animationScope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the filtered points for the current day; it is cleared and refilled in place, so the
     * playback and slider code that keep a reference to it see the new contents.
     */
    private val historyLocations = ArrayList<RalsaVio>()

    // Filter state
    private var showGpsPoints = true
    /**
     * Each flag mirrors one filter checkbox: applyFilters copies checkboxes into the flags,
     * syncFilterCheckboxes copies the flags back, and changing the day sets all four to true.
     */
    private var showWalkPoints = true
    private var showLowAccuracyPoints = true
    private var showGeofencePoints = true

    private fun isFragmentActive(): Boolean = isAdded && !isDetached

    /**
     * Uses the shared pet's id when one is loaded, otherwise the id passed in the navigation
     * arguments.
     */
    private fun getPetId(): Int {
        return if (petMapViewModel.pet.value == null) {
            args.petId
        } else {
            petMapViewModel.pet.value!!.id.toInt()
        }
    }

    /**
     * Lets drawPetPoints tell "no data for the day" apart from "filters hid every point".
     */
    private fun hasAnyFilterOff(): Boolean {
        return !showGpsPoints || !showWalkPoints || !showLowAccuracyPoints || !showGeofencePoints
    }

    /**
     * Limits the picker to the range from historyViewModel.dateAt(-14) to dateAt(0), preselects
     * the currently shown day, and uses HistoryDateValidator to decide which days are selectable.
     */
    private fun showDatePicker() {
        val constraints = CalendarConstraints.Builder()
            .setValidator(HistoryDateValidator())
            .setStart(historyViewModel.dateAt(-14).toInstant().toEpochMilli())
            .setEnd(historyViewModel.dateAt(0).toInstant().toEpochMilli())
            .build()
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.locate_pet_history_select_date_title))
                .setSelection(
                    historyViewModel.dateAt()
                        .toInstant()
                        .toEpochMilli()
                )
                .setCalendarConstraints(constraints)
                .build()
        // Playback is stopped before the offset changes, so no animation keeps running against the
        // previous day's points.
        datePicker.addOnPositiveButtonClickListener { selection ->
            stopPlayback()
            // The picker gives the chosen day's midnight in UTC.
            val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC)
                .toLocalDate().atStartOfDay()
            // Today comes from the device's default zone, while the picked day is read in UTC, so
            // two calendar dates are compared rather than instants.
            val todayDateTime = LocalDateTime.now().toLocalDate().atStartOfDay()
            // E.g. a selected day 3 days before today gives -3; today gives 0.
            val days = -ChronoUnit.DAYS.between(dateTime, todayDateTime).toInt()
            historyViewModel.dayOffset = days
            historyViewModel.refresh()
        }
        datePicker.show(childFragmentManager, MaterialDatePicker::class.simpleName)
    }

    /**
     * Sets the heatmap range step (the buttons pass 1, 7 or 14); the same value returns early,
     * which avoids a redundant refresh.
     */
    private fun setDaysAgo(days: Int) {
        if (historyViewModel.heatmapStep == days) {
            return
        }
        historyViewModel.heatmapStep = days
        historyViewModel.refresh()
    }

    /**
     * Offset 0 is today, so nothing lies ahead; otherwise filters are reset to show everything and
     * the offset moves one day forward, e.g. -3 becomes -2.
     */
    private fun goToNextDay() {
        if (historyViewModel.dayOffset >= 0) {
            setArrowEnabled(binding.footerIconThree, false)
            return
        }
        // The arrow state set here reflects the day before the move; updateDateLabel sets both
        // arrows again once the new data arrives.
        setArrowEnabled(binding.footerIconThree, true)
        showGpsPoints = true
        showWalkPoints = true
        showLowAccuracyPoints = true
        showGeofencePoints = true
        syncFilterCheckboxes()
        stopPlayback()
        historyViewModel.dayOffset = historyViewModel.dayOffset + 1
        historyViewModel.refresh()
    }

    /**
     * Mirrors goToNextDay, with MIN_DAY_OFFSET as the floor; e.g. from -12 the offset becomes -13,
     * and from -13 the back arrow is disabled and nothing changes.
     */
    private fun goToPreviousDay() {
        if (historyViewModel.dayOffset <= MIN_DAY_OFFSET) {
            setArrowEnabled(binding.footerIcon, false)
            return
        }
        setArrowEnabled(binding.footerIcon, true)
        showGpsPoints = true
        showWalkPoints = true
        showLowAccuracyPoints = true
        showGeofencePoints = true
        syncFilterCheckboxes()
        stopPlayback()
        historyViewModel.dayOffset = historyViewModel.dayOffset - 1
        historyViewModel.refresh()
    }

    /**
     * Any type other than normal, including the hybrid type set in onMapReady, switches to normal,
     * so the first tap after load shows the normal map.
     */
    private fun toggleSatellite() {
        if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) {
            map.mapType = GoogleMap.MAP_TYPE_HYBRID
            binding.iconRight.setImageResource(R.drawable.ic_satellite_on)
        } else {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            binding.iconRight.setImageResource(R.drawable.ic_map_view)
        }
    }

    /**
     * Does nothing with no points or when the fragment is detached. Pausing clears resumePending
     * so a later scrub does not restart playback.
     */
    private fun togglePlayback() {
        if (historyLocations.isEmpty() || !isFragmentActive()) {
            return
        }
        if (playing) {
            resumePending = false
            stopPlayback()
        } else {
            resumePending = true
            // A selection back on the first point means playback finished or never ran, so the map
            // is redrawn to remove earlier route segments before starting again.
            if (historyLocations.first() == selectedLocation) {
                drawPetPoints(historyLocations)
            }
            startPlayback()
        }
    }

    private fun showHistoryLegend() {
        binding.historyCard.visibility = View.VISIBLE
        setLegendTint(true)
    }

    private fun hideHistoryLegend() {
        binding.historyCard.visibility = View.GONE
        setLegendTint(false)
    }

    private fun showHeatmapLegend() {
        binding.summaryCard.visibility = View.VISIBLE
        setLegendTint(true)
    }

    private fun hideHeatmapLegend() {
        binding.summaryCard.visibility = View.GONE
        setLegendTint(false)
    }

    /**
     * Tints the legend icon in the primary color while a legend card is shown and gray otherwise,
     * with SRC_IN replacing the icon's own color.
     */
    private fun setLegendTint(active: Boolean) {
        binding.iconLeft.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (active) R.color.primary else R.color.gray
            ),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Sets playing before launching, because the playback loop exits as soon as it sees the flag
     * cleared.
     */
    private fun startPlayback() {
        val points = historyLocations
        playing = true
        playbackScope = CoroutineScope(Dispatchers.Main)
        binding.footerIconTwo.setImageResource(R.drawable.ic_location_history_pause)
        launchPlayback(points)
    }

    /**
     * Clearing the flag stops loops at their next check, and cancelling the scope interrupts a
     * suspended delay at once.
     */
    private fun stopPlayback() {
        playing = false
        binding.footerIconTwo.setImageResource(R.drawable.ic_location_history_play)
        playbackScope?.cancel()
    }

    /**
     * Plays from the selected point to the end, skipping low-accuracy points; e.g. with points [A,
     * B(low), C, D] and B selected, the sublist [B, C, D] filters to [C, D]. When the selection is
     * not found in points, nothing is launched.
     */
    private fun launchPlayback(points: List<RalsaVio>) {
        playbackScope?.launch {
            val startIndex = points.indexOf(selectedLocation)
            if (startIndex <= -1) return@launch
            val playbackPoints =
                points.subList(startIndex, points.size).filter { !it.isLowAccuracy() }

            // When only low-accuracy points remain, playback ends immediately and the play icon is
            // restored.
            if (playbackPoints.isEmpty()) {
                resumePending = false
                playing = false
                if (isFragmentActive()) {
                    binding.footerIconTwo.setImageResource(R.drawable.ic_location_history_play)
                }
                return@launch
            }

            for (location in playbackPoints) {
                if (!playing) return@launch
                // When the current selection is low-accuracy, the marker moves to the next point
                // without a route segment, because routes are only drawn between points that are
                // not low-accuracy.
                if (selectedLocation?.isLowAccuracy() == true) {
                    selectedLocation = location
                    animateToPosition(location, false)
                } else {
                    animateToPosition(location)
                    // Reaching the last point ends playback and puts the selection back on the
                    // first point, so the next play starts over with a redraw in togglePlayback.
                    if (location == playbackPoints.last()) {
                        resumePending = false
                        playing = false
                        selectedLocation = points.first()
                        if (isFragmentActive()) {
                            binding.footerIconTwo.setImageResource(R.drawable.ic_location_history_play)
                        }
                    }
                }
            }
        }
    }

    /**
     * Offset 0 shows "today" with the forward arrow disabled, -1 shows "yesterday", MIN_DAY_OFFSET
     * shows a date with the back arrow disabled, and any other offset shows a date with both
     * arrows enabled.
     */
    private fun updateDateLabel() {
        val offset = historyViewModel.dayOffset
        when (offset) {
            0 -> {
                setArrowEnabled(binding.footerIconThree, false)
                setArrowEnabled(binding.footerIcon, true)
                binding.labelText.text = getString(R.string.locate_pet_history_today)
            }

            -1 -> {
                setArrowEnabled(binding.footerIconThree, true)
                setArrowEnabled(binding.footerIcon, true)
                binding.labelText.text = getString(R.string.locate_pet_history_yesterday)
            }

            MIN_DAY_OFFSET -> {
                setArrowEnabled(binding.footerIconThree, true)
                setArrowEnabled(binding.footerIcon, false)
                binding.labelText.text = historyViewModel.getDateLabel()
            }

            else -> {
                setArrowEnabled(binding.footerIconThree, true)
                setArrowEnabled(binding.footerIcon, true)
                binding.labelText.text = historyViewModel.getDateLabel()
            }
        }
    }

    /**
     * Enables the slider and play button only when there are points and tints the button to match.
     * The scrub listener captures this points list, and the slider range spans the first to the
     * last point's toMinutes value.
     */
    private fun updatePlaybackUI(points: List<RalsaVio>) {
        binding.rangeSlider.isEnabled = points.isNotEmpty()
        binding.footerIconTwo.isEnabled = points.isNotEmpty()
        binding.footerIconTwo.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    requireContext(), if (binding.footerIconTwo.isEnabled) {
                        R.color.colorPrimary
                    } else {
                        R.color.gray_lightest
                    }
                ), BlendModeCompat.SRC_IN
            )
        )

        binding.rangeSlider.listener = (object : ThreeValueRangeSlider.ScrubberListener {
            override fun onScrubStart() {
                stopPlayback()
            }

            // A value exactly at either end of the range maps to the first or last point. Any
            // other value picks the nearest point by minute difference; e.g. points at 600, 615
            // and 640 with value 620 give 615 (difference 5 versus 20).
            override fun onScrubEnd(value: Float) {
                AppLogger.log("onScrubberPositionSelected: $value")
                val location = when (value) {
                    binding.rangeSlider.rangeStart -> points.firstOrNull()

                    binding.rangeSlider.rangeEnd -> points.lastOrNull()

                    else -> points.minByOrNull {
                        abs(it.zonedDateTime.toMinutes() - value)
                    }
                }
                // Redrawing with the new selection shows route segments only up to the chosen
                // point and places the pet marker there once its image reloads.
                location?.let {
                    selectedLocation = it
                    drawPetPoints(points)
                }

                if (resumePending) {
                    startPlayback()
                }
            }
        })

        val firstPoint = points.firstOrNull()
        val lastPoint = points.lastOrNull()

        if (firstPoint != null && lastPoint != null) {
            binding.rangeSlider.setRange(
                firstPoint.zonedDateTime.toMinutes(),
                lastPoint.zonedDateTime.toMinutes(),
            )

            binding.rangeSlider.setScrubberPosition(
                firstPoint.zonedDateTime.toMinutes(),
            )

            // Runs in animationScope rather than playbackScope, because stopPlayback cancels
            // playbackScope and would cancel this coroutine too. The 500 ms pause comes before
            // auto-start, and setting resumePending afterwards makes a later scrub resume
            // playback.
            animationScope.launch {
                stopPlayback()
                delay(500)
                startPlayback()
                resumePending = true
            }
        } else {
            // With no points the slider collapses to a zero range at 0.
            binding.rangeSlider.setRange(0f, 0f)
            binding.rangeSlider.setScrubberPosition(0f)
        }
    }

    /**
     * Moves the pet marker toward end in frames about 16 ms apart, passing LatLngInterpolator the
     * seconds elapsed since the call began. It stops when the interpolated position equals the end
     * exactly or when playing is cleared. selectedLocation advances to end before the null-marker
     * check, so the selection moves even when no marker exists yet.
     */
    private suspend fun animateToPosition(end: RalsaVio, addPolyline: Boolean = true) {
        var elapsed = SystemClock.uptimeMillis()
        val endLatLng = end.toLatLng()
        val endDateTime = end.zonedDateTime
        val interpolator = LatLngInterpolator()
        val start = selectedLocation
        selectedLocation = end
        petMarker ?: return
        var intermediate: LatLng
        do {
            // elapsed holds the start time, so t grows from 0, e.g. 0.5 after 500 ms.
            val t = (SystemClock.uptimeMillis() - elapsed).toFloat() / 1000L
            intermediate = interpolator.interpolate(t, petMarker!!.position, endLatLng)
            petMarker!!.position = intermediate
            binding.rangeSlider.setScrubberPosition(endDateTime.toMinutes())
            // When addPolyline is true, start must be non-null; each frame adds a segment from
            // start to end.
            if (addPolyline) {
                map.addPolyline(
                    historyViewModel.createRoutePolyline(
                        start!!,
                        selectedLocation!!,
                        requireContext()
                    )
                )
            }
            delay(16L)
        } while (intermediate != endLatLng && playing)
    }

    /**
     * Clearing the map removes every marker, including the pet marker, which comes back through
     * the image load and onLoadFinished. Setting playing to false halts any running animation
     * loop. An empty list shows flipper child 1 only when no filter is off, and child 0 when
     * filters hid every point.
     */
    private fun drawPetPoints(points: List<RalsaVio>) {
        map.clear()
        val boundsBuilder = LatLngBounds.Builder()
        playing = false
        if (points.isEmpty()) {
            binding.viewFlipper.displayedChild = if (!hasAnyFilterOff()) 1 else 0
            return
        }
        binding.viewFlipper.displayedChild = 0
        AppUtils.loadImage(
            requireContext(),
            this,
            "users/{userId}/images/pets/{petId}/profile",
            getPetId(),
            petImage.findViewById(R.id.profileImageView),
            petImage.findViewById(R.id.placeholder_iv),
            true
        )
        var previousPoint: RalsaVio? = null

        for (point in points) {
            val title: String
            val pointCustomMarker: Bitmap

            // Classification order matches the filter in observeHistory: low accuracy first, then
            // walk activity, then geofence correction, with GPS as the fallback.
            when {
                point.isLowAccuracy() -> {
                    title = requireContext().getString(R.string.low_accuracy)
                    pointCustomMarker = lowAccuracyPointMarker
                }

                point.activity == "walk" -> {
                    title = requireContext().getString(R.string.walk_point)
                    pointCustomMarker = walkPointMarker
                }

                point.isSourceGeofenceCorrection() -> {
                    title = requireContext().getString(R.string.geofence_correction)
                    pointCustomMarker = correctionPointMarker
                }

                else -> {
                    title = requireContext().getString(R.string.gps_point)
                    pointCustomMarker = gpsPointMarker
                }
            }

            val markerOptions = historyViewModel.createMarkerOptions(
                point,
                pointCustomMarker,
                title,
                5f
            )

            map.addMarker(markerOptions)
            boundsBuilder.include(point.toLatLng())

            // Requires a selection; the location observer sets one whenever the filtered list is
            // non-empty.
            val selectedZonedDateTime = selectedLocation!!.zonedDateTime
            val pointZonedDateTime = point.zonedDateTime
            // Low-accuracy points never become previousPoint, so routes bridge over them; e.g. A
            // 10:00, B(low) 10:05 and C 10:10 with C selected draw a single segment from A to C.
            if (!point.isLowAccuracy() && previousPoint != null && (pointZonedDateTime
                    .isBefore(selectedZonedDateTime) ||
                    pointZonedDateTime == selectedZonedDateTime)
            ) {
                map.addPolyline(
                    historyViewModel.createRoutePolyline(
                        previousPoint,
                        point,
                        requireContext()
                    )
                )
            }

            if (!point.isLowAccuracy()) {
                previousPoint = point
            }
        }

        // The list is non-empty here, so the builder has at least one point; the camera fits all
        // points with 32 dp of padding.
        val bounds = boundsBuilder.build()
        val padding = UiUtils.dpToPixels(requireContext(), 32f)
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                padding.toInt()
            )
        )
    }

    /**
     * Restores the checkboxes from the applied flags, which discards unapplied checkbox changes.
     */
    private fun syncFilterCheckboxes() {
        binding.checkboxFirst.isChecked = showGpsPoints
        binding.bottomCheckbox.isChecked = showWalkPoints
        binding.historyCheckbox.isChecked = showLowAccuracyPoints
        binding.checkboxSecond.isChecked = showGeofencePoints
    }

    /**
     * Filtering itself happens in the location observer, so refresh must run after the flags are
     * updated for the next emission to use them.
     */
    private fun applyFilters() {
        showGpsPoints = binding.checkboxFirst.isChecked
        showWalkPoints = binding.bottomCheckbox.isChecked
        showLowAccuracyPoints = binding.historyCheckbox.isChecked
        showGeofencePoints = binding.checkboxSecond.isChecked
        historyViewModel.refresh()
        hideHistoryLegend()
    }

    /**
     * Called from onMapReady, because the observer draws on map. Emissions arriving before the map
     * is ready are dropped. When all four flags are on, every point is copied; otherwise each
     * point is kept by the flag of its first matching category.
     */
    private fun observeHistory() {
        historyViewModel.locationsLiveData.observe(viewLifecycleOwner) { locations ->
            if (!mapReady) return@observe
            historyLocations.clear()

            if (showGpsPoints && showWalkPoints && showLowAccuracyPoints && showGeofencePoints) {
                historyLocations.addAll(locations)
            } else {
                for (location in locations) {
                    if (location.isLowAccuracy()) {
                        if (showLowAccuracyPoints) {
                            historyLocations.add(location)
                        }
                    } else if (location.activity == "walk") {
                        if (showWalkPoints) {
                            historyLocations.add(location)
                        }
                    } else if (location.isSourceGeofenceCorrection()) {
                        if (showGeofencePoints) {
                            historyLocations.add(location)
                        }
                    } else if (showGpsPoints) {
                        historyLocations.add(location)
                    }
                }
            }

            // An empty result keeps the previous selection.
            if (historyLocations.isNotEmpty()) {
                selectedLocation = historyLocations.first()
            }

            // In heatmap mode the list is still refreshed but nothing is drawn, so switching modes
            // relies on refresh to draw again.
            if (historyViewModel.mode == HistoryMode.ACTIVITY) {
                drawPetPoints(historyLocations)
                updatePlaybackUI(historyLocations)
                updateDateLabel()
            }
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * The mode is set before refresh so the resulting emission is drawn; map.clear also removes
     * the heatmap overlay. The footer is shown and the range toggle hidden.
     */
    private fun switchToHistoryMode() {
        if (historyViewModel.mode == HistoryMode.ACTIVITY) {
            return
        }
        historyViewModel.mode = HistoryMode.ACTIVITY
        heatmapOverlay?.clearTileCache()
        map.clear()
        historyViewModel.refresh()
        binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
        binding.footerCard.visibility = View.VISIBLE
        binding.rangeToggleGroup.visibility = View.GONE
        hideHeatmapLegend()
    }

    /**
     * Stops playback so no animation keeps moving a marker across the heatmap, then shows the
     * range toggle in place of the footer.
     */
    private fun switchToHeatmapMode() {
        if (historyViewModel.mode == HistoryMode.HEATMAP) {
            return
        }
        historyViewModel.mode = HistoryMode.HEATMAP
        map.clear()
        historyViewModel.refresh()
        stopPlayback()
        binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
        binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        binding.footerCard.visibility = View.GONE
        binding.rangeToggleGroup.visibility = View.VISIBLE
        hideHistoryLegend()
    }

    /**
     * mutate gives this view its own drawable state, so the gray tint does not spread to other
     * views using the same drawable resource.
     */
    private fun setArrowEnabled(
        view: ImageView,
        enabled: Boolean,
    ) {
        view.isEnabled = enabled
        if (!enabled) {
            view.drawable
                .mutate()
                .setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            requireContext(), R.color.gray_lightest
                        ), BlendModeCompat.SRC_IN
                    )
                )
        } else {
            view.drawable.clearColorFilter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().makeEdgeToEdge()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRalsaVioHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Starts in hybrid type with buildings and extra map controls off. observeHistory is
     * registered only after map is assigned, because its observer draws on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mapReady = true
        map = googleMap
        map.mapType = GoogleMap.MAP_TYPE_HYBRID
        map.isBuildingsEnabled = false
        with(map.uiSettings) {
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
            isMyLocationButtonEnabled = false
        }

        // getInfoWindow returning null keeps the default frame; getInfoContents returns a single
        // black line of the snippet, and null for a blank snippet, which falls back to the map's
        // default contents.
        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker): View? = null

            override fun getInfoContents(marker: Marker): View? {
                if (marker.snippet.isNullOrBlank()) {
                    return null
                }
                val info = LinearLayout(requireContext())
                info.orientation = LinearLayout.VERTICAL

                val title = TextView(requireContext())
                title.setTextColor(Color.BLACK)
                title.text = marker.snippet

                info.addView(title)
                return info
            }
        })

        observeHistory()
    }

    /**
     * The pet id is re-read and data refreshed on every resume, so returning to the screen reloads
     * the current day.
     */
    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("location_history")
        historyViewModel.petId = getPetId()
        historyViewModel.refresh()
    }

    /**
     * Stopping playback also resets the play icon while the binding still exists.
     */
    override fun onStop() {
        // Playback and pending animation coroutines are cancelled so none touches the binding
        // after the view stops; the animation scope stays usable for later launches.
        stopPlayback()
        animationScope.coroutineContext.cancelChildren()
        super.onStop()
    }

    /**
     * mapReady is reset so location emissions are ignored until this view's map calls back. Each
     * marker drawable must exist; a missing one throws NullPointerException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapReady = false

        gpsPointMarker = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.map_marker_gps_point
        )?.toBitmap()
            ?: throw NullPointerException()

        walkPointMarker = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.map_marker_walk_point
        )?.toBitmap()
            ?: throw NullPointerException()

        correctionPointMarker = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.map_marker_geofence_point
        )?.toBitmap()
            ?: throw NullPointerException()

        lowAccuracyPointMarker = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.map_marker_low_accuracy
        )?.toBitmap()
            ?: throw NullPointerException()

        binding.footerIcon.setOnClickListener { goToPreviousDay() }
        binding.footerIconThree.setOnClickListener { goToNextDay() }
        binding.labelText.setOnClickListener { showDatePicker() }
        binding.footerIconTwo.setOnClickListener { togglePlayback() }
        // In activity mode the icon only opens the legend, which closes through actionButton or
        // applying filters; in heatmap mode it toggles the summary card.
        binding.iconLeft.setOnClickListener {
            if (historyViewModel.mode == HistoryMode.ACTIVITY) {
                if (binding.historyCard.visibility != View.VISIBLE) {
                    showHistoryLegend()
                }
            } else {
                if (binding.summaryCard.visibility == View.VISIBLE) {
                    hideHeatmapLegend()
                } else {
                    showHeatmapLegend()
                }
            }
        }
        binding.iconRight.setOnClickListener { toggleSatellite() }
        binding.titleText.setOnClickListener { switchToHistoryMode() }
        binding.subtitleText.setOnClickListener { switchToHeatmapMode() }
        // Closing the legend without applying resets the checkboxes to the filters in effect.
        binding.actionButton.setOnClickListener {
            hideHistoryLegend()
            syncFilterCheckboxes()
        }
        binding.footerButton.setOnClickListener { applyFilters() }
        binding.badgeIcon.setOnClickListener { hideHeatmapLegend() }
        // The three buttons set heatmap ranges of 1, 7 and 14 days.
        binding.editButton.setOnClickListener { setDaysAgo(1) }
        binding.shareButton.setOnClickListener { setDaysAgo(7) }
        binding.deleteButton.setOnClickListener { setDaysAgo(14) }

        // initialize map fragment
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Inflated with the parent only for layout parameters and never attached, so it is
        // rendered by hand in onLoadFinished.
        petImage = LayoutInflater.from(requireContext()).inflate(
            R.layout.item_image_pet,
            binding.bottomLayoutTwo,
            false
        ) as FrameLayout
        // A fixed 200 x 200 px layout gives the view a non-zero size to render in onLoadFinished.
        petImage.layout(0, 0, 200, 200)
        binding.footerIconTwo.setImageResource(R.drawable.ic_location_history_play)

        historyViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.footerProgress.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The builder is reused; each heatmap emission replaces its weighted data and builds a new
        // provider.
        val heatmapBuilder = HeatmapTileProvider.Builder()
            .radius(50)

        // Acts only in heatmap mode: it clears the map and tile cache, shows flipper child 1 for
        // null or empty data, and otherwise adds the overlay and fits the camera to the view
        // model's bounds when those are set.
        historyViewModel.heatmapLiveData.observe(viewLifecycleOwner) { points ->
            if (historyViewModel.mode == HistoryMode.HEATMAP) {
                map.clear()
                heatmapOverlay?.clearTileCache()
                if (points.isNullOrEmpty()) {
                    binding.viewFlipper.displayedChild = 1
                } else {
                    binding.viewFlipper.displayedChild = 0
                    heatmapBuilder.weightedData(points)
                    heatmapOverlay = map.addTileOverlay(
                        TileOverlayOptions()
                            .tileProvider(heatmapBuilder.build())
                    )
                    historyViewModel.bounds?.let {
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                it,
                                UiUtils.dpToPixels(requireContext(), 32f)
                                    .toInt()
                            )
                        )
                    }
                }
                updateDateLabel()
            }
        }
    }

    /**
     * Renders the detached pet layout at its current size, 200 x 200 from the layout call in
     * onViewCreated, measuring and laying it out exactly before drawing it into an ARGB bitmap.
     * The bitmap replaces any previous pet marker at the selected point, centered and at z-index
     * 6; a selection must exist here.
     */
    override fun onLoadFinished() {
        with(petImage) {
            val width = this.width
            val height = this.height
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            layout(
                0,
                0,
                this.measuredWidth,
                this.measuredHeight
            )
            val bitmap = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            draw(canvas)
            petMarker?.remove()
            petMarker = map.addMarker(
                MarkerOptions()
                    .position(selectedLocation!!.toLatLng())
                    .anchor(0.5f, 0.5f)
                    .zIndex(6f)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            )!!
        }
    }

    /**
     * Offsets 0 through -13 cover 14 days, today included.
     */
    companion object {
        // Oldest day offset that can be browsed, relative to today
        private const val MIN_DAY_OFFSET = -13
    }
}
