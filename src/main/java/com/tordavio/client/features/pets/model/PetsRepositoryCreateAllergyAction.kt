/*
 * Suspend function object that inserts the given allergy through the repository's allergies DAO.
 */
package com.tordavio.client.features.pets.model

class PetsRepositoryCreateAllergyAction(
    private val repository: PetsRepository
) : suspend (Allergy) -> Unit {
    override suspend fun invoke(allergy: Allergy) {
        repository.allergiesDao.insert(allergy)
    }
}
