/*
 * Possible results of an activation attempt, including conflict and payment failures.
 */
package com.tordavio.client.bluetooth.model

enum class ActivateNotification {
    ACTIVATED,
    ALREADY_ACTIVATED,
    ERROR_ACTIVATING,
    ACTIVATION_CONFLICT,
    PAYMENT_ERROR
}
