/*
 * Serializable wrapper for a list whose element serializers are resolved at runtime from the
 * serializers module.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SavedStateListValue(
    val value: List<@Contextual Any>
): SerializableType
