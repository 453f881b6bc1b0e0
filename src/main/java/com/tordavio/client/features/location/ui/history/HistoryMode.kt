/*
 * Selects whether the history screen shows the route or a heatmap.
 */
package com.tordavio.client.features.location.ui.history

enum class HistoryMode {
    ACTIVITY,
    HEATMAP
}
