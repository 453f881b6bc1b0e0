// Stands for the backend's pet side: pets and their breeds, temperaments, lifestyles, allergies, medications and images; metrics and rankings; locations and heatmap; walks and events (paged); push preferences; feeder visits.
package com.tordavio.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Locale

internal fun BackendServer.petRoutes() {
    fun pet(c: ApiCall) = state.row("pets", "id" to c.int("petId"), "userId" to c.userId)

    route("GET", "pets/lifestyles", auth = false) { state.catalog("lifestyles") }
    route("GET", "pets/temperaments", auth = false) { state.catalog("temperaments") }
    route("GET", "pets/breeds", auth = false) { c ->
        state.catalog("breeds").filter { c.query("species") == null || it.asJsonObject.str("species") == c.query("species") }
    }
    route("GET", "users/{userId}/pets") { c -> state.rows("pets", "userId" to c.userId) }
    route("POST", "users/{userId}/pets") { c ->
        if (c.body.str("name").isNullOrBlank()) throw ApiException(400, "A pet needs a name", "pets_error_name_required")
        state.insert("pets", c.body.deepCopy().apply { addProperty("userId", c.userId) })
    }
    route("GET", "users/{userId}/pets/{petId}") { c -> pet(c) }
    route("PATCH", "users/{userId}/pets/{petId}") { c -> pet(c).merge(c.body, "id", "userId") }
    route("DELETE", "users/{userId}/pets/{petId}") { c ->
        val petId = pet(c).int("id")
        for (t in listOf("allergies", "medications", "deviceLinks", "geofenceSettings", "pushPreferences")) state.delete(t, "petId" to petId)
        state.rows("devices", "petId" to petId).forEach { it.addProperty("petId", 0) }
        state.rows("geofences", "userId" to c.userId).forEach { g -> g.getAsJsonArray("pets")?.removeAll { it.asJsonObject.int("id") == petId } }
        mapOf("deleted" to state.delete("pets", "id" to petId))
    }
    route("GET", "users/{userId}/pets/{petId}/devices") { c -> state.rows("devices", "petId" to pet(c).int("id")).map { deviceJson(it) } }
    route("POST", "users/{userId}/images/pets/{petId}/profile") { c -> saveImage("pet:${pet(c).int("id")}", c.body) }
    route("GET", "users/{userId}/images/pets/{petId}/profile") { c -> image("pet:${pet(c).int("id")}") }

    for (kind in listOf("allergies", "medications")) {
        val idName = if (kind == "allergies") "allergyId" else "medicationId"
        route("GET", "users/{userId}/pets/{petId}/$kind") { c -> state.rows(kind, "petId" to pet(c).int("id")) }
        route("POST", "users/{userId}/pets/{petId}/$kind") { c ->
            state.insert(kind, c.body.deepCopy().apply {
                addProperty("userId", c.userId); addProperty("petId", pet(c).int("id")); addProperty("created", BackendState.now())
            })
        }
        route("PATCH", "users/{userId}/pets/{petId}/$kind/{$idName}") { c ->
            state.row(kind, "id" to c.int(idName), "petId" to pet(c).int("id")).merge(c.body, "id", "userId", "petId", "created")
        }
        route("DELETE", "users/{userId}/pets/{petId}/$kind/{$idName}") { c ->
            mapOf("deleted" to state.delete(kind, "id" to c.int(idName), "petId" to pet(c).int("id")))
        }
    }

    route("POST", "users/{userId}/pets/{petId}/metrics") { c ->
        val petId = pet(c).int("id")
        c.body.getAsJsonArray("metrics")?.forEach { e ->
            val m = e.asJsonObject
            val body = m.getAsJsonObject("metrics") ?: JsonObject()
            state.table("metrics").removeAll { it.int("petId") == petId && it.str("startTime") == m.str("startTime") }
            state.table("metrics").add(metrics(JsonObject().apply {
                addProperty("petId", petId)
                addProperty("deviceId", m.int("deviceId"))
                addProperty("startTime", m.str("startTime"))
                for (k in listOf("steps", "exerciseMinutes", "sleepMinutes", "companionMinutes")) addProperty(k, body.int(k))
                add("temperature", body.getAsJsonObject("temperature") ?: JsonObject().apply { addProperty("high", 0); addProperty("low", 0) })
            }))
        }
        mapOf("queued" to true)
    }
    route("GET", "users/{userId}/pets/{petId}/metrics") { c ->
        val rows = state.rows("metrics", "petId" to pet(c).int("id"))
            .filter { inRange(it.str("startTime"), c.query("start"), c.query("end")) }.sortedBy { it.str("startTime") }
        val bucket: (String) -> String = when (c.query("unit")) {
            "day" -> { t -> t.take(10) }
            "week" -> { t -> LocalDate.parse(t.take(10)).let { it.minusDays(it.dayOfWeek.value - 1L) }.toString() }
            "month" -> { t -> t.take(7) + "-01" }
            else -> { t -> t }
        }
        rows.groupBy { bucket(it.str("startTime")!!) }.map { (start, group) -> if (group.size == 1 && start == group[0].str("startTime")) group[0] else sum(group) }
    }
    route("GET", "users/{userId}/pets/{petId}/rankings") { c -> rankings(pet(c), c) }

    route("GET", "users/{userId}/pets/{petId}/locations") { c -> locations(pet(c), c) }
    route("GET", "users/{userId}/pets/{petId}/locations/heatmap") { c ->
        locations(pet(c), c).groupingBy { "%.4f,%.4f".format(Locale.ROOT, it.get("lat").asDouble, it.get("lng").asDouble) }.eachCount()
    }
    route("POST", "users/{userId}/pets/{petId}/locations") { c ->
        publish(c.userId, "ralsaVio", addLocation(pet(c), c.body))
        mapOf("queued" to true)
    }
    route("POST", "users/{userId}/pets/{petId}/locations/batch") { c ->
        val added = JsonArray()
        c.body.getAsJsonArray("locations")?.forEach { added.add(addLocation(pet(c), it.asJsonObject)) }
        publish(c.userId, "petLocations", added)
        mapOf("queued" to true)
    }

    fun walks(c: ApiCall, vararg where: Pair<String, Any>) = state.rows("walks", "userId" to c.userId, *where)
        .sortedByDescending { it.str("startTime") }.drop(c.query("offset")?.toInt() ?: 0).take(c.query("count")?.toInt() ?: 30)
        .map { w -> w.deepCopy().apply { addProperty("petName", state.rows("pets", "id" to w.int("petId")).firstOrNull()?.str("name")) } }
    route("GET", "users/{userId}/walks") { c -> walks(c) }
    route("GET", "users/{userId}/pets/{petId}/walks") { c -> walks(c, "petId" to pet(c).int("id")) }
    route("PATCH", "users/{userId}/pets/{petId}/walks/{walkId}") { c ->
        val walk = state.row("walks", "id" to c.int("walkId"), "petId" to pet(c).int("id"))
        for (k in listOf("nickname", "startTime", "endTime")) c.body.get(k)?.let { walk.add(k, it) }
        walk
    }
    route("DELETE", "users/{userId}/pets/{petId}/walks/{walkId}") { c ->
        mapOf("deleted" to state.delete("walks", "id" to c.int("walkId"), "petId" to pet(c).int("id")))
    }

    fun events(c: ApiCall, vararg where: Pair<String, Any>) = mapOf("events" to state.rows("events", "userId" to c.userId, *where)
        .filter { inRange(it.str("time"), c.query("start"), c.query("end")) }
        .sortedByDescending { it.str("time") }.drop(c.query("offset")?.toInt() ?: 0).take(c.query("count")?.toInt() ?: 30)
        .map { e ->
            e.deepCopy().apply {
                addProperty("petName", state.rows("pets", "id" to e.int("petId")).firstOrNull()?.str("name"))
                addProperty("timeInMillis", Instant.parse(e.str("time")).toEpochMilli())
                addProperty("markedForDeletion", false)
            }
        })
    route("GET", "users/{userId}/events") { c -> events(c) }
    route("GET", "users/{userId}/pets/{petId}/events") { c -> events(c, "petId" to pet(c).int("id")) }
    route("DELETE", "users/{userId}/events/{eventId}") { c ->
        state.row("events", "id" to c.int("eventId"), "userId" to c.userId)
        mapOf("deleted" to state.delete("events", "id" to c.int("eventId")))
    }

    for (owner in listOf("devices" to "deviceId", "pets" to "petId")) {
        val path = "users/{userId}/push/preferences/${owner.first}/{${owner.second}}"
        fun prefs(c: ApiCall): JsonObject {
            val id = state.row(owner.first, "id" to c.int(owner.second), "userId" to c.userId).int("id")
            return state.rows("pushPreferences", "userId" to c.userId, owner.second to id).firstOrNull()
                ?: (state.config.getAsJsonObject("pushDefaults")?.deepCopy() ?: JsonObject()).apply {
                    addProperty("userId", c.userId); addProperty("deviceId", 0); addProperty("petId", 0); addProperty(owner.second, id)
                }
        }
        route("GET", path) { c -> prefs(c) }
        route("PATCH", path) { c ->
            val prefs = prefs(c).merge(c.body, "userId", "deviceId", "petId")
            if (prefs !in state.table("pushPreferences")) state.table("pushPreferences").add(prefs)
            prefs
        }
    }

    fun visits(c: ApiCall, vararg where: Pair<String, Any>) = state.rows("visits", "userId" to c.userId, *where)
        .filter { inRange(it.str("startTime"), c.query("start"), c.query("end")) }.sortedBy { it.str("startTime") }
    route("POST", "users/{userId}/devices/{deviceId}/prinotec/visits") { c ->
        val deviceId = state.row("devices", "id" to c.int("deviceId"), "userId" to c.userId).int("id")
        val start = Instant.parse(c.body.str("startTime"))
        val previous = state.rows("visits", "petId" to c.body.int("petId")).maxByOrNull { it.str("endTime")!! }
        state.insert("visits", c.body.deepCopy().apply {
            addProperty("userId", c.userId); addProperty("deviceId", deviceId)
            addProperty("visitDurationSeconds", ChronoUnit.SECONDS.between(start, Instant.parse(c.body.str("endTime"))))
            addProperty("secondsSincePreviousVisit", previous?.let { ChronoUnit.SECONDS.between(Instant.parse(it.str("endTime")), start) } ?: 0)
        })
    }
    route("POST", "users/{userId}/prinotec/visits/{visitId}") { c ->
        mapOf("deleted" to state.delete("visits", "id" to c.int("visitId"), "userId" to c.userId))
    }
    route("GET", "users/{userId}/prinotec/visits") { c -> visits(c) }
    route("GET", "users/{userId}/devices/{deviceId}/prinotec/visits") { c -> visits(c, "deviceId" to c.int("deviceId")) }
    route("GET", "users/{userId}/pets/{petId}/prinotec/visits") { c -> visits(c, "petId" to pet(c).int("id")) }
    route("PATCH", "users/{userId}/pets/{petId}/prinotec/visits") { c ->
        pet(c)
        c.body.getAsJsonArray("visits")?.forEach { v ->
            state.row("visits", "id" to v.asJsonObject.int("id"), "userId" to c.userId).merge(v.asJsonObject, "id", "userId")
        }
        mapOf("deleted" to false)
    }
}

