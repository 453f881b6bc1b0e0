/*
 * Draws and drags a third scrubber thumb over a Material range slider, keeping it between
 * rangeStart and rangeEnd on a 0 to 1440 scale. The range is set only through setRange, which also
 * sets the base slider's values. Touch input is handled entirely here, without the base touch
 * handling, and moves only the scrubber. onTouchEvent turns each touch into a clamped track
 * fraction in touchFraction, which pickActiveThumb and clampScrubberPosition then read, so it must
 * be set before they run.
 */
package com.tordavio.client.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.common2.UiUtils
import com.tordavio.wagz.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.slider.RangeSlider
import logging.AppLogger
import kotlin.math.abs

/*
 * A range slider with an extra scrubber thumb that stays between
 * the range start and the range end.
 */
@StabilityInferred(parameters = 0)
class ThreeValueRangeSlider(
    context: Context, attrs: AttributeSet
) : RangeSlider(context, attrs),
    RangeSlider.OnSliderTouchListener {

    /**
     * onScrubStart is called for every touch event, not once per gesture; onScrubEnd gets the
     * scrubber position in 0 to 1440 units.
     */
    interface ScrubberListener {
        fun onScrubStart()
        fun onScrubEnd(position: Float)
    }

    private val thumbDrawable = MaterialShapeDrawable()
    private var scrubberPosition = 0f
    private var touchSlop: Int = 0
    private var touchDownX = 0f
    private var dragging = false
    /**
     * Copy of the latest touch event, read on ACTION_UP to detect a tap.
     */
    private var previousEvent: MotionEvent? = null

    /**
     * Vertical centre of the scrubber in pixels, set once in init.
     */
    private var thumbY: Float = 0f
    private var thumbRadius: Int = 0
    /**
     * Touch x as a fraction of track width, already clamped into the range.
     */
    private var touchFraction = 0f

    var rangeStart = 0f
        private set
    var rangeEnd = 0f
        private set

    var listener: ScrubberListener? = null

    // Values run from 0 to 1440; these map them onto the 0..1 track fraction.
    private val rangeEndPositionX: Float
        get() = rangeEnd / 1440f

    private val rangeStartPositionX: Float
        get() = rangeStart / 1440f

    private val scrubberPositionX: Float
        get() = scrubberPosition / 1440f

    /**
     * Because touchFraction is already inside the range, this mainly converts back to units; a
     * fraction of 0.5 gives 720, kept when the range is 360 to 1080.
     */
    private fun clampScrubberPosition() {
        val newPos = touchFraction * 1440f
        scrubberPosition = when {
            newPos < rangeStart -> rangeStart
            newPos > rangeEnd -> rangeEnd
            else -> newPos
        }
    }

    /**
     * Tells if the touch event is on the scrubber.
     */
    override fun pickActiveThumb(): Boolean {
        // Picks the scrubber when the touch lies within 0.1 of the track, i.e. 144 units: a
        // scrubber at 720 (0.5) and a touch at 0.55 differ by 0.05, so it is picked.
        val scrubberDist = abs(scrubberPositionX - touchFraction)
        return scrubberDist < 0.1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // The drawable's bounds start at the origin, so the canvas is moved: 720 on a 400 px track
        // gives x = 200 past the track's start, and both shifts centre the thumb on x and thumbY.
        val x = trackSidePadding + (scrubberPosition / 1440f) * trackWidth
        canvas.translate(x - thumbRadius, thumbY - thumbRadius)
        thumbDrawable.draw(canvas)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        listener?.onScrubStart()

        // The raw fraction can fall below 0 or above 1 in the side padding; after clamping with a
        // range of 360 to 1080, a touch at 0.1 becomes 0.25 and one at 0.9 becomes 0.75.
        touchFraction = (event.x - trackSidePadding) / trackWidth
        touchFraction = rangeEndPositionX.coerceAtMost(
            rangeStartPositionX.coerceAtLeast(touchFraction)
        )

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x

                // Inside a scrolling parent nothing is claimed on down, so the parent can still
                // take a vertical scroll; ACTION_MOVE decides once the slop is passed.
                if (!shouldDelayPressedState()) {
                    parent.requestDisallowInterceptTouchEvent(true)

                    if (pickActiveThumb()) {
                        requestFocus()
                        dragging = true
                        clampScrubberPosition()
                        invalidate()
                        onStartTrackingTouch(this)
                    }
                }

            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    // Returning false leaves a small horizontal move inside a scrolling parent
                    // unclaimed.
                    if (shouldDelayPressedState() && abs(event.x - touchDownX) < touchSlop) {
                        return false
                    }

                    parent.requestDisallowInterceptTouchEvent(true)
                    onStartTrackingTouch(this)
                }

                // Even while dragging, a touch more than 0.1 from the scrubber leaves it in place.
                if (pickActiveThumb()) {
                    dragging = true
                    clampScrubberPosition()
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
                // previousEvent holds the event just before this lift, so the tap check passes
                // only for a down followed directly by an up within touchSlop on both axes.
                val lastDownEvent = previousEvent
                // A tap on the scrubber within the touch slop also starts tracking.
                if (lastDownEvent != null && lastDownEvent.actionMasked == MotionEvent.ACTION_DOWN && abs(lastDownEvent.x - event.x) <= touchSlop && abs(lastDownEvent.y - event.y) <= touchSlop && pickActiveThumb()) {
                    onStartTrackingTouch(this)
                }

                // Runs whether or not the scrubber was picked, so lifting anywhere on the track
                // moves the scrubber to that point within the range.
                clampScrubberPosition()

                onStopTrackingTouch(this)
                invalidate()

                listener?.onScrubEnd(scrubberPosition)
            }
        }

        // MotionEvent.obtain copies the event, since the passed instance may be reused by the
        // system after this returns.
        previousEvent = MotionEvent.obtain(event)

        return true

    }

    private fun shouldDelayPressedState(): Boolean {
        // true if an ancestor scrolls vertically and delays its children's pressed state
        var parent = this.parent
        // Stops at the first ancestor that is not a ViewGroup, such as the view root.
        while (parent != null && parent is ViewGroup) {
            if ((parent.canScrollVertically(1) || parent.canScrollVertically(-1)) && parent.shouldDelayChildPressedState()) {
                return true
            }
            parent = parent.parent
        }
        return false
    }

    companion object {
        const val THUMB_SIZE = 8
    }

    init {
        // The scrubber centre sits 24 dp below the view's top, and its radius is 10 dp.
        thumbY = UiUtils.dpToPixels(context, 24f)

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        thumbRadius = UiUtils.dpToPixels(context, 10f).toInt()

        // --- Thumb
        thumbDrawable.setFillColor(ContextCompat.getColorStateList(context, R.color.colorPrimary))
        thumbDrawable.setStrokeColor(ContextCompat.getColorStateList(context, R.color.colorPrimary))
        thumbDrawable.setElevation(UiUtils.dpToPixels(context, 1f))
        // Every corner gets radius thumbRadius on the square of side 2 × thumbRadius set below.
        val builder = ShapeAppearanceModel.builder().setAllCorners(0, thumbRadius.toFloat())
        val markerShape = builder.build()
        thumbDrawable.setShapeAppearanceModel(markerShape)
        thumbDrawable.setBounds(0, 0, 2 * thumbRadius, 2 * thumbRadius)
        thumbDrawable.setShadowCompatibilityMode(2)
    }

    fun setScrubberPosition(position: Float) {
        // Clamps to the whole 0 to 1440 scale, not to the current range: -5 gives 0 and 1500 gives
        // 1440. postInvalidate allows calls from off the UI thread.
        scrubberPosition = when {
            position <= 0 -> 0f
            position >= 1440f -> 1440f
            else -> position
        }
        postInvalidate()
    }

    @SuppressLint("RestrictedApi")
    override fun onStartTrackingTouch(slider: RangeSlider) {
        AppLogger.debug("onStartTrackingTouch")
    }

    @SuppressLint("RestrictedApi")
    override fun onStopTrackingTouch(slider: RangeSlider) {
        AppLogger.debug("onStopTrackingTouch")
    }

    fun setRange(start: Float, end: Float) {
        // Invalid input is ignored without error, so start 600 with end 300 leaves the old range.
        // The scrubber is not moved into a new range here; the next lift clamps it.
        if (start < 0 || end > 1440f || start > end) return
        rangeStart = start
        rangeEnd = end
        setValues(start, end)
        // An empty 0 to 0 range grays the scrubber; any other range uses the primary colour.
        when {
            (start == 0f && end == 0f) -> {
                thumbDrawable.setFillColor(ContextCompat.getColorStateList(context, R.color.gray_light))
                thumbDrawable.setStrokeColor(ContextCompat.getColorStateList(context, R.color.gray_light))
            }

            else -> {
                thumbDrawable.setFillColor(ContextCompat.getColorStateList(context, R.color.colorPrimary))
                thumbDrawable.setStrokeColor(ContextCompat.getColorStateList(context, R.color.colorPrimary))
            }
        }
    }
}
