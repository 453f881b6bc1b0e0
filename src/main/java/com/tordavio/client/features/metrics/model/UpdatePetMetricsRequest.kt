/*
 * Wraps a mutable list of PetMetricsWithStartTime entries, empty when none are passed.
 */
package com.tordavio.client.features.metrics.model

import java.util.ArrayList

data class UpdatePetMetricsRequest(val metrics: ArrayList<PetMetricsWithStartTime> = arrayListOf())
