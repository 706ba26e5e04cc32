/*
 * Serializable preset pairing close and start permissions with string-keyed plugin config values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantPluginPreset(
    val canClose: Boolean,
    val canStart: Boolean,
    val config: Map<String, PluginValue>
)
