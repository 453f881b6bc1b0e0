package app.preferences

import com.tordavio.client.features.pets.model.PetDashboardOption
import com.tordavio.client.model.SPECIES
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import prefs.SharedPrefsHelper

/**
 * Persists the dashboard options for a pet.
 * If no options are saved, they are derived from the species and persisted.
 */
object DashboardOptionsStore {

    /**
     * Keeps the generic HashMap<Int, String> type at runtime for deserialization.
     */
    private class DashboardOptionsMapType : TypeToken<HashMap<Int, String>>()

    /**
     * If stored JSON cannot be parsed, the next save writes a map holding only that one pet.
     */
    private fun loadOptionsMap(): HashMap<Int, String> {
        val json = SharedPrefsHelper.getString("KEY_DASHBOARD_OPTIONS_FOR_PETS", null) ?: return HashMap()
        return try {
            if (json.isEmpty()) {
                HashMap()
            } else {
                val type = DashboardOptionsMapType().type
                Gson().fromJson<HashMap<Int, String>>(json, type)
            }
        } catch (e: Exception) {
            HashMap()
        }
    }

    /**
     * Gets the dashboard options for a pet, creating default options if none exist.
     */
    fun getDashboardOptions(petId: Int, species: String? = null): String {
        val map = loadOptionsMap()
        // Null and empty strings both count as unset, so saving "" is replaced by defaults on the
        // next read.
        return map[petId].takeIf { !it.isNullOrEmpty() } ?: run {
            // Any species other than the dog label, including null, gets hours of activity instead
            // of steps.
            val defaultOptions = if (species == SPECIES.DOG.label) {
                listOf(
                    PetDashboardOption.HEALTH_AND_HAPPINESS.id,
                    PetDashboardOption.STEPS.id
                ).joinToString(",")
            } else {
                listOf(
                    PetDashboardOption.HEALTH_AND_HAPPINESS.id,
                    PetDashboardOption.HOURS_OF_ACTIVITY.id
                ).joinToString(",")
            }

            // Defaults are persisted, so a later species change does not alter them.
            setDashboardOptions(petId, defaultOptions)
            defaultOptions
        }
    }

    /**
     * Sets the dashboard options for a pet.
     */
    fun setDashboardOptions(petId: Int, options: String) {
        val map = loadOptionsMap()
        map[petId] = options
        SharedPrefsHelper.putString("KEY_DASHBOARD_OPTIONS_FOR_PETS", Gson().toJson(map))
    }
}
