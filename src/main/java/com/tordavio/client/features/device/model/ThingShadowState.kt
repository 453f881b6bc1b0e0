/*
 * Pairs a nullable reported shadow with a desired shadow that cannot be null.
 */
package com.tordavio.client.features.device.model

data class ThingShadowState(
    val reported: ThingShadowReported?,
    val desired: ThingShadowDesired,
)
