/*
 * Holds the constant NONE, equal to 0, and builds a CapacityList with argument 0 at
 * initialization, then drops it.
 */
package unnamed

internal object DefaultIndexHolder {
	val NONE: Int = 0

	init {
		CapacityList<Any?>(0)
	}
}
