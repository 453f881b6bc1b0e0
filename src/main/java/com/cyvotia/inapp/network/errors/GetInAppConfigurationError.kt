package com.cyvotia.inapp.network.errors

import api.call.Debuggable

enum class GetInAppConfigurationError : Debuggable<GetInAppConfigurationError>{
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
     * Each constant is a single shared instance, so this message is overwritten by every later
     * call.
     */
    private var debugMessage: String? = null

    override fun getDebugMessage(): String? = debugMessage

    override fun setDebugMessage(debugMessage: String): GetInAppConfigurationError {
        this.debugMessage = debugMessage
        return this
    }
}
