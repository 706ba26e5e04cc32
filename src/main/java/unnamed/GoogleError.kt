/*
 * AuthEvent subtype that carries a Throwable and compares by value as a data class.
 */
package unnamed

data class GoogleError(val error: Throwable): AuthEvent()
