/*
 * Turns entity fields that are lists, plans, scores, statuses and device settings into JSON text
 * and back, using one shared Gson that must be injected through setGson before Room calls any
 * converter. Each annotated pair writes with toJson and reads with fromJson, and list readers pass
 * a TypeToken so Gson builds the right element type. Device settings take a two-step path:
 * settingsFromJson reads the common fields to learn the device type, then hands a JsonObject to
 * one of the hand-written parsers at the bottom.
 */
package app.database

import androidx.room.TypeConverter

import com.tordavio.client.bluetooth.model.BluetoothDeviceLocation
import com.tordavio.client.bluetooth.model.BluetoothDeviceMetrics
import com.tordavio.client.bluetooth.model.BluetoothDeviceStatus
import com.tordavio.client.features.device.model.BaseDeviceSettings
import com.tordavio.client.features.device.model.CollarSettings
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.device.model.PrinoTecSettings
import com.tordavio.client.features.device.model.PlanInfo
import com.tordavio.client.features.device.model.ShieldPet
import com.tordavio.client.features.device.model.ShieldSettings
import com.tordavio.client.features.geofence.model.GeoPoint
import com.tordavio.client.features.geofence.model.GeofencePet
import com.tordavio.client.features.metrics.model.HealthAndHappinessScore
import com.tordavio.client.features.metrics.model.Temperature
import com.tordavio.client.features.walks.model.PetWalkLocation
import com.tordavio.client.model.Breed
import com.tordavio.client.model.Temperament
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

object GsonTypeConverters {
    /**
     * Stays uninitialised until setGson runs; any converter called first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gson: Gson

    /**
     * Must run before the first read or write of a converted column; a later call replaces the
     * instance for every converter.
     */
    fun setGson(gson: Gson) {
        this.gson = gson
    }

