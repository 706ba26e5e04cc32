/*
 * Serializable record of a livestream's URL, status and optional ingest details.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LivestreamData(
    val url: String,
    val status: String,
    val streamKey: String? = null,
    val ingestionServer: String? = null
)
