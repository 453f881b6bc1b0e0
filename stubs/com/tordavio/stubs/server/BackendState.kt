// Stands for the backend's database: the in-memory records the stand-in server reads and changes, seeded from seed.json.
package com.tordavio.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.InputStreamReader
import java.time.Instant
import java.util.UUID

/** A failed request: HTTP code, message and the systemCode the app branches on. */
class ApiException(val code: Int, message: String, val systemCode: String) : RuntimeException(message)

class BackendState(seed: JsonObject) {
    val gson = Gson()

    /** Rules of the server (e.g. maxFailedLogins), from the seed's "config". */
    val config: JsonObject = seed.getAsJsonObject("config") ?: JsonObject()

    /** Read-only lists the app fetches: countries, states, breeds, temperaments, lifestyles, deviceMetadata, appUpdates, inAppConfig. */
    val catalogs: JsonObject = seed.getAsJsonObject("catalogs") ?: JsonObject()

    private val tables = HashMap<String, MutableList<JsonObject>>()

    /** jwt -> user id; refresh token -> user id. */
    val sessions = HashMap<String, Int>()
    val refreshTokens = HashMap<String, Int>()

    init {
        seed.getAsJsonObject("tables")?.entrySet()?.forEach { (name, rows) ->
            table(name).addAll(rows.asJsonArray.map { it.asJsonObject })
        }
        seed.getAsJsonArray("sessions")?.forEach {
            val s = it.asJsonObject
            sessions[s.str("jwt")!!] = s.int("userId")
            s.str("refreshToken")?.let { r -> refreshTokens[r] = s.int("userId") }
        }
    }

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    fun rows(name: String, vararg where: Pair<String, Any>): List<JsonObject> =
        table(name).filter { row -> where.all { (k, v) -> row.str(k) == v.toString() } }

    fun row(name: String, vararg where: Pair<String, Any>): JsonObject =
        rows(name, *where).firstOrNull() ?: throw ApiException(404, "$name not found", "${name}_error_not_found")

    fun insert(name: String, row: JsonObject): JsonObject {
        row.addProperty("id", (table(name).maxOfOrNull { it.int("id") } ?: 0) + 1)
        table(name).add(row)
        return row
    }

    fun delete(name: String, vararg where: Pair<String, Any>): Boolean {
        val gone = rows(name, *where)
        return table(name).removeAll(gone) && gone.isNotEmpty()
    }

    fun catalog(name: String): JsonArray = catalogs.getAsJsonArray(name) ?: JsonArray()

    /** A new session for the user: sets jwt, refreshToken and expiresAt on the profile it returns. */
    fun issueSession(user: JsonObject): JsonObject {
        val jwt = "jwt-" + UUID.randomUUID()
        val refresh = "refresh-" + UUID.randomUUID()
        sessions[jwt] = user.int("id")
        refreshTokens[refresh] = user.int("id")
        user.addProperty("lastLoggedIn", now())
        return profile(user).apply {
            addProperty("jwt", jwt)
            addProperty("refreshToken", refresh)
            addProperty("expiresAt", Instant.now().plusSeconds(config.int("sessionSeconds", 3600).toLong()).toString())
        }
    }

    /** The account as the app's UserProfile sees it (no password, codes or counters). */
    fun profile(user: JsonObject): JsonObject = JsonObject().apply {
        for (k in listOf("id", "email", "firstName", "lastName", "homePhone", "mobilePhone", "created", "lastLoggedIn",
            "marketingSub", "newAccount", "service", "status", "consentStatus")) {
            user.get(k)?.let { add(k, it) }
        }
        addProperty("otpRequired", false)
    }

    /** The account as the app's User sees it, with the session [jwt] (by default one the user has, or ""). */
    fun user(user: JsonObject, jwt: String = sessions.entries.lastOrNull { it.value == user.int("id") }?.key ?: ""): JsonObject = JsonObject().apply {
        addProperty("id", user.str("id"))
        for (k in listOf("firstName", "lastName", "status", "email", "consentStatus")) addProperty(k, user.str(k) ?: "")
        addProperty("jwt", jwt)
    }

    fun toJson(value: Any?): JsonElement = if (value is JsonElement) value else gson.toJsonTree(value)

    companion object {
        const val SEED = "com/tordavio/stubs/server/seed.json"

        /** The seed file named by -Dstub.server.seed, else stubs/<SEED> under the working folder, else <SEED> on the class path. */
        fun load(): BackendState {
            val file = File(System.getProperty("stub.server.seed") ?: "stubs/$SEED")
            val reader = if (file.isFile) file.reader() else InputStreamReader(
                BackendState::class.java.classLoader!!.getResourceAsStream(SEED) ?: error("no seed: $file"))
            return reader.use { BackendState(JsonParser.parseReader(it).asJsonObject) }
        }

        fun now(): String = Instant.now().toString()
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it is JsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.int(key: String, default: Int = 0): Int = str(key)?.toDoubleOrNull()?.toInt() ?: default

fun JsonObject.bool(key: String): Boolean = str(key).toBoolean()

/** Copies the non-null fields of other over this one (a PATCH); keys listed in keep stay as they are. */
fun JsonObject.merge(other: JsonObject, vararg keep: String): JsonObject {
    for ((k, v) in other.entrySet()) if (v !is JsonNull && k !in keep) add(k, v)
    return this
}
