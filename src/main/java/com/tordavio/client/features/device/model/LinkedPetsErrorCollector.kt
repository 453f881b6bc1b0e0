/*
 * Forwards every received value downstream as an error resource that pairs the value with the same
 * stored throwable.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LinkedPetsErrorCollector<T>(
    private val downstream: FlowCollector<Resource<T>>,
    private val throwable: Throwable
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(Resource.Error(throwable, value))
    }
}
