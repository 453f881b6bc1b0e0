/*
 * Holds one update entry from the server and turns its raw rule and status strings into boolean
 * flags by exact, case-sensitive comparison.
 */
package com.tordavio.client.features.app.model

data class AppUpdatesResponse(
    private val semver: String,
    private val updateRule: String,
    private val status: String,
    val publicNotes: String,
) {

    /**
     * Drops the first character, so "v2.4.1" gives "2.4.1"; an empty semver throws.
     */
    val version: String
        get() = semver.substring(1)

    val isReleased: Boolean
        get() = status == "released"

    val isPending: Boolean
        get() = status == "pending"

    val isOptionalUpdate: Boolean
        get() = updateRule == "optional"

    val isShouldUpdate: Boolean
        get() = updateRule == "should"

    val isMustUpdate: Boolean
        get() = updateRule == "must"
}
