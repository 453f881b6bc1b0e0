/*
 * Turns each pet resource into a filter-item list for the downstream collector, with the
 * repository's all-pets item always first, then one item per pet, keeping only dogs when dogsOnly
 * is set.
 */
package com.tordavio.client.features.pets.model

import resource.Resource
import com.tordavio.client.model.Pet
import com.tordavio.client.model.PetsFilterItem
import kotlinx.coroutines.flow.FlowCollector

class PetsFilterItemsCollector(
    private val downstream: FlowCollector<List<PetsFilterItem>>,
    private val dogsOnly: Boolean,
    private val repository: PetsRepository
) : FlowCollector<Resource<List<Pet>>> {
    override suspend fun emit(value: Resource<List<Pet>>) {
        // A resource with no data still emits a list holding only the all-pets item.
        val pets = value.data ?: emptyList()
        val filteredPets = if (dogsOnly) pets.filter { it.isADog() } else pets
        // A null name becomes an empty label.
        val items = filteredPets.map { PetsFilterItem(it.id.toInt(), it.name ?: "") }
        val mutableItems = mutableListOf<PetsFilterItem>(repository.allPetsFilterItem)
        mutableItems.addAll(items)
        downstream.emit(mutableItems)
    }
}
