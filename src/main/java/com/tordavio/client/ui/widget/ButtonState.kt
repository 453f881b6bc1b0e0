/*
 * Lists the four states of a three-state button and exposes one shared 10,000 ms loading timeout.
 */
package com.tordavio.client.ui.widget

enum class ButtonState(private val label: String, private val active: Boolean) {
    ON("on", true),
    LOADING("loading", false),
    OFF("off", false),
    DISABLED("disabled", false);

    companion object {
        private const val TIMEOUT_MILLIS = 10_000L

        val timeoutMillis: Long
            get() = TIMEOUT_MILLIS
    }
}
