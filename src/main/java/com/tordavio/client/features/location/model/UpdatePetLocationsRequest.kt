/*
 * Request body wrapping a list of location updates, empty by default.
 */
package com.tordavio.client.features.location.model

data class UpdatePetLocationsRequest(val locations: ArrayList<UpdateRalsaVioRequest> = arrayListOf())
