package unnamed

import kotlinx.serialization.Serializable

/**
 * The poke live activity: [profile] poked the user [count] times in the group [groupInfo].
 * Its keys ("poke_<group id>_<profile id>") are in NotificationTypeNames.
 */
data class Poke(
    val profile: UserInfo,
    val groupInfo: Target,
    val count: Int,
) : WidgetAction() {
    /** The group the poke came in: its [id], its [groupType] and the name it shows. */
    @Serializable
    data class Target(
        @get:JvmName("getId") val id: GroupId,
        val groupType: GroupType,
        val displayName: String?,
    )
}
