/*
 * Carries whether a settings save reported an update.
 */
package com.tordavio.client.features.pets.model

data class SettingsSaveResponse(val updated: Boolean)
