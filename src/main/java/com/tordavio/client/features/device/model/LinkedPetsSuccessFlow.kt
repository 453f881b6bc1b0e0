/*
 * Maps a flow of linked-pet lists to successful resources by collecting upstream into a collector
 * that wraps each list.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LinkedPetsSuccessFlow(
    private val upstream: Flow<List<LinkedPet>>
) : Flow<Resource<List<LinkedPet>>> {

    /**
     * Returns when upstream completes, and exceptions from upstream or downstream reach the caller
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<LinkedPet>>>) {
        val downstream = LinkedPetsSuccessCollector(collector)
        upstream.collect(downstream)
    }
}
