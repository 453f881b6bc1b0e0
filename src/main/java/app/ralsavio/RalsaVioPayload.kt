/*
 * Holds one location report: pet and device ids, coordinates, accuracy and three text fields, each
 * with a private setter. equals and hashCode use the same eight fields, so equal payloads hash
 * alike, and toRalsaVio copies all of them into the RalsaVio model.
 */
package app.ralsavio

import com.tordavio.client.features.location.model.RalsaVio

class RalsaVioPayload: RalsaVioBase() {
    var petId: Int = 0
        private set
    var deviceId: Int = 0
        private set
    var lat: Double = 0.0
        private set
    var lng: Double = 0.0
        private set
    var locationAccuracy: Int = 0
        private set
    /**
     * These are lateinit: equals, hashCode, toString and toRalsaVio all read them, so calling
     * any of these before the fields are set throws.
     */
    lateinit var activity: String
        private set
    lateinit var source: String
        private set
    lateinit var posted: String
        private set


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is RalsaVioPayload) return false
        if (petId != o.petId) return false
        if (deviceId != o.deviceId) return false
        // Using compareTo instead of != treats NaN as equal to NaN and tells 0.0 apart from -0.0,
        // which matches the doubleToLongBits hashing.
        if (lat.compareTo(o.lat) != 0) return false
        if (lng.compareTo(o.lng) != 0) return false
        if (locationAccuracy != o.locationAccuracy) return false
        if (activity != o.activity) return false
        if (source != o.source) return false
        // The last check is folded into the return, so reaching it means every other field already
        // matched.
        return if (posted != o.posted) false else true
    }

    override fun hashCode(): Int {
        var result: Int = petId
        result = 31 * result + deviceId
        var temp: Long
        // Each double is hashed by its bit pattern folded to 32 bits. For example, bits
        // 0x0000000100000002 give 0x0000000100000003 after the xor, and toInt keeps 3.
        temp = java.lang.Double.doubleToLongBits(lat)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        temp = java.lang.Double.doubleToLongBits(lng)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        result = 31 * result + locationAccuracy
        result = 31 * result + activity.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + posted.hashCode()
        return result
    }


    /**
     * Named arguments keep the values matched to the right fields even if RalsaVio reorders its
     * parameters.
     */
    fun toRalsaVio(): RalsaVio {
        return RalsaVio(
            deviceId = deviceId,
            petId = petId,
            lat = lat,
            lng = lng,
            locationAccuracy = locationAccuracy,
            source = source,
            posted = posted,
            activity = activity,
        )
    }

    override fun toString(): String {
        return "RalsaVioSocketPayload(petId=$petId, deviceId=$deviceId, lat=$lat, lng=$lng, locationAccuracy=$locationAccuracy, activity=$activity, source=$source, posted=$posted)"
    }

}
