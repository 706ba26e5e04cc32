/*
 * A serializable link target that wraps a single URL string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Url(
    val url: String
) : LinkTarget() {
}
