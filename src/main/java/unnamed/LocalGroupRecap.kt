/*
 * Holds one group recap as a serializable data record. Its idGrouped key defaults to the string
 * forms of id and groupId joined by an underscore. The companion keeps serializers for some
 * properties, each created only on first use.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
@OptIn(ExperimentalStdlibApi::class)
data class LocalGroupRecap(
    @get:JvmExposeBoxed val id: GroupId,
    @get:JvmExposeBoxed val groupId: GroupId,
    val idGrouped: String = "${id}_$groupId",
    val authorId: String?,
    val title: String,
    @Serializable(with = RecapTypeSerializer::class) val type: LazySerializerHolder,
    val contentData: ProfileAvatar?,
    val previewHash: String?,
    val background: ProfileStatus?,
    val previewUrl: String?,
    val canForwardToGroup: Boolean,
    val isRaw: Boolean,
    val isDeleted: Boolean?,
    val creationTimestampMs: Long,
    val orderIndex: Long?,
    val source: PlaybackRoute
) {
    companion object {
        /**
         * PUBLICATION lets racing threads each run an initializer, but every reader then sees the
         * first value stored.
         */
        private val mode = LazyThreadSafetyMode.PUBLICATION

        // Lazily created serializers, indexed by property position
        @JvmField
        val serializers: Array<Lazy<*>?> = arrayOf<Lazy<*>?>(
            null, null, null, null, null,
            lazy(mode, RecapFieldSerializers(26)),
            lazy(mode, RecapFieldSerializers(27)),
            null,
            lazy(mode, RecapFieldSerializers(28)),
            null, null, null, null, null, null,
            lazy(mode, RecapFieldSerializers(29)),
        )
    }
}
