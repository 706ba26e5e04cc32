package unnamed

class ConnectionInitializer(
  private val owner: UserFriendDaoImpl,
  private val tables: List<Any?>
) : (DbConnection) -> Unit {

  /**
   * Creates the given tables on this connection through owner's insertion adapter.
   */
  override operator fun invoke(connection: DbConnection) {
    UserFriendDaoImpl.Companion.run {
      owner.insertionAdapter.createTables(connection = connection, tables = tables)
    }
  }

}
