package unnamed

class ConnectionAction(
    val owner: GroupReplyDao,
    val items: List<GroupMediaReaction>
) : Function1<DbConnection, Unit> {
    override fun invoke(_connection: DbConnection) {
            this.owner.mediaReactionUpsertAdapter.upsert(_connection, items)
    }

}
