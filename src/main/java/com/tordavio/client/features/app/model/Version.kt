package com.tordavio.client.features.app.model

import kotlin.math.max

class Version(private val version: String) : Comparable<Version> {

    /**
     * Accepts dot-separated digit groups only, e.g. "1.20.3"; "v1.2" or "1..2" fail.
     */
    private fun versionFormatNotValid(s: String): Boolean = !Regex("[0-9]+(\\.[0-9]+)*").matches(s)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other) return false
        // Equality follows compareTo, so "1.2" equals "1.2.0".
        return Version::class.java == other.javaClass && compareTo(other as Version) == 0
    }

    override fun hashCode(): Int = if (versionFormatNotValid(version)) {
        version.hashCode()
    } else {
        // Matches equals: leading zeros and trailing zero parts do not count.
        version.split(Regex("\\.")).map { it.trimStart('0') }.dropLastWhile { it.isEmpty() }.hashCode()
    }

    /**
     * Compare this Version with another Version.
     *
     * Returns -1 if this Version is smaller than the other
     * Returns 0 if this Version is equal to the other
     * Returns 1 if this Version is larger than the other
     * Returns 1 if the version are in invalid format
     */
    override fun compareTo(other: Version): Int = if (versionFormatNotValid(version) || versionFormatNotValid(other.version)) {
        // Invalid format
        1
    } else {
        // Parts compare as numbers, so "1.10" is newer than "1.9".
        val thisParts = version.split(Regex("\\.")).toTypedArray()
        val thatParts = other.version.split(Regex("\\.")).toTypedArray()
        val length = max(thisParts.size, thatParts.size)
        var thisPart: Int
        var thatPart: Int
        for (i in 0 until length) {
            // Missing trailing parts count as 0. A part too large for Int throws here.
            thisPart = if (i < thisParts.size) thisParts[i].toInt() else 0
            thatPart = if (i < thatParts.size) thatParts[i].toInt() else 0
            when {
                thisPart < thatPart -> return -1
                thisPart > thatPart -> return 1
            }
        }
        0
    }

    /**
     * Compare this Version with another Version.
     *
     * Example 1: "1.2.3".isOlderThan("1.2.4") returns true
     * Example 2: "1.2.3".isOlderThan("1.2.3") returns false
     * Example 3: "1.2.3".isOlderThan("1.2.2") returns false
     * Example 4: "1.2.3".isOlderThan("1.3.2") returns true
     *
     * @param versionToCompare the another version to compare
     * @return true or false
     */
    fun isOlderThan(versionToCompare: Version) = compareTo(versionToCompare) < 0
}
