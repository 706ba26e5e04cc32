/*
 * Defines a JSON data transfer object for a group, read and written with kotlinx.serialization.
 * Snake-case keys such as content_data, media_collection and utc_offset_ms map onto camel-case
 * properties. type, contentData, recaps and recapCumulativeProgress have defaults, so their keys
 * may be missing from the input. equals, hashCode and toString are written by hand and go through
 * all fourteen properties in the same order. Two instances therefore compare equal and hash alike
 * exactly when every field matches, with list fields compared element by element.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class GroupDto(
    @SerialName("id")
    val groupId: GroupId,
    val type: GroupType = GroupType.UNSUPPORTED,
    @SerialName("content_data")
    val contentData: FriendAction? = null,
    val name: String,
    @SerialName("avatar_url")
    val avatarUrl: String?,
    val participants: List<ProfileAndRole>,
    @SerialName("media_collection")
    val collection: List<GroupMedia>,
    val replies: List<GroupReply>,
    val recaps: List<Recap> = emptyList(),
    @SerialName("recap_cumulative_progress")
    val recapCumulativeProgress: ProfileLink? = null,
    @SerialName("creation_timestamp_ms")
    val creationTimestampMs: Long,
    val background: GroupRole?,
    @SerialName("utc_offset_ms")
    val utcOffsetMs: Long?,
    val flags: Map<String, JsonElement>,
) {
    /**
     * Fields are checked in declaration order, and the first mismatch returns false. Any property
     * added to the constructor must also be added here, in hashCode and in toString, or equality
     * silently ignores it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupDto) return false
        if (groupId != other.groupId) return false
        if (type != other.type) return false
        if (contentData != other.contentData) return false
        if (name != other.name) return false
        if (avatarUrl != other.avatarUrl) return false
        if (participants != other.participants) return false
        if (collection != other.collection) return false
        if (replies != other.replies) return false
        if (recaps != other.recaps) return false
        if (recapCumulativeProgress != other.recapCumulativeProgress) return false
        if (creationTimestampMs != other.creationTimestampMs) return false
        if (background != other.background) return false
        if (utcOffsetMs != other.utcOffsetMs) return false
        return flags == other.flags
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals compares, so equal
     * objects always hash equally. Each nullable field adds 0 when null; for example, a null
     * contentData leaves result as 31 times the previous value.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (contentData?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + participants.hashCode()
        result = 31 * result + collection.hashCode()
        result = 31 * result + replies.hashCode()
        result = 31 * result + recaps.hashCode()
        result = 31 * result + (recapCumulativeProgress?.hashCode() ?: 0)
        result = 31 * result + creationTimestampMs.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (utcOffsetMs?.hashCode() ?: 0)
        result = 31 * result + flags.hashCode()
        return result
    }

    /**
     * Labels groupId as "id", which matches its JSON key rather than the property name.
     */
    override fun toString(): String {
        return "GroupDto(" +
            "id=$groupId, " +
            "type=$type, " +
            "contentData=$contentData, " +
            "name=$name, " +
            "avatarUrl=$avatarUrl, " +
            "participants=$participants, " +
            "collection=$collection, " +
            "replies=$replies, " +
            "recaps=$recaps, " +
            "recapCumulativeProgress=$recapCumulativeProgress, " +
            "creationTimestampMs=$creationTimestampMs, " +
            "background=$background, " +
            "utcOffsetMs=$utcOffsetMs, " +
            "flags=$flags" +
            ")"
    }

    /**
     * The serialization plugin puts the generated serializer() in this companion, so callers reach
     * it as GroupDto.serializer().
     */
    companion object
}
