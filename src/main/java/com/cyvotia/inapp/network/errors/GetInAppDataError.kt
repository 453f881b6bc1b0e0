package com.cyvotia.inapp.network.errors

import api.call.Debuggable

enum class GetInAppDataError : Debuggable<GetInAppDataError> {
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
     * Shared by every use of this constant; a later setDebugMessage call replaces it.
     */
    private var debugMessage: String? = null

    override fun getDebugMessage(): String? = debugMessage

    override fun setDebugMessage(debugMessage: String): GetInAppDataError {
        this.debugMessage = debugMessage
        return this
    }
}
