/*
 * Holds a single compile-time integer constant equal to zero.
 */
package unnamed

object Constants {
	const val zero = 0
}
