/*
 * Maps a LocalUserFriend to one user_friend row; INSERT OR REPLACE overwrites a row whose key
 * clashes, and index is bound as a long in the third slot.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class UserFriendInsertionAdapter : EntityInsertAdapter<LocalUserFriend>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `user_friend` (`user_id`,`friend_id`,`friend_index`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: LocalUserFriend) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.friendId)
        statement.bindLong(3, entity.index.toLong())
    }
}
