/*
 * Collector that wraps each received pet list in a success resource and forwards it to the
 * downstream collector, one emit per list.
 */
package com.tordavio.client.features.pets.model

import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class PetsRepositoryGetPetsFlow3Collector(
    private val collector: FlowCollector<Resource.DataResourceSuccess<List<Pet>>>
) : FlowCollector<List<Pet>> {
    override suspend fun emit(value: List<Pet>) {
        collector.emit(Resource.DataResourceSuccess(value))
    }
}
