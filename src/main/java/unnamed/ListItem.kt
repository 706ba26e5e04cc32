package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group's recap (GroupRecap, the same 14 fields that GroupRecapSerializer.java lists): its id (the
 * recap and its group), author, title, type, background, content, preview, flags, items and times.
 */
@Serializable
@SerialName("app.salo.domain.group.recap.GroupRecap")
data class ListItem(
    val id: NewStatusTracker,
    @SerialName("author_id") val authorId: String?,
    val title: String,
    @Serializable(with = RecapTypeSerializer::class) val type: LazySerializerHolder,
    val background: ProfileStatus?,
    @SerialName("content_data") val contentData: ProfileAvatar? = null,
    @SerialName("preview_hash") val previewHash: String? = null,
    @SerialName("preview_url") val previewUrl: String?,
    @SerialName("can_forward_to_group") val canForwardToGroup: Boolean,
    @SerialName("is_raw") val isRaw: Boolean,
    val deleted: Boolean = false,
    val items: List<GroupRecapItem>,
    @SerialName("creation_timestamp_ms") val creationTimestampMs: Long,
    @SerialName("order_index") val orderIndex: Long? = null,
)
