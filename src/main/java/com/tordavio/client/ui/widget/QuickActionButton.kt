package com.tordavio.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A pet card action (light, geofences, Tagz, correction). A click shows it loading until a new
 * state is applied, finishLoading is called or LOADING_TIMEOUT_MILLIS pass.
 */
open class QuickActionButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs) {

    enum class State {
        ON, OFF;

        companion object {
            fun fromBoolean(on: Boolean) = if (on) ON else OFF
        }
    }

    var state = State.OFF
        private set

    private val loadingTimeout = Runnable { stopLoading() }

    fun applyState(state: State) {
        this.state = state
        isSelected = state == State.ON
        stopLoading()
    }

    fun setEnabledAndRefresh(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else DISABLED_ALPHA
        refreshDrawableState()
    }

    /**
     * Looks disabled while staying clickable.
     */
    fun applyDisabledStyle() {
        alpha = DISABLED_ALPHA
    }

    fun finishLoading() {
        stopLoading()
    }

    fun setLoading(loading: Boolean) {
        isActivated = loading
        alpha = if (loading || !isEnabled) DISABLED_ALPHA else 1f
    }

    open fun startLoading() {
        setLoading(true)
        removeCallbacks(loadingTimeout)
        postDelayed(loadingTimeout, LOADING_TIMEOUT_MILLIS)
    }

    open fun stopLoading() {
        removeCallbacks(loadingTimeout)
        setLoading(false)
    }

    override fun performClick(): Boolean {
        startLoading()
        return super.performClick()
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
        const val LOADING_TIMEOUT_MILLIS = 10_000L
    }
}
