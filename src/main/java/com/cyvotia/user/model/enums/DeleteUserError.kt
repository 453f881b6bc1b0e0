/*
 * Lists the ways a user deletion can fail. Each constant can carry a debug message, and the setter
 * returns the constant so calls can be chained.
 */
package com.cyvotia.user.model.enums

import api.call.Debuggable

enum class DeleteUserError : Debuggable<DeleteUserError> {
    RequiresRelogin,
    ConnectivityError,
    GeneralError,
    ;

    /**
     * Enum constants are singletons, so every use of a constant shares this message and the last
     * call to setDebugMessage wins.
     */
    private var mDebugMessage: String? = null

    override fun getDebugMessage(): String? = mDebugMessage
    override fun setDebugMessage(debugMessage: String?): DeleteUserError {
        mDebugMessage = debugMessage
        return this
    }
}
