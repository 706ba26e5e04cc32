package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Kind of a group (app.salo.domain.group.Group.Type). */
@Serializable
@SerialName("app.salo.domain.group.Group.Type")
enum class GroupType {
    @SerialName("direct")
    DIRECT,

    @SerialName("friend")
    FRIEND,

    @SerialName("p2p")
    P2P,

    @SerialName("saved")
    SAVED,

    @SerialName("room")
    ROOM,

    @SerialName("unsupported")
    UNSUPPORTED,
}

typealias ChannelType = GroupType

/** The name MultiTaskRunner gives the group type. */
typealias ConversationType = GroupType
