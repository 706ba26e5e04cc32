/*
 * Serializable data class carrying a single link string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ShareLinkResponse(
    val link: String
)
