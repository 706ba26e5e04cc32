/*
 * Holds one shared compile-time constant, a zero index value.
 */
package unnamed

object DefaultValues {
    const val DEFAULT_INDEX = 0
}
