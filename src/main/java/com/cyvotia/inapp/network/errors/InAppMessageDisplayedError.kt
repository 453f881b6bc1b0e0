package com.cyvotia.inapp.network.errors

import api.call.Debuggable

enum class InAppMessageDisplayedError : Debuggable<InAppMessageDisplayedError> {
    /**
     * Thrown if an invalid messageId was sent to the backend.
     */
    MessageIdNotFound,
    RequiresRelogin,
    /**
     * Thrown to handle a connectivity error.
     */
    ConnectivityError,

    /**
     * Thrown any other type of error.
     */
    GeneralError;

    /**
     * Held on the enum constant, so every caller sees the message from the most recent
     * setDebugMessage.
     */
    private var debugMessage: String? = null

    override fun getDebugMessage(): String? = debugMessage

    /**
     * Returns the same constant so it can be set and returned in one expression.
     */
    override fun setDebugMessage(debugMessage: String): InAppMessageDisplayedError {
        this.debugMessage = debugMessage
        return this
    }
}