    @TypeConverter
    fun breedListToJson(list: ArrayList<Breed>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun breedListFromJson(json: String?): ArrayList<Breed> {
        // Null or empty column text yields an empty mutable list rather than null, so the non-null
        // return type holds.
        if (json.isNullOrEmpty()) return ArrayList()
        // The anonymous TypeToken subclass keeps the ArrayList<Breed> element type that erasure
        // would drop, so Gson builds Breed objects instead of generic maps.
        val type = object : TypeToken<ArrayList<Breed>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun temperamentListToJson(list: ArrayList<Temperament>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun temperamentListFromJson(json: String?): ArrayList<Temperament> {
        // Same empty-input rule as breedListFromJson.
        if (json.isNullOrEmpty()) return ArrayList()
        val type = object : TypeToken<ArrayList<Temperament>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun planInfoToJson(info: PlanInfo?): String {
        return gson.toJson(info)
    }

    @TypeConverter
    fun planInfoFromJson(json: String?): PlanInfo? {
        return gson.fromJson(json, PlanInfo::class.java)
    }

    @TypeConverter
    fun temperatureToJson(temperature: Temperature?): String {
        return gson.toJson(temperature)
    }

    @TypeConverter
    fun temperatureFromJson(json: String?): Temperature {
        return gson.fromJson(json, Temperature::class.java)
    }

    @TypeConverter
    fun settingsToJson(settings: BaseDeviceSettings?): String {
        // A null settings object is written as an empty string instead of Gson's "null" text, and
        // settingsFromJson maps empty text back to null.
        return settings?.let { gson.toJson(it) } ?: ""
    }

    @TypeConverter
    fun settingsFromJson(json: String?): BaseDeviceSettings? {
        // Empty or null text means no settings were stored.
        if (json.isNullOrEmpty()) return null
        
        // First parse to determine device type
        val baseSettings = gson.fromJson(json, BaseDeviceSettings::class.java) ?: return null
        // The base object above is read only for deviceType; the same text is parsed again into a
        // tree so the typed parsers can read fields the base class lacks.
        val jsonObject = JsonParser().parse(json).asJsonObject

        // Then parse with the correct type
        return when (DeviceType.fromValue(baseSettings.deviceType)) {
            // For example, text whose deviceType maps to COLLAR becomes CollarSettings; any type
            // other than these three falls through to the BaseDeviceSettings already read.
            DeviceType.COLLAR -> parseCollarSettings(jsonObject)
            DeviceType.SHIELD -> parseShieldSettings(jsonObject)
            DeviceType.HEALTH_BOX -> parsePrinoTecSettings(jsonObject)
            else -> baseSettings

        }
    }

    @TypeConverter
    fun scoreToJson(score: HealthAndHappinessScore?): String {
        return gson.toJson(score)
    }

    @TypeConverter
    fun scoreFromJson(json: String?): HealthAndHappinessScore {
        return gson.fromJson(json, HealthAndHappinessScore::class.java)
    }


    /**
     * Takes a non-null status, so Room must never pass a null value here.
     */
    @TypeConverter
    fun statusToJson(status: BluetoothDeviceStatus): String {
        return gson.toJson(status)
    }

    @TypeConverter
    fun statusFromJson(json: String?): BluetoothDeviceStatus {
        return gson.fromJson(json, BluetoothDeviceStatus::class.java)
    }

    @TypeConverter
    fun locationListToJson(list: List<BluetoothDeviceLocation>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun locationListFromJson(json: String?): List<BluetoothDeviceLocation> {
        val type = object : TypeToken<List<BluetoothDeviceLocation>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun metricsListToJson(list: List<BluetoothDeviceMetrics>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun metricsListFromJson(json: String?): List<BluetoothDeviceMetrics> {
        val type = object : TypeToken<List<BluetoothDeviceMetrics>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun geoPointListToJson(list: List<GeoPoint>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun geoPointListFromJson(json: String?): List<GeoPoint> {
        // The token asks for ArrayList, which satisfies the declared List return type.
        val type = object : TypeToken<ArrayList<GeoPoint>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun geofencePetListToJson(list: List<GeofencePet>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun geofencePetListFromJson(json: String?): List<GeofencePet> {
        val type = object : TypeToken<ArrayList<GeofencePet>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun walkLocationListToJson(list: List<PetWalkLocation>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun walkLocationListFromJson(json: String?): List<PetWalkLocation> {
        val type = object : TypeToken<ArrayList<PetWalkLocation>>() {}.type
        return gson.fromJson(json, type)
    }

    // Device-specific settings parsers
    fun parseCollarSettings(json: JsonObject): CollarSettings {
        // Every key read below must be present: JsonObject.get returns null for a missing key and
        // the following asString or asInt call throws, so settingsFromJson fails on incomplete
        // collar JSON. correctionType must be a JSON array of strings.
        val correctionType = gson.fromJson<List<String>>(
            json.getAsJsonArray("correctionType").asJsonArray,
            object : TypeToken<ArrayList<String>>() {}.type
        )
        // Notification settings are kept as their JSON string value, not converted to booleans.
        val temperatureNotification = json.get("temperatureNotification").asString
        val collarChargedNotification = json.get("collarChargedNotification").asString
        // Read as Float, so a fractional value such as 1.5 is kept; the other three durations are
        // read as Int.
        val manualCorrectionsDuration = json.get("manualCorrectionsDuration").asFloat
        val geofenceCorrectionsDuration = json.get("geofenceCorrectionsDuration").asInt
        val invisibleLeashCorrectionsDuration = json.get("invisibleLeashCorrectionsDuration").asInt
        val shieldCorrectionsDuration = json.get("shieldCorrectionsDuration").asInt

        return CollarSettings(
            correctionType = correctionType,
            temperatureNotification = temperatureNotification,
            collarChargedNotification = collarChargedNotification,
            manualCorrectionsDuration = manualCorrectionsDuration,
            geofenceCorrectionsDuration = geofenceCorrectionsDuration,
            invisibleLeashCorrectionsDuration = invisibleLeashCorrectionsDuration,
            shieldCorrectionsDuration = shieldCorrectionsDuration
            
        )
    }

    /**
     * Uses the same all-keys-required rule as parseCollarSettings; active is taken as a string
     * while suppressGeofencesWhileInRange is read as a boolean.
     */
    fun parseShieldSettings(json: JsonObject): ShieldSettings {
        val location = json.get("location").asString
        val position = json.get("position").asString
        val active = json.get("active").asString
        val suppressGeofencesWhileInRange = json.get("suppressGeofencesWhileInRange").asBoolean
        val shieldRange = json.get("shieldRange").asInt
        val shieldDeviation = json.get("shieldDeviation").asFloat
        // pets must be a JSON array whose elements Gson maps to ShieldPet through the ArrayList
        // token.
        val pets = gson.fromJson<List<ShieldPet>>(
            json.getAsJsonArray("pets").asJsonArray,
            object : TypeToken<ArrayList<ShieldPet>>() {}.type
        )

        return ShieldSettings(
            location = location,
            position = position,
            active = active,
            suppressGeofencesWhileInRange = suppressGeofencesWhileInRange,
            shieldRange = shieldRange,
            shieldDeviation = shieldDeviation,
            pets = pets
            
        )
    }

    /**
     * Builds the HEALTH_BOX settings with the same all-keys-required rule; trayLastChanged stays
     * raw text with no date parsing, and the four tray counters are read as Int.
     */
    fun parsePrinoTecSettings(json: JsonObject): PrinoTecSettings {
        val trayLastChanged = json.get("trayLastChanged").asString
        val trayChangeThreshold = json.get("trayChangeThreshold").asInt
        val visitsSinceLastChange = json.get("visitsSinceLastChange").asInt
        val traysRemaining = json.get("traysRemaining").asInt
        val currentTrayVisits = json.get("currentTrayVisits").asInt
        val usageNotifications = json.get("usageNotifications").asString
        val trayChangeNotifications = json.get("trayChangeNotifications").asString

        return PrinoTecSettings(
            trayLastChanged = trayLastChanged,
            trayChangeThreshold = trayChangeThreshold,
            visitsSinceLastChange = visitsSinceLastChange,
            traysRemaining = traysRemaining,
            currentTrayVisits = currentTrayVisits,
            usageNotifications = usageNotifications,
            trayChangeNotifications = trayChangeNotifications
        )
    }
}
