package app.inapp.mapping

/**
 * Authorization types an in-app configuration can carry.
 */
internal sealed class AuthorizationType
