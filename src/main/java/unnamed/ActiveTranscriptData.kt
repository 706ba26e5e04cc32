/*
 * Serializable holder for a single transcript download URL string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActiveTranscriptData(
    val transcriptDownloadUrl: String,
) {
    companion object
}
