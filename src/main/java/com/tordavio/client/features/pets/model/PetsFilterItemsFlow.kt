/*
 * Adapts a pet resource flow into a flow of filter-item lists, one list per upstream resource, by
 * collecting the source through a PetsFilterItemsCollector.
 */
package com.tordavio.client.features.pets.model

import resource.Resource
import com.tordavio.client.model.Pet
import com.tordavio.client.model.PetsFilterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PetsFilterItemsFlow(
    private val source: Flow<Resource<List<Pet>>>,
    private val dogsOnly: Boolean,
    private val repository: PetsRepository
) : Flow<List<PetsFilterItem>> {
    override suspend fun collect(collector: FlowCollector<List<PetsFilterItem>>) {
        // A new collector is built on each collect call, so concurrent collectors share no state.
        source.collect(PetsFilterItemsCollector(collector, dogsOnly, repository))
    }
}
