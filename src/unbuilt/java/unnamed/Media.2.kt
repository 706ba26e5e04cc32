/*
 * Serializable media metadata record whose only field is a GroupMediaId.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Media(val id: GroupMediaId) : MediaMeta()
