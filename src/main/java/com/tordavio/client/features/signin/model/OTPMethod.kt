/*
 * Lists the one-time-code methods, each tied to a lowercase string id, and looks a method up from
 * its id.
 */
package com.tordavio.client.features.signin.model

enum class OTPMethod(val id:String) {
    EMAIL("email"),
    AUTHENTICATOR("authenticator"),
    SMS("sms"),
    APP("app"),
    EMERGENCY("emergency"),
    MULTIPLE("multiple");

    companion object {
        /**
         * Scans the values in order and needs an exact, case-sensitive match; any unknown id
         * returns null.
         */
        fun find(id:String): OTPMethod? {
            for(method in values()) {
                if (method.id == id) {
                    return method
                }
            }
            return null
        }
    }
}
