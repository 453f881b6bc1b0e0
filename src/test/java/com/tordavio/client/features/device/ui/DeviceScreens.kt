package com.tordavio.client.features.device.ui

import android.app.Activity
import com.google.gson.JsonObject
import com.tordavio.client.start.Host
import com.tordavio.stubs.server.BackendServer
import com.tordavio.stubs.server.BackendState
import com.tordavio.stubs.server.str

/** The stand-in's stock device [productId] in Alex's account as activation leaves it (see the POST devices route): active, no pet yet. */
fun BackendServer.registered(productId: String, nickname: String): JsonObject =
    state.insert("devices", state.row("inventory", "productId" to productId).deepCopy().apply {
        remove("secretKey")
        addProperty("userId", 1)
        addProperty("registeredBy", 1)
        addProperty("registeredOn", BackendState.now())
        addProperty("onboardedOn", BackendState.now())
        addProperty("status", "active")
        addProperty("petId", 0)
        addProperty("nickname", nickname)
        getAsJsonObject("settings").addProperty("deviceType", str("deviceType"))
    })

/** Alex signs in and opens "My devices" as More does; returns the device screens' activity once the list shows. */
fun Host.myDevices(): Activity {
    val main = signedIn()
    DeviceActivity.start(main)
    return follow(main).last().also { settle(1500); frames() }
}
