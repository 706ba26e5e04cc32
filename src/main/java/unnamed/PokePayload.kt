package unnamed

import kotlinx.serialization.Serializable

/**
 * The poke push payload that PushMessageHandler decodes from message_data: [profile] poked the
 * user [count] times in [groupInfo]; it is shown as the Poke live activity. guess: its keys are
 * Poke's field names.
 */
@Serializable
data class PokePayload(
    val profile: UserInfo,
    val groupInfo: Poke.Target,
    val count: Int,
) : MediaBase()
