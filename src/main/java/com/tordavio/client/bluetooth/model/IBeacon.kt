package com.tordavio.client.bluetooth.model

import com.tordavio.client.features.device.model.DeviceFamily

/**
 * An iBeacon advertisement: the proximity UUID names the service, major and minor the beacon.
 */
class IBeacon(
    val proximityUuid: String,
    val major: Int,
    val minor: Int,
    val txPower: Int,
    val rssi: Int
) {

    /**
     * Major and minor as hex around the family code, so characters 4..5 give the family.
     */
    fun makeProductId(family: DeviceFamily): String =
        String.format("%04X%s%04X", major, family.value, minor)

    fun makeSecretKey(): String = String.format("%04X%04X", major, minor)

    companion object {
        /**
         * Looks for the iBeacon prefix (0x02 0x15) in the manufacturer data; null when the
         * advertisement is not an iBeacon.
         */
        fun fromScanData(scanData: ByteArray, rssi: Int): IBeacon? {
            var startByte = 2
            while (startByte <= 5 && startByte + 25 <= scanData.size) {
                if ((scanData[startByte + 2].toInt() and 0xff) == 0x02 &&
                    (scanData[startByte + 3].toInt() and 0xff) == 0x15
                ) {
                    val hex = (startByte + 4 until startByte + 20)
                        .joinToString("") { String.format("%02x", scanData[it].toInt() and 0xff) }
                    val uuid = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" +
                        hex.substring(12, 16) + "-" + hex.substring(16, 20) + "-" + hex.substring(20)
                    val major = (scanData[startByte + 20].toInt() and 0xff) * 0x100 +
                        (scanData[startByte + 21].toInt() and 0xff)
                    val minor = (scanData[startByte + 22].toInt() and 0xff) * 0x100 +
                        (scanData[startByte + 23].toInt() and 0xff)
                    return IBeacon(uuid, major, minor, scanData[startByte + 24].toInt(), rssi)
                }
                startByte++
            }
            return null
        }
    }
}
