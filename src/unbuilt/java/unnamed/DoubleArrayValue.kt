/*
 * Serializable type value that wraps a single double array.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DoubleArrayValue(val value: DoubleArray) : SerializableType
