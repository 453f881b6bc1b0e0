/*
 * Collector that turns each received pet list into an error resource holding the stored throwable,
 * keeps the list as its data, and forwards it downstream.
 */
package com.tordavio.client.features.pets.model

import com.tordavio.client.model.Pet
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class PetsRepositoryGetPetsFlow2Collector(
    private val collector: FlowCollector<Resource.DataResourceError<List<Pet>>>,
    private val throwable: Throwable
) : FlowCollector<List<Pet>> {
    override suspend fun emit(value: List<Pet>) {
        collector.emit(Resource.DataResourceError(throwable = throwable, data = value))
    }
}
