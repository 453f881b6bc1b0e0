package com.tordavio.client.features.geofence.model

/**
 * An object that encapsulates the initial values of a Tag.
 * @param name the name of the Tag as a String
 * @param petIds the petIds as a String
 */
data class TagzInitialValues(var name: String = "", var petIds: String = "") {

    /**
     * Equal when name and petIds both match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is TagzInitialValues &&
            this.name == other.name &&
            this.petIds == other.petIds
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // For example, name "a" and petIds "b" give 31 * 97 + 98 = 3105.
        result = 31 * result + petIds.hashCode()
        return result
    }
}
