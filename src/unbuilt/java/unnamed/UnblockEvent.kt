/*
 * An AuthEvent for an unblock, equal when blockerId and blockedUserId match. The hash and the text
 * also include BlockSource.BLOCKED_USERS_LIST, which is the same for every instance.
 */
package unnamed

class UnblockEvent(val blockerId: String?, val blockedUserId: String) : AuthEvent() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnblockEvent) return false
    return blockerId == other.blockerId && blockedUserId == other.blockedUserId
  }

  override fun hashCode(): Int {
    // A null blockerId counts as 0 in the hash.
    val partial = ((blockerId?.hashCode() ?: 0) * 31 + blockedUserId.hashCode()) * 31
    return BlockSource.BLOCKED_USERS_LIST.hashCode() + partial
  }

  override fun toString(): String =
    "Unblock(blockerId=$blockerId, blockedUserId=$blockedUserId, source=${BlockSource.BLOCKED_USERS_LIST})"
}
