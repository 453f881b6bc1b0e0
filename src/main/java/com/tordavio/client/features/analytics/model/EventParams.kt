/*
 * Shared parameter strings for events, kept as compile-time constants so every caller spells them
 * the same way.
 */
package com.tordavio.client.features.analytics.model

object EventParams {
    const val ALLERGY_ID = "allergyId"
    const val DEVICE_FAMILY = "deviceFamily"
    const val DEVICE_ID = "deviceId"
    const val DEVICE_TYPE = "deviceType"
    const val ERROR = "error"
    const val FILENAME = "filename"
    const val FILE_LINK = "fileLink"
    const val GEOFENCE_ID = "geofenceId"
    const val MEDICATION_ID = "medicationId"
    /**
     * NO, YES and REMIND are plain lower-case words, unlike the camelCase names around them such
     * as YES_NO_REMINDER.
     */
    const val NO = "no"
    const val NOTIFICATION_ID = "notificationId"
    const val PET_ID = "petId"
    const val PRODUCT_ID = "productId"
    const val REMIND = "remind"
    const val SSID = "ssid"
    const val WALK_ID = "walkId"
    const val YES = "yes"
    const val YES_NO_REMINDER = "yesNoReminder"
}
