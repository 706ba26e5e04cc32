/*
 * Wraps a float array as a serializable value type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class FloatArrayValue(val value: FloatArray) : SerializableType
