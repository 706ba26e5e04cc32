/*
 * Serializable data holder for one nullable preview hash string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Preview(
    val previewHash: String?
) {
    companion object
}
