package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AuthSuccess(
    val token: TokenResponse,
    val account: EventSession,
    val isCreate: Boolean,
    val meta: Map<String, Any?> = emptyMap()
) : ResponseState() {
    /**
     * Printed under the label Success rather than the class name.
     */
    override fun toString(): String =
        "Success(token=$token, account=$account, isCreate=$isCreate, meta=$meta)"
}
