/*
 * Re-emits a flow of linked-pet lists as error resources, so each list reaches the caller paired
 * with the stored throwable.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LinkedPetsErrorFlow(
    private val upstream: Flow<List<LinkedPet>>,
    private val throwable: Throwable
) : Flow<Resource<List<LinkedPet>>> {

    /**
     * Each collect call builds a new wrapper around the caller's collector and subscribes to
     * upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<LinkedPet>>>) {
        val downstream = LinkedPetsErrorCollector(collector, throwable)
        upstream.collect(downstream)
    }

}
