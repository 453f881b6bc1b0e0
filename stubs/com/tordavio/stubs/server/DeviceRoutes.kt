// Stands for the backend's device side: registration, settings, performance, pet links, action queue, status, shadow, battery drain, metadata; geofences and their pet links and settings.
package com.tordavio.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal fun BackendServer.deviceRoutes() {
    fun device(c: ApiCall) = state.row("devices", "id" to c.int("deviceId"), "userId" to c.userId)
    fun pet(c: ApiCall, id: Int = c.int("petId")) = state.row("pets", "id" to id, "userId" to c.userId)
    fun link(device: JsonObject, petId: Int) {
        if (state.rows("deviceLinks", "deviceId" to device.int("id"), "petId" to petId).isEmpty()) {
            state.insert("deviceLinks", JsonObject().apply { addProperty("deviceId", device.int("id")); addProperty("petId", petId) })
        }
        device.addProperty("petId", petId)
    }
    fun unlink(device: JsonObject, petId: Int): Boolean {
        if (device.int("petId") == petId) device.addProperty("petId", 0)
        return state.delete("deviceLinks", "deviceId" to device.int("id"), "petId" to petId)
    }
    fun saveStatus(c: ApiCall, device: JsonObject, status: JsonObject) {
        val saved = status.deepCopy().apply { addProperty("deviceId", device.int("id")); addProperty("lastUpdated", BackendState.now()) }
        state.delete("deviceStatus", "deviceId" to device.int("id"))
        state.table("deviceStatus").add(saved)
        device.addProperty("heartbeat", saved.str("lastUpdated"))
        publish(c.userId, "statusBar", saved)
    }

    route("GET", "devices", auth = false) { state.catalog("deviceMetadata") }
    route("GET", "users/{userId}/devices") { c ->
        // The app sends under "status" either a status to filter by ("active", "pending") or the parts to expand ("device_metadata,device_networks,network").
        val status = c.query("status")?.takeUnless { it.startsWith("device_") || it == "network" }
        state.rows("devices", "userId" to c.userId).filter { status == null || it.str("status") == status }.map { deviceJson(it) }
    }
    route("POST", "users/{userId}/devices") { c ->
        val stock = state.rows("inventory", "productId" to (c.body.str("productId") ?: "")).firstOrNull()
            ?: throw ApiException(404, "Unknown device", "devices_error_not_found")
        // The app names the type by its family's label ("Shield"), in its own case.
        if (stock.str("secretKey") != c.body.str("secretKey") || !stock.str("deviceType").equals(c.body.str("deviceType"), ignoreCase = true)) {
            throw ApiException(400, "The device code does not match", "devices_error_activation_invalid")
        }
        if (state.rows("devices", "productId" to stock.str("productId")!!).isNotEmpty()) {
            throw ApiException(409, "The device is already registered", "devices_error_already_registered")
        }
        val device = state.insert("devices", stock.deepCopy().apply {
            remove("secretKey")
            addProperty("userId", c.userId); addProperty("registeredBy", c.userId); addProperty("registeredOn", BackendState.now())
            addProperty("onboardedOn", BackendState.now()); addProperty("status", "active"); addProperty("petId", 0)
            if (str("nickname") == null) addProperty("nickname", str("deviceType"))
            add("settings", (getAsJsonObject("settings") ?: JsonObject()).apply { addProperty("deviceType", str("deviceType")) })
        })
        deviceJson(device)
    }
    route("GET", "users/{userId}/devices/{deviceId}") { c -> deviceJson(device(c)) }
    route("PATCH", "users/{userId}/devices/{deviceId}") { c ->
        val device = device(c)
        for (k in listOf("nickname", "status")) c.body.get(k)?.let { device.add(k, it) }
        deviceJson(device)
    }
    route("DELETE", "users/{userId}/devices/{deviceId}") { c ->
        val id = device(c).int("id")
        for (t in listOf("deviceStatus", "deviceLinks", "performance", "actions", "pushPreferences")) state.delete(t, "deviceId" to id)
        mapOf("deleted" to state.delete("devices", "id" to id))
    }
    route("PATCH", "users/{userId}/devices/{deviceId}/settings") { c ->
        val device = device(c)
        device.getAsJsonObject("settings").merge(c.body, "deviceType")
        deviceJson(device)
    }
    route("PATCH", "users/{userId}/pets/{petId}/devices/collar/settings") { c ->
        val device = state.rows("devices", "petId" to pet(c).int("id"), "deviceType" to "collar").firstOrNull()
            ?: throw ApiException(404, "The pet has no collar", "devices_error_not_found")
        val settings = device.getAsJsonObject("settings")
        settings.merge(c.body, "deviceType", "settingName", "settingValue", "settings", "value")
        c.body.str("settingName")?.let { settings.addProperty(it, c.body.str("settingValue")) }
        deviceJson(device)
    }
    route("PUT", "users/{userId}/devices/{deviceId}/pets/{petId}") { c ->
        val device = device(c)
        link(device, pet(c).int("id"))
        deviceJson(device)
    }
    route("DELETE", "users/{userId}/devices/{deviceId}/pets/{petId}") { c -> mapOf("unlinked" to unlink(device(c), c.int("petId"))) }
    route("GET", "users/{userId}/devices/{deviceId}/links") { c -> state.rows("deviceLinks", "deviceId" to device(c).int("id")) }
    route("POST", "users/{userId}/devices/{deviceId}/links") { c ->
        val device = device(c)
        c.body.getAsJsonArray("linkedPets")?.forEach { link(device, pet(c, it.asInt).int("id")) }
        c.body.getAsJsonArray("unlinkedPets")?.forEach { unlink(device, it.asInt) }
        c.body
    }
    route("POST", "users/{userId}/devices/{deviceId}/status") { c ->
        saveStatus(c, device(c), c.body)
        mapOf("saved" to true)
    }
    route("POST", "users/{userId}/pets/{petId}/devices/{deviceId}") { c ->
        val device = device(c)
        pet(c)
        c.body.getAsJsonObject("status")?.let { saveStatus(c, device, it) }
        c.body.get("connectivityLog")?.let { log ->
            state.table("connectivityLogs").add(JsonObject().apply { addProperty("deviceId", device.int("id")); add("log", log) })
        }
        mapOf("saved" to true)
    }
    route("GET", "users/{userId}/devices/{deviceId}/status") { c ->
        state.rows("deviceStatus", "deviceId" to device(c).int("id")).firstOrNull()
            ?: throw ApiException(404, "The device has not reported yet", "devices_error_no_status")
    }
    route("GET", "users/{userId}/devices/{deviceId}/shadow") { c ->
        val device = device(c)
        val status = state.rows("deviceStatus", "deviceId" to device.int("id")).firstOrNull()
        JsonObject().apply {
            add("state", JsonObject().apply {
                add("reported", status ?: JsonObject())
                add("desired", JsonObject().apply {
                    state.rows("actions", "deviceId" to device.int("id")).forEach { addProperty(it.str("action"), it.str("params") ?: "") }
                })
            })
            addProperty("timestamp", status?.str("lastUpdated"))
            add("status", status)
        }
    }
    route("GET", "users/{userId}/devices/{deviceId}/battery/drain") { c ->
        val device = device(c)
        val level = state.rows("deviceStatus", "deviceId" to device.int("id")).firstOrNull()?.int("batteryLevel")
        mapOf("deviceId" to device.int("id"), "batteryStatusEstimate" to when {
            level == null -> "not_enough_data"
            level <= state.config.int("drainedBatteryLevel", 5) -> "drained"
            else -> "bad_connection"
        })
    }
    route("GET", "users/{userId}/devices/{deviceId}/performance") { c ->
        val id = device(c).int("id")
        state.rows("performance", "deviceId" to id).firstOrNull()
            ?: (state.config.getAsJsonObject("performanceDefaults")?.deepCopy() ?: JsonObject()).apply { addProperty("deviceId", id) }
    }
    route("PUT", "users/{userId}/devices/{deviceId}/performance") { c ->
        val id = device(c).int("id")
        val row = state.rows("performance", "deviceId" to id).firstOrNull()
            ?: (state.config.getAsJsonObject("performanceDefaults")?.deepCopy() ?: JsonObject()).apply { addProperty("deviceId", id) }
                .also { state.table("performance").add(it) }
        c.body.getAsJsonArray("settings")?.forEach { s ->
            val value = s.asJsonObject.str("settingValue")
            row.add(s.asJsonObject.str("settingName"), value?.toIntOrNull()?.let { JsonPrimitive(it) } ?: s.asJsonObject.get("settingValue"))
        }
        mapOf("updated" to true)
    }
    route("POST", "users/{userId}/devices/{deviceId}/actions") { c ->
        if (c.body.str("action").isNullOrBlank()) throw ApiException(400, "No action", "devices_error_action_required")
        val action = c.body.deepCopy().apply { addProperty("deviceId", device(c).int("id")) }
        state.table("actions").add(action)
        action
    }

    fun geofence(c: ApiCall) = state.row("geofences", "id" to c.params.getValue("geofenceId"), "userId" to c.userId)
    fun settings(c: ApiCall): JsonObject {
        val petId = pet(c).int("id")
        return state.rows("geofenceSettings", "petId" to petId).firstOrNull()
            ?: (state.config.getAsJsonObject("geofenceSettingsDefaults")?.deepCopy() ?: JsonObject()).apply {
                addProperty("petId", petId); addProperty("userId", c.userId)
            }
    }
    fun links(body: JsonObject, c: ApiCall) = JsonArray().apply {
        body.getAsJsonArray("pets")?.forEach { p ->
            val link = JsonObject().apply { addProperty("id", pet(c, p.asJsonObject.int("id")).int("id")) }
            for ((k, default) in listOf("fenceActive" to true, "notifications" to true, "corrections" to false)) {
                link.addProperty(k, p.asJsonObject.str(k)?.toBoolean() ?: default)
            }
            add(link)
        }
    }
    route("GET", "users/{userId}/geofences") { c -> state.rows("geofences", "userId" to c.userId).map { geofenceJson(it) } }
    route("POST", "users/{userId}/geofences") { c ->
        if ((c.body.getAsJsonArray("area")?.size() ?: 0) < 3) throw ApiException(400, "A geofence needs at least 3 points", "geofences_error_invalid_area")
        val fence = state.insert("geofences", JsonObject().apply {
            addProperty("userId", c.userId)
            for (k in listOf("name", "type", "active", "area")) add(k, c.body.get(k))
            add("pets", links(c.body, c))
        })
        geofenceJson(fence)
    }
    route("PATCH", "users/{userId}/geofences/{geofenceId}") { c ->
        val fence = geofence(c)
        for (k in listOf("name", "type", "active", "area")) c.body.get(k)?.let { fence.add(k, it) }
        geofenceJson(fence)
    }
    route("DELETE", "users/{userId}/geofences/{geofenceId}") { c -> mapOf("deleted" to state.table("geofences").remove(geofence(c))) }
    route("GET", "users/{userId}/pets/{petId}/geofences/settings") { c -> settings(c) }
    route("PATCH", "users/{userId}/pets/{petId}/geofences/settings") { c ->
        val row = settings(c).merge(c.body, "petId", "userId")
        if (row !in state.table("geofenceSettings")) state.table("geofenceSettings").add(row)
        row
    }
    route("GET", "users/{userId}/pets/{petId}/geofences") { c ->
        val petId = pet(c).int("id")
        state.rows("geofences", "userId" to c.userId).filter { g -> g.getAsJsonArray("pets").any { it.asJsonObject.int("id") == petId } }.map { geofenceJson(it) }
    }
    route("PUT", "users/{userId}/pets/{petId}/geofences/{geofenceId}") { c ->
        val petId = pet(c).int("id")
        val pets = geofence(c).getAsJsonArray("pets")
        pets.removeAll { it.asJsonObject.int("id") == petId }
        pets.add(JsonObject().apply {
            addProperty("id", petId)
            addProperty("fenceActive", c.body.str("active")?.toBoolean() ?: true)
            addProperty("notifications", c.body.str("notifications")?.toBoolean() ?: true)
            addProperty("corrections", c.body.str("corrections")?.toBoolean() ?: false)
        })
        mapOf("added" to true)
    }
    route("DELETE", "users/{userId}/pets/{petId}/geofences/{geofenceId}") { c ->
        mapOf("removed" to geofence(c).getAsJsonArray("pets").removeAll { it.asJsonObject.int("id") == c.int("petId") })
    }
}

/** A device as the app's Device reads it: with its assigned pet and its type's metadata. */
internal fun BackendServer.deviceJson(device: JsonObject): JsonObject = device.deepCopy().apply {
    state.rows("pets", "id" to device.int("petId")).firstOrNull()?.let { add("assignedPet", it) }
    state.catalog("deviceMetadata").firstOrNull { it.asJsonObject.str("deviceType") == device.str("deviceType") }?.let { add("metadata", it) }
}

/** A geofence as the app's Geofence reads it: each linked pet in full, with its link flags and geofence settings. */
private fun BackendServer.geofenceJson(fence: JsonObject): JsonObject = fence.deepCopy().apply {
    add("pets", JsonArray().apply {
        fence.getAsJsonArray("pets").forEach { l ->
            val link = l.asJsonObject
            val pet = state.rows("pets", "id" to link.int("id")).firstOrNull() ?: return@forEach
            add(pet.deepCopy().merge(link).apply {
                state.rows("geofenceSettings", "petId" to link.int("id")).firstOrNull()?.let { add("petGeofenceSettings", it) }
            })
        }
    })
}
