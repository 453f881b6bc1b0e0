/*
 * Basic authorization variant whose mutable auth model defaults to null.
 */
package app.inapp.mapping

import app.auth.BasicAuthModel

internal data class BasicAuthorizationType(var basicAuthModel: BasicAuthModel? = null): AuthorizationType()
