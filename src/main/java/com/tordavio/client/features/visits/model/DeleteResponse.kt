/*
 * Payload type for removeVisit and updateVisits, holding the deleted flag.
 */
package com.tordavio.client.features.visits.model

data class DeleteResponse(val deleted: Boolean)
