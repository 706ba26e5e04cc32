/*
 * A serializable body that carries a group recap and a forwarding flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupRecapPublishBody(
    val recap: GroupRecapToPublish,
    val shouldForward: Boolean,
)
