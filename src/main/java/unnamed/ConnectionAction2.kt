package unnamed

internal class ConnectionAction2(
  private val dao: UserDaoImpl,
  private val entries: List<UserEntity>,
) : Function1<DbConnection, Unit> {
  /**
   * Upserts every entry (its eight users columns) on the caller's connection.
   */
  override fun invoke(_connection: DbConnection): Unit {
    dao.__upsertAdapterOfUserEntity.upsert(_connection, entries)
  }
}
