/*
 * Saves pet ids as a JSON list and sorts later pet lists by each id's position in it.
 * sortPetsByOrder rebuilds the id-to-index map on every call and returns the list as given when no
 * order is saved.
 */
package app.preferences

import com.tordavio.client.model.Pet
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import prefs.SharedPrefsHelper

/**
 * Stores and sorts pets by a saved order (key "KEY_PETS_ORDER").
 */
object PetOrderStore {

    private fun loadPetsOrder(): Map<String, Int>? {
        val json = SharedPrefsHelper.getString("KEY_PETS_ORDER", null) ?: return null
        return if (json.isNotBlank()) {
            val type = TypeToken.getParameterized(List::class.java, String::class.java)
            val ids = Gson().fromJson<List<String>>(json, type.type)
            // If an id appears more than once, associate keeps its last index.
            ids.withIndex().associate { it.value to it.index }
        } else null
    }

    fun savePetsOrder(orderedPets: List<Pet>) {
        val ids = orderedPets.map { it.id }
        SharedPrefsHelper.putString("KEY_PETS_ORDER", Gson().toJson(ids))
    }

    fun sortPetsByOrder(pets: List<Pet>): List<Pet> {
        val order = loadPetsOrder()
        return if (order.isNullOrEmpty()) pets else pets.sortedWith(PetOrderComparator(order))
    }

    private class PetOrderComparator(private val order: Map<String, Int>) : Comparator<Pet> {
        /**
         * compareValues ranks null first, so pets missing from the saved order come before ordered
         * ones. Because sortedWith is stable, they keep their input order.
         */
        override fun compare(a: Pet, b: Pet): Int = compareValues(order[a.id], order[b.id])
    }
}
