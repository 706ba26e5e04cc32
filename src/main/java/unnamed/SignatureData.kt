package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * What a successful sign-in gives (TokenRepository.readToken's Success value, carried by the
 * sign-in states CompletedState2 and CompletedState3): whether the account was just created, the
 * account, and the sign-in metadata the server sent with it.
 */
data class SignatureData(
    val isCreate: Boolean,
    val account: EventSession,
    val meta: JsonObject,
)
