package unnamed

class ConnectionInitializer(
  private val owner: UserFriendDaoImpl,
  private val friends: List<LocalUserFriend>
) : (DbConnection) -> Unit {

  /**
   * Inserts the given friend rows on this connection through owner's insert adapter.
   */
  override operator fun invoke(connection: DbConnection) {
    owner.__insertAdapterOfLocalUserFriend.insert(connection, friends)
  }

}
