/*
 * Declares an empty generic interface over two type parameters, P and Q.
 */
package app.common

interface ConverterContract<P, Q>
