package com.tordavio.client.features.pets.model

/**
 * The medication id is fixed at construction, so each instance deletes one row.
 */
class PetsRepositoryDeleteMedicationAction(
    private val repository: PetsRepository,
    private val medicationId: Int
) : suspend (DeleteResponse) -> Unit {
    override suspend fun invoke(deleteResponse: DeleteResponse) {
        repository.medicationsDao.deleteById(medicationId)
    }
}
