/*
 * Unlink-call response whose flag reports whether the pet was removed.
 */
package com.tordavio.client.features.geofence.api

data class UnLinkPetResponse(val removed:Boolean)
