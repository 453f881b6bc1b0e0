/*
 * Presents a flow of linked-pet lists as a flow of successful resources by collecting upstream
 * through a wrapping collector.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LinkedPetsCachedFlow(
    private val upstream: Flow<List<LinkedPet>>
) : Flow<Resource<List<LinkedPet>>> {

    /**
     * Each collect call subscribes to upstream again with its own wrapper, one resource per
     * emitted list.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<LinkedPet>>>) {
        val downstream = LinkedPetsCachedCollector(collector)
        upstream.collect(downstream)
    }

}
