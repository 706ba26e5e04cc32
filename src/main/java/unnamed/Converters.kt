package unnamed

import kotlinx.serialization.json.Json

/**
 * The database's column converters for ids and reply content: a GroupId is stored as its UUID
 * text, reply content (GroupReply.Content) as JSON with the default Json settings, the form
 * ContactSerializer writes; an account's AvatarMeta (the users table's avatar_meta column) as JSON
 * the same way.
 */
@OptIn(ExperimentalStdlibApi::class)
object Converters {
    @JvmStatic @JvmExposeBoxed
    fun toGroupId(value: String): GroupId = GroupId.parse(value)

    @JvmStatic @JvmExposeBoxed
    fun fromGroupId(id: GroupId): String = id.toString()

    @JvmStatic
    fun toContent(value: String): InterestsBase = Json.decodeFromString(InterestsBase.serializer(), value)

    @JvmStatic
    fun fromAvatarMeta(meta: AvatarMeta): String = Json.encodeToString(AvatarMeta.serializer(), meta)

    @JvmStatic
    fun toAvatarMeta(value: String): AvatarMeta = Json.decodeFromString(AvatarMeta.serializer(), value)
}
