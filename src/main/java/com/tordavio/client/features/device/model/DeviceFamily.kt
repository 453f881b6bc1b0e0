/*
 * Maps the two-character family code from a product id to a device family with its display labels.
 */
package com.tordavio.client.features.device.model

enum class DeviceFamily(val value: String, val label: String, val readableLabel: String) {
    FREEDOM_COLLAR("23", "Freedom Collar", "Freedom Collar"),
    FREEDOM_2023("30", "Freedom Collar 2023", "Freedom Collar 2023"),
    CAT_COLLAR("24", "Cat Collar", "Cat Collar"),
    HEALTH_BOX("26", "Health Box", "Health Box"),
    SHIELD("18", "Shield", "Tagz"),
    ;

    companion object {
        fun fromValue(value: String): DeviceFamily {
            // An unknown code such as "99" falls back to FREEDOM_COLLAR instead of failing.
            return values().find { it.value == value } ?: FREEDOM_COLLAR
        }
    }
}
