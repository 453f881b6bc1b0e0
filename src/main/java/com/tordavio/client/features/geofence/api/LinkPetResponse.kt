/*
 * Link-call response whose flag reports whether the pet was added.
 */
package com.tordavio.client.features.geofence.api

data class LinkPetResponse(val added:Boolean)
