/*
 * Request body carrying the single timezone string for the settings patch.
 */
package com.tordavio.client.features.splash.model

class UpdateTimezoneRequest {

    constructor(timezone: String) {
        this.timezone = timezone
    }

    var timezone: String
}