/** ISO times compare as text; a missing bound is open. */
private fun inRange(time: String?, start: String?, end: String?): Boolean {
    val t = time?.replace(' ', 'T') ?: return false
    return (start == null || t >= start.replace(' ', 'T')) && (end == null || t < end.replace(' ', 'T'))
}

/** Fills the figures derived from the counted ones: miles, fit units and the health and happiness score. */
private fun BackendServer.metrics(m: JsonObject): JsonObject {
    val goals = state.config.getAsJsonObject("metricGoals") ?: JsonObject()
    val weights = mapOf("exercise" to 40, "sleepTime" to 30, "barkEvents" to 0, "companionHours" to 30)
    val percents = mapOf(
        "exercise" to m.int("exerciseMinutes") / goals.int("exerciseMinutes", 60).toDouble(),
        "sleepTime" to m.int("sleepMinutes") / goals.int("sleepMinutes", 720).toDouble(),
        "barkEvents" to 1.0,
        "companionHours" to m.int("companionMinutes") / goals.int("companionMinutes", 480).toDouble(),
    ).mapValues { minOf(1.0, it.value) }
    val total = weights.entries.sumOf { percents.getValue(it.key) * it.value } / weights.values.sum() * 100
    m.addProperty("milesWalked", m.int("steps") / goals.int("stepsPerMile", 2000).toDouble())
    m.addProperty("fitUnits", m.int("steps") / 1000.0 + m.int("exerciseMinutes") / 10.0)
    m.addProperty("healthHappiness", total)
    m.add("healthHappinessScore", JsonObject().apply {
        for ((k, w) in weights) { addProperty("${k}Percent", percents.getValue(k)); addProperty("${k}Weight", w) }
        addProperty("totalWeight", weights.values.sum())
        addProperty("total", total)
    })
    return m
}

