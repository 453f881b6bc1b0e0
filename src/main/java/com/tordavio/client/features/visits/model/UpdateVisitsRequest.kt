/*
 * Request body for updateVisits; the visit list defaults to empty.
 */
package com.tordavio.client.features.visits.model

import java.util.ArrayList

data class UpdateVisitsRequest(
    val visits: ArrayList<Visit> = arrayListOf()
)
