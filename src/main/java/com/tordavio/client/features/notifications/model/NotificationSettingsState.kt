/*
 * Converts between notification category strings and ALL, APP_ONLY or NONE.
 */
package com.tordavio.client.features.notifications.model

enum class NotificationSettingsState(val state: String) {
    ALL("all"),
    APP_ONLY("app_only"),
    NONE("none");

    companion object {
        fun fromValue(state: String) : NotificationSettingsState {
            values().forEach {
                if (it.state == state) {
                    return it
                }
            }
            // Unmatched input falls back to ALL, so fromValue("off") or fromValue("All") both
            // return ALL.
            return ALL
        }
    }
}
