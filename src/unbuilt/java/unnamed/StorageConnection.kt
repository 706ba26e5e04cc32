/*
 * Wraps a readData call in readScope and returns its result.
 */
package unnamed

internal suspend fun DataConnection.readData(): Any? = readScope { readData() }
