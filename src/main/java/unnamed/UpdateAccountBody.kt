/*
 * A serializable request body pairing an account with optional update options.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccountBody(
    val account: EventSession,
    val options: UpdateAccountOptions?
)
