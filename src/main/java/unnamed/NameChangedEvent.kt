/*
 * Serializable InterestsBase event that carries a user id and a name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NameChangedEvent(
    val userId: String,
    val name: String,
): InterestsBase()
