/*
 * RalsaVioPayload extends this empty open base class.
 */
package app.ralsavio

open class RalsaVioBase
