/*
 * Passes the medication straight to the medications DAO update.
 */
package com.tordavio.client.features.pets.model

internal suspend fun PetsRepository.updateMedicationEntry(medication: Medication) {
    medicationsDao.update(medication)
}
