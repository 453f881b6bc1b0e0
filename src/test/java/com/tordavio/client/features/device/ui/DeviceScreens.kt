package com.tordavio.client.features.device.ui

import android.app.Activity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
fun Host.myDevices(): Activity = openFromMain { DeviceActivity.start(it) }.also { frames() }

/** Alex's HealthBox (device 2, no pet), as its activation leaves it, with the settings the box reports. */
fun BackendServer.healthBox(): JsonObject =
    JsonParser.parseString("""{"id": 2, "userId": 1, "nickname": "Health Box", "deviceType": "prinoTec", "status": "active", "productId": "BOX-2601", "jwt": "", "firmwareVersion": "1.0.4", "petId": 0, "mac": "AA:BB:CC:00:01:64", "brand": "healthbox", "heartbeat": "2024-06-01T08:00:00Z", "heartbeatStatus": "online", "leashRange": 0, "logInterval": 300, "managedByApp": "yes", "planStatus": "none", "onboardedOn": "2024-04-02T10:00:00Z", "registeredBy": 1, "registeredOn": "2024-04-02T10:00:00Z", "service": "standard", "thingName": "box-0100", "settings": {"deviceType": "prinoTec", "traysRemaining": 4, "trayLastChanged": "2024-05-25T09:00:00Z", "trayChangeThreshold": 30, "visitsSinceLastChange": 12, "currentTrayVisits": 12, "usageNotifications": "on", "trayChangeNotifications": "on"}}""").asJsonObject.also { state.table("devices").add(it) }
