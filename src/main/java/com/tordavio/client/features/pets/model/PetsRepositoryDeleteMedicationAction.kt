/*
 * Suspend callback that takes a delete response and removes the medication with the id given at
 * construction from the medications DAO.
 */
package com.tordavio.client.features.pets.model

class PetsRepositoryDeleteMedicationAction(
    private val repository: PetsRepository,
    private val medicationId: Int
) : suspend (DeleteResponse) -> Unit {
    override suspend fun invoke(deleteResponse: DeleteResponse) {
        // If the response does not report deleted, the local row is kept.
        if (deleteResponse.deleted) {
            repository.medicationsDao.deleteById(medicationId)
        }
    }
}
