/*
 * A mutable location payload: userId starts at 0 although it is nullable, and lat and lng start
 * null.
 */
package com.tordavio.client.features.analytics.model

class LocationAnalytics {
    var userId: Int? = 0
    var lat: Double? = null
    var lng: Double? = null
    val platform = "wagz2"
}
