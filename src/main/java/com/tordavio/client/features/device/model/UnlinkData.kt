/*
 * Holds one mutable unlink flag, which is false unless a value is given.
 */
package com.tordavio.client.features.device.model

data class UnlinkData(
    var unlinked: Boolean = false
)
