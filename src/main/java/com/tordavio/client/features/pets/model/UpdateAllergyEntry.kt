/*
 * Passes the allergy straight to the allergies DAO update.
 */
package com.tordavio.client.features.pets.model

internal suspend fun PetsRepository.updateAllergyEntry(allergy: Allergy) {
    allergiesDao.update(allergy)
}
