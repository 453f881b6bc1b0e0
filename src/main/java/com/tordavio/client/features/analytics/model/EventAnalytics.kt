/*
 * A Room entity for one stored event: Room generates id on insert, and posted holds the creation
 * time as text.
 */
package com.tordavio.client.features.analytics.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.common2.DateTimeUtils

@Entity
data class EventAnalytics(
    val userId: Int = 0,
    val event: String = "",
    val deviceId: Int? = null,
    val params: String? = null
) {
    /**
     * These fields are in the class body, so the data class equals, hashCode and copy ignore them.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var posted: String? = DateTimeUtils.formatEpochMillis()
}
