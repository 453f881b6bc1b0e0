// Stands for the Places SDK's Places entry point (Google Play services, which this machine lacks): records that it was initialised.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        isInitialized = true
    }
}
