/*
 * Turns a quick action button into an on/off toggle that waits in a loading state for the outcome
 * of each requested change. A click in ON or OFF records the opposite state as nextState, moves to
 * LOADING and passes nextState to the listener; the caller then sets currentState to ON or OFF. If
 * currentState is still LOADING after ButtonState.timeoutMillis, the timeout restores the state
 * held before the click. Every state change cancels or restarts the single pending timeout.
 */
package com.tordavio.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import logging.AppLogger

@StabilityInferred(parameters = 0)
class ThreeStateActionButton(
   context: Context,
   attrs: AttributeSet?
) : QuickActionButton(context, attrs) {

    private var actionListener: ((ThreeStateActionButton, ButtonState) -> Unit)? = null

    /**
     * The initial OFF is stored without running the setter, which is why nextState starts at ON on
     * its own. Every branch cancels the timeout except LOADING, which restarts it; DISABLED turns
     * the view off without changing nextState.
     */
    var currentState = ButtonState.OFF
        set(state) {
            field = state
            when (state) {
                ButtonState.OFF -> {
                    removeCallbacks(timeoutRunnable)
                    setButtonClickable = true
                    nextState = ButtonState.ON
                    applyState(QuickActionButton.State.OFF)
                }

                ButtonState.ON -> {
                    removeCallbacks(timeoutRunnable)
                    setButtonClickable = true
                    nextState = ButtonState.OFF
                    applyState(QuickActionButton.State.ON)
                }

                ButtonState.DISABLED -> {
                    removeCallbacks(timeoutRunnable)
                    isEnabled = false
                    applyState(QuickActionButton.State.OFF)
                }

                else -> {
                    setButtonClickable = false
                    scheduleTimeout()
                }
            }
        }
    private var nextState = ButtonState.ON

    private val timeoutRunnable = Runnable { handleTimeout() }
    /**
     * nextState is set before entering LOADING because handleTimeout reads it to pick the
     * fallback; from ON, nextState becomes OFF and a timeout returns the button to ON.
     */
    private val clickListener = View.OnClickListener {
        when (currentState) {
            ButtonState.OFF -> {
                nextState = ButtonState.ON
                currentState = ButtonState.LOADING
            }

            ButtonState.ON -> {
                nextState = ButtonState.OFF
                currentState = ButtonState.LOADING
            }

            else -> {}
        }

        // Runs on every click that reaches here, in any state, passing the target state rather
        // than the current one.
        actionListener?.invoke(this, nextState)
    }

    fun setOnClickActionButtonListener(listener: ((ThreeStateActionButton, ButtonState) -> Unit)?) {
        actionListener = listener
        setOnClickListener(clickListener)
    }

    /**
     * Drops every listener other than clickListener, null included, so outside calls cannot
     * replace or remove the toggle behaviour.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (l == clickListener) {
            super.setOnClickListener(l)
        }
    }

    /**
     * true also re-enables a view that DISABLED turned off; false shows loading and disables it.
     */
    var setButtonClickable: Boolean = true
        set(v) {
            field = v
            if (v) {
                setLoading(false)
                isEnabled = true
            } else {
                setLoading(true)
                isEnabled = false
            }
        }

    /**
     * Both overrides only log, standing in for the base class's own start and stop behaviour.
     */
    override fun startLoading() {
        AppLogger.log("startTimer override")
    }

    override fun stopLoading() {
        AppLogger.log("stopTimer override")
    }

    /**
     * Acts only while still LOADING, so a result set in time is kept. nextState ON means the click
     * came from OFF, so it returns to OFF; otherwise it returns to ON.
     */
    private fun handleTimeout() {
        if (currentState == ButtonState.LOADING) {
            when (nextState) {
                ButtonState.ON -> currentState = ButtonState.OFF
                else -> currentState = ButtonState.ON
            }
        }
    }

    private fun scheduleTimeout() {
        // Cancelling first keeps at most one timeout pending, so re-entering LOADING restarts the
        // full delay.
        removeCallbacks(timeoutRunnable)
        postDelayed(timeoutRunnable, ButtonState.timeoutMillis)
    }

}
