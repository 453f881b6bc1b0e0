/*
 * Single shared bearer variant, also the mapper's fallback for unknown types.
 */
package app.inapp.mapping

internal object BearerAuthorizationType: AuthorizationType()
