/*
 * Wraps one pet id as an object in a geofence creation payload.
 */
package com.tordavio.client.features.geofence.api

data class PetID(val id:Int)
