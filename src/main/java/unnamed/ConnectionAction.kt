package unnamed

class ConnectionAction(
    val owner: GroupReplyDao,
    val items: List<MediaReactionEntity>
) : Function1<DbConnection, Unit> {
    override fun invoke(_connection: DbConnection) {
            this.owner.upsertAdapterOfMediaReactionEntity.upsert(_connection, items)
    }

}
