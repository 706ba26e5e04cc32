/*
 * Database access for the user_friend links between users. Each write wraps its arguments in a
 * small block object and hands it to TransactionUtil together with the database. observeFriends
 * builds a query object and gets its flow from FlowUtil over the users and user_friend tables.
 * fromValue turns a stored string back into a FriendState.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

class UserFriendDaoImpl(private val __db: RoomDatabase) : FriendsDao {
    private val __converters: StringMapCodec = StringMapCodec

    internal val __insertAdapterOfLocalUserFriend: EntityInsertAdapter<LocalUserFriend>

    init {
        // insert relies on this adapter for LocalUserFriend rows.
        this.__insertAdapterOfLocalUserFriend = UserFriendInsertionAdapter()
    }

    override suspend fun insert(friends: ArrayList<LocalUserFriend>): Unit {
        val block: ConnectionInitializer = ConnectionInitializer(this@UserFriendDaoImpl, friends)
        TransactionUtil.performSuspending(__db, false, true, block)
    }

    override suspend fun replace(userId: String, friends: ArrayList<LocalUserFriend>): Unit {
        // Replacing runs the block through performInTransaction rather than the performSuspending
        // call used by insert and delete.
        val block: ReplaceFriends = ReplaceFriends(this@UserFriendDaoImpl, userId, friends)
        TransactionUtil.performInTransaction(__db, block)
    }

    override suspend fun delete(userId: String): Unit {
        // This removes every link whose user_id matches, whatever the friend.
        val block: StatementExecutor = StatementExecutor("DELETE FROM user_friend WHERE user_id = ?", userId)
        TransactionUtil.performSuspending(__db, false, true, block)
    }

    override fun observeFriends(id: String): Flow<List<LocalUser>> {
        val tables: Array<String> = arrayOf("users","user_friend")
        // The friends come back as full user rows, in friend_index order.
        val query: UserListQuery = UserListQuery("SELECT users.* FROM users JOIN user_friend ON users.id = user_friend.friend_id WHERE user_friend.user_id = ? ORDER BY user_friend.friend_index", id, this@UserFriendDaoImpl)
        return FlowUtil.createFlow(__db, false, tables, query)
    }

    companion object {
        @JvmStatic
        public fun fromValue(value: String): FriendState = when (value) {
            "IDLE" -> FriendState.IDLE
            "NONE" -> FriendState.NONE
            "REQUEST_RECEIVED" -> FriendState.REQUEST_RECEIVED
            "REQUEST_SENT" -> FriendState.REQUEST_SENT
            "FRIEND" -> FriendState.FRIEND
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }
}
