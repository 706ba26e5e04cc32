/*
 * RecapsState carrying a set of string ids, compared by value as a data class.
 */
package unnamed

internal data class SeenRecapsLoaded(val ids: Set<String>) : RecapsState()
