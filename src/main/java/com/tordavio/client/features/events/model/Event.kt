/*
 * One event as received; petName and timeInMillis are var so the paging loader can fill them in
 * after parsing.
 */
package com.tordavio.client.features.events.model

data class Event(
    val id: Int,
    val petId: Int,
    var petName: String?,
    val icon: String,
    val message: String,
    val time: String,
    var timeInMillis: Long,
    var markedForDeletion: Boolean
)
