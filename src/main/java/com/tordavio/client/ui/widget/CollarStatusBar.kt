package com.tordavio.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.wagz.R

/**
 * The pet card's row of collar status readings: battery level and how the collar is connected,
 * or offline once the collar has stopped reporting.
 */
class CollarStatusBar(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val readings = TextView(context).also { addView(it) }
    private var status: DeviceStatus? = null
    private var bleConnected = false

    /**
     * Shows the row again (a card bound before its collar had loaded hid it); the location is not
     * shown in the row.
     */
    fun update(status: DeviceStatus?, location: RalsaVio?, bleConnected: Boolean) {
        this.status = status
        this.bleConnected = bleConnected
        visibility = View.VISIBLE
        refresh()
    }

    /**
     * Redraws the last readings; offline depends on the time since the last update, so the card
     * calls this again on its refresh tick.
     */
    fun refresh() {
        val current = status ?: run {
            readings.text = ""
            return
        }
        readings.text = if (current.isOffline()) {
            context.getString(R.string.offline_status)
        } else {
            val connection = when {
                bleConnected -> context.getString(R.string.bluetooth_connection_success)
                current.currentSSID.isNotEmpty() -> current.currentSSID
                else -> null
            }
            listOfNotNull("${current.batteryLevel}%", connection).joinToString("  ")
        }
    }

    fun showCatStatus() {
        visibility = View.VISIBLE
    }

    fun showNoCollar() {
        visibility = View.GONE
    }
}
