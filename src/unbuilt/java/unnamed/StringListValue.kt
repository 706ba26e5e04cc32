/*
 * Serializable wrapper holding a list of strings as a SerializableType.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StringListValue(
    val value: List<String>
) : SerializableType
