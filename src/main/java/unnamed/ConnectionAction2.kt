package unnamed

import androidx.sqlite.SQLiteConnection

internal class ConnectionAction2(
  private val dao: UserDaoImpl,
  private val entries: List<UserEntity>,
) : Function1<SQLiteConnection, Unit> {
  /**
   * Upserts every entry (its eight users columns) on the caller's connection.
   */
  override fun invoke(_connection: SQLiteConnection): Unit {
    dao.__upsertAdapterOfUserEntity.upsert(_connection, entries)
  }
}
