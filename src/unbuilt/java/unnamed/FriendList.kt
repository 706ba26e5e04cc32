/*
 * A serializable wrapper around a list of Friend values, equal and hashed by that list alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class FriendList(val friends: List<Friend>) {
    override fun equals(other: Any?) = this === other ||
        other is FriendList &&
        friends == other.friends

    override fun hashCode() = friends.hashCode()

    override fun toString() = "Friends(friends=$friends)"
}
