/*
 * Holds system code string constants, here one for a locked user login.
 */
package com.tordavio.client.api.response

object SystemCodes {
    const val USERS_ERROR_LOGIN_LOCKED = "users_error_login_locked"
}
