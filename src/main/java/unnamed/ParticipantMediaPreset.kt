/*
 * Serializable data class holding presets for video, audio and screenshare media.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable data class ParticipantMediaPreset(val video: MediaPreset, val audio: MediaPreset, val screenshare: MediaPreset)
