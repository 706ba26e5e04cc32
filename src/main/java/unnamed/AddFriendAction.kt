/*
 * Models adding a friend as a share event that carries one user id; its text form, hash and
 * equality all depend only on that id.
 */
package unnamed

internal data class AddFriendAction(val userId: String) : ShareEvent() {
  @Override
  override fun toString(): String {
    return StringConcat.concat("AddFriend(userId=", this.userId, ")")
  }

  @Override
  override fun hashCode(): Int {
    return this.userId.hashCode()
  }

  @Override
  override fun equals(other: Any?): Boolean {
     // A reference match returns true before the type and id checks run.
     if (this === other) {
            return true
        }
        if (other !is AddFriendAction) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        return true
  }
}
