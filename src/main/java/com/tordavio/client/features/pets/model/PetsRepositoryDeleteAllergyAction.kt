/*
 * Suspend callback that takes a delete response and removes the allergy with the id given at
 * construction from the allergies DAO.
 */
package com.tordavio.client.features.pets.model

class PetsRepositoryDeleteAllergyAction(
    private val repository: PetsRepository,
    private val allergyId: Int
) : suspend (DeleteResponse) -> Unit {
    override suspend fun invoke(deleteResponse: DeleteResponse) {
        // If the response does not report deleted, the local row is kept.
        if (deleteResponse.deleted) {
            repository.allergiesDao.deleteById(allergyId)
        }
    }
}
