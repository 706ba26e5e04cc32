package unnamed

import kotlinx.serialization.Serializable

/**
 * data defaults to null, so responses without it still decode.
 */
@Serializable // Make this class Serializable
data class ActiveTranscriptApiResponse(
    val success: Boolean,
    val data: ActiveTranscriptData? = null
)
