package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionInitializer(
  private val owner: UserFriendDaoImpl,
  private val friends: List<LocalUserFriend>
) : (SQLiteConnection) -> Unit {

  /**
   * Inserts the given friend rows on this connection through owner's insert adapter.
   */
  override operator fun invoke(connection: SQLiteConnection) {
    owner.__insertAdapterOfLocalUserFriend.insert(connection, friends)
  }

}
