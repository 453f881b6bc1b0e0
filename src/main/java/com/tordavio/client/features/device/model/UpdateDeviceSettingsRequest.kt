/*
 * An empty open base class that the PrinoTec and Shield settings requests extend.
 */
package com.tordavio.client.features.device.model

open class UpdateDeviceSettingsRequest
