/*
 * Suspend function object that inserts the given medication through the repository's medications
 * DAO, without returning a result.
 */
package com.tordavio.client.features.pets.model

class PetsRepositoryCreateMedicationAction(
    private val repository: PetsRepository
) : suspend (Medication) -> Unit {
    override suspend fun invoke(medication: Medication) {
        repository.medicationsDao.insert(medication)
    }
}
