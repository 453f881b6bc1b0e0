/*
 * Wraps each received value as a successful resource and passes it on, suspending until the
 * downstream emit returns.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LinkedPetsSuccessCollector<T>(
    private val downstream: FlowCollector<Resource<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(Resource.DataResourceSuccess(value))
    }
}
