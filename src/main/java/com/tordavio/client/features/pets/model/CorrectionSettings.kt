/*
 * Holds three on/off correction outputs and converts them to and from a list of string keys and a
 * parameter string for a BLE device. The primary constructor takes the flags directly. The list
 * constructor starts with all flags false and switches one on for each recognised key. toList
 * reverses that mapping, so flags survive a round trip through the list.
 */
package com.tordavio.client.features.pets.model

import ui.toInt

class CorrectionSettings (
    var isAudibleTone: Boolean,
    var isHighFrequency: Boolean,
    var isVibration: Boolean
) {
    companion object {
        const val AUDIBLE_TONE = "audible"
        const val HIGH_FREQUENCY = "ultrasonic"
        const val VIBRATION = "vibration"
    }

    /**
     * Unknown strings are skipped and repeats just set the same flag again, so listOf("vibration",
     * "foo", "vibration") gives only isVibration true.
     */
    constructor(settings: List<String>) : this(
        isAudibleTone = false,
        isHighFrequency = false,
        isVibration = false
    ) {
        for (setting in settings) {
            when (setting) {
                AUDIBLE_TONE -> this.isAudibleTone  = true
                HIGH_FREQUENCY -> this.isHighFrequency  = true
                VIBRATION -> this.isVibration  = true
            }
        }
    }

    /**
     * Keys come out in a fixed order: audible, ultrasonic, vibration. An all-false instance gives
     * an empty list.
     */
    fun toList(): List<String> {
        val list: MutableList<String> = mutableListOf()
        if (isAudibleTone) list.add(AUDIBLE_TONE)
        if (isHighFrequency) list.add(HIGH_FREQUENCY)
        if (isVibration) list.add(VIBRATION)

        return list
    }

    // Settings as "key=value" pairs separated by ';' for the BLE device
    fun toBleParams(): String {
        // Unlike toList, all three keys always appear whatever their flag, in the same order, each
        // value given by toInt.
        var out: String = "${AUDIBLE_TONE}=${isAudibleTone.toInt()};" +
                "${HIGH_FREQUENCY}=${isHighFrequency.toInt()};" +
                "${VIBRATION}=${isVibration.toInt()}"

        return out
    }
}
