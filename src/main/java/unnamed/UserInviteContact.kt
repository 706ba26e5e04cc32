/*
 * A serializable contact record whose avatarUri is @Transient, so it is never encoded and always
 * decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UserInviteContact(
	val name: String,
	val number: String,
	val friendsOnApp: Int,
	val mutualFriends: Int = 0,
	@Transient
	val avatarUri: String? = null,
)
