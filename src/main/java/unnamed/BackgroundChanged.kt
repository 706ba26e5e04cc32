/*
 * Serializable event pairing a user id with its new background, typed GroupRole.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BackgroundChanged(
	val userId: String,
	val background: GroupRole
): InterestsBase()
