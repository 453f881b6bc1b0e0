/*
 * Reported shadow state; its status may be null and can be reassigned.
 */
package com.tordavio.client.features.device.model

data class ThingShadowReported(
    var status: ThingShadowReportedStatus?
)
