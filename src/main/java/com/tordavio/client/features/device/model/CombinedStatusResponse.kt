/*
 * Carries one flag telling whether the combined status was saved.
 */
package com.tordavio.client.features.device.model

data class CombinedStatusResponse(val saved: Boolean)
