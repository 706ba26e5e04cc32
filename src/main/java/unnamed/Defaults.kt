/*
 * Holds one shared compile-time integer constant, set to zero.
 */
package unnamed

object Defaults {
    const val ZERO: Int = 0
}
