package unnamed

/**
 * UserFriendDaoImpl.replace's body, run inside one transaction: userId's friend rows are deleted,
 * then friends are inserted, so the stored list becomes exactly friends or stays as it was.
 */
class ReplaceFriends(
    private val owner: UserFriendDaoImpl,
    private val userId: String,
    private val friends: ArrayList<LocalUserFriend>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.delete(userId)
        owner.insert(friends)
    }
}
