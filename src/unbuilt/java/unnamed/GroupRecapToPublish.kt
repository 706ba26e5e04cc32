/*
 * Serializable recap payload. The id, title, background, previewUrl and items fields must always
 * be supplied; the other fields default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupRecapToPublish(
    val id: ProfileIdentity,
    val title: String,
    val background: ProfileStatus?,
    val contentData: ProfileAvatar? = null,
    val previewHash: String? = null,
    val previewUrl: String?,
    val type: ProfileTag? = null,
    val items: List<Any>,
    val orderIndex: Long? = null,
)
