/*
 * A settings request holding only the remaining tray count, typed as the shared base.
 */
package com.tordavio.client.features.device.model

data class UpdatePrinoTecSettingsRequest(
    val traysRemaining: Int,
) : UpdateDeviceSettingsRequest()
