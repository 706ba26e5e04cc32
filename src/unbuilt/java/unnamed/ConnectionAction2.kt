package unnamed

class ConnectionAction2(
  private val dao: UserDaoImpl,
  private val entries: List<User>,
) : Function1<DbConnection, Unit> {
  /**
   * Inserts every entry on the caller's connection.
   */
  override fun invoke(_connection: DbConnection): Unit {
    dao.userInsertionAdapter.insert(_connection, entries)
  }
}
