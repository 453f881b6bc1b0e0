/*
 * Links a pet to a shield with three changeable settings.
 */
package com.tordavio.client.features.device.model

/**
 * Omitted settings default to alerts and corrections enabled and enforcement "on"; each may be set
 * null.
 */
data class ShieldPet(
    val petId : Int,
    val shieldId : Int,
    var alertsEnabled : Boolean? = true,
    var correctionsEnabled : Boolean? = true,
    var shieldEnforcement : String? = "on"
)
