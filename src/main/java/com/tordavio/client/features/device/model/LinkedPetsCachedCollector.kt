/*
 * Forwards every value it receives to the downstream collector, wrapped as a successful resource.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LinkedPetsCachedCollector<T>(
    private val downstream: FlowCollector<Resource<T>>
) : FlowCollector<T> {

    /**
     * Suspends until the downstream emit returns, so upstream pacing follows the downstream.
     */
    override suspend fun emit(value: T) {
        downstream.emit(Resource.DataResourceSuccess(value))
    }

}
