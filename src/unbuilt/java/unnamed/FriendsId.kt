/*
 * Wraps a user id; toString prints Friends(userId=…) rather than its own class name.
 */
package unnamed

data class FriendsId(val userId: String) : FriendsBase() {
    override fun toString(): String = "Friends(userId=$userId)"
}
