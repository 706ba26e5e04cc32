/*
 * Serializable identifier that wraps one MessageKey as a subtype of Identifier.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Reply(
    val id: MessageKey,
) : Identifier()