/** One row for a day, week or month, starting at its first reading: counts summed, temperature high and low kept. */
private fun BackendServer.sum(group: List<JsonObject>): JsonObject = metrics(JsonObject().apply {
    addProperty("petId", group[0].int("petId"))
    addProperty("deviceId", group[0].int("deviceId"))
    addProperty("startTime", group.minOf { it.str("startTime")!! })
    for (k in listOf("steps", "exerciseMinutes", "sleepMinutes", "companionMinutes")) addProperty(k, group.sumOf { it.int(k) })
    add("temperature", JsonObject().apply {
        addProperty("high", group.maxOf { it.getAsJsonObject("temperature").int("high") })
        addProperty("low", group.minOf { it.getAsJsonObject("temperature").int("low") })
    })
})

/** The pet's place on its latest day among the pets that match the filter (breed, breed group, age band as the app names them: young up to a year old, adult after). */
private fun BackendServer.rankings(pet: JsonObject, c: ApiCall): JsonObject {
    fun ageBand(p: JsonObject) = p.str("dateOfBirth")?.take(10)?.let { Period.between(LocalDate.parse(it), LocalDate.now()).years }
        ?.let { if (it > 1) "adult" else "young" }
    fun breeds(p: JsonObject) = p.getAsJsonArray("breeds")?.map { it.asJsonObject } ?: emptyList()
    val day = state.rows("metrics", "petId" to pet.int("id")).maxOfOrNull { it.str("startTime")!!.take(10) } ?: LocalDate.now().toString()
    val peers = state.table("pets").filter { p ->
        p.str("species") == pet.str("species") &&
            (c.query("breedId") == null || breeds(p).any { it.str("id") == c.query("breedId") }) &&
            (c.query("breedGroupId") == null || breeds(p).any { b -> b.getAsJsonArray("breedGroups")?.any { it.asJsonObject.str("id") == c.query("breedGroupId") } == true }) &&
            (c.query("age") in listOf(null, "all") || ageBand(p) == c.query("age"))
    }.associate { p -> p.int("id") to state.rows("metrics", "petId" to p.int("id")).filter { it.str("startTime")!!.startsWith(day) } }
        .filterValues { it.isNotEmpty() }.mapValues { sum(it.value) }
    val mine = peers[pet.int("id")]
    return JsonObject().apply {
        addProperty("id", pet.int("id")); addProperty("petId", pet.int("id"))
        addProperty("breedId", c.query("breedId")?.toInt() ?: 0); addProperty("breedGroupId", c.query("breedGroupId")?.toInt() ?: 0)
        addProperty("age", c.query("age") ?: ""); addProperty("species", pet.str("species")); addProperty("day", day)
        for ((name, field) in listOf("exerciseMinutes" to "exerciseMinutes", "sleepMinutes" to "sleepMinutes", "steps" to "steps", "hhs" to "healthHappiness")) {
            val value = mine?.get(field)?.asDouble ?: 0.0
            if (name == "hhs") addProperty(name, value) else addProperty(name, value.toInt())
            addProperty("${name}Ranking", if (mine == null) 0 else 1 + peers.values.count { it.get(field).asDouble > value })
            addProperty("${name}TotalPets", peers.size)
        }
    }
}

private fun BackendServer.locations(pet: JsonObject, c: ApiCall) = state.rows("locations", "petId" to pet.int("id"))
    .filter { inRange(it.str("posted"), c.query("start"), c.query("end")) }
    .filter { l -> c.query("filter").let { it == null || it == "pathTrace" || it == l.str("source") || it == l.str("activity") } }
    .sortedByDescending { it.str("posted") }.take(c.query("limit")?.toInt() ?: Int.MAX_VALUE)

private fun BackendServer.addLocation(pet: JsonObject, body: JsonObject): JsonObject {
    val location = body.deepCopy().apply {
        addProperty("petId", pet.int("id"))
        if (str("posted") == null) addProperty("posted", BackendState.now())
    }
    state.table("locations").add(location)
    return location
}
