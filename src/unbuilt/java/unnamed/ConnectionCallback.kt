/*
 * Upserts the single group reply entity it holds through the DAO's upsert adapter, using whatever
 * connection it is invoked with.
 */
package unnamed

class ConnectionCallback(
  private val dao: GroupReplyDao,
  private val entity: GroupReplyEntity,
) : Function1<SQLiteConnection, kotlin.Unit> {
  override operator fun invoke(_connection: SQLiteConnection) {
    val upserted: GroupReplyEntity = this@ConnectionCallback.entity
    dao.replyUpsertAdapter.upsert(_connection, upserted)
  }
}
