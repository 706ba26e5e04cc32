/*
 * Successful authentication result carrying the token, session, a newly-created flag, and JSON
 * metadata that defaults to an empty object.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AuthSuccess(
    val token: AuthToken,
    val account: EventSession,
    val isCreate: Boolean,
    val meta: JsonObject = JsonObject(emptyMap())
) : ResponseState() {
    override fun toString(): String =
        "Success(token=$token, account=$account, isCreate=$isCreate, meta=$meta)"
}
