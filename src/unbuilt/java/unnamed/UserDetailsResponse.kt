/*
 * Serializable response grouping a participant, a preset and a meeting.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsResponse(
    val participant: Participant,
    val preset: Preset,
    val meeting: Meeting,
)
