/*
 * Keeps group replies, their authors and their reactions in the local database. syncReactions
 * passes the same reply bundles through four steps, each in its own withDatabaseTransaction call:
 * it writes the author profiles, then the replies, then deletes the old reactions of those replies
 * in batches, and finally inserts the new reactions. Reactions are tied to a reply by a text key
 * that joins the group id and the reply id. saveReply writes one reply through syncSteps. The
 * companion helpers convert ListValue to and from its wire string.
 */
package unnamed

internal class GroupReplyReactionRepository(
    private val database: ThreadContextHolder
) {
    private val replyCache = TaggedValue(18)
    private val reactionCache = TypedSingleton(18)

    private val upsertReplyQuery = EntityInserter(17, this)

    private val deleteReplyQuery = EntityInserter(18, this)

    private val syncQuery = EntityInserter(19, this)

    private val remoteSyncStep = EntityUpdateAdapter(3, this)

    private val updateStep = EntityUpdateAdapter(4, this)

    private val syncSteps = FormatHolder(EntityInserter(20, this), EntityUpdateAdapter(5, this))

    /**
     * Stores the authors and the replies, then replaces the stored reactions of these replies
     * with the given ones.
     */
    suspend fun syncReactions(
        groupedReplies: List<RoomBundle>
    ) {
        // Authors are deduplicated by id, so an author of several replies yields one profile;
        // replies with a null author add none.
        val profiles = groupedReplies.mapNotNull { it.author }.distinctBy { it.id }.map { author ->
            val education = author.education
            LocalProfile(
                author.id,
                author.firstName,
                author.lastName,
                author.username,
                author.avatarUrl,
                author.photo,
                author.city,
                author.age,
                author.location,
                author.interests,
                education?.id,
                education?.startYear,
                education?.endYear,
                education?.name
            )
        }.toList()
        withDatabaseTransaction(database, false, true) { connection -> syncQuery.insert(connection, profiles) }

        // Every reply is stored as REMOTE; the author id column stays null when the bundle has no
        // author.
        val replies = groupedReplies.map { replyRoomBundle ->
            LocalGroupReply(
                replyRoomBundle.id.groupId,
                replyRoomBundle.author?.id,
                replyRoomBundle.id.replyId,
                replyRoomBundle.content,
                replyRoomBundle.status,
                replyRoomBundle.isEdited,
                replyRoomBundle.editedAt,
                replyRoomBundle.createdAt,
                ListValue.REMOTE
            )
        }
        withDatabaseTransaction(database, false, true) { connection -> upsertReplyQuery.insert(connection, replies) }

        val newReactions = groupedReplies.flatMap { gr ->
            gr.reactions.map {
                // The key joins group id and reply id with an underscore, e.g. group 7, reply 42
                // gives "7_42"; the delete below must build the same key to match.
                LocalReaction("${gr.id.groupId}_${gr.id.replyId}", it.emoji, it.type, ListValue.REMOTE)
            }
        }
        // toSet drops repeated keys, so each id is bound only once in the IN list.
        val groupedId = groupedReplies.map {
            "${it.id.groupId}_${it.id.replyId}"
        }.toSet().toList()
        // Batches of 400 bound the number of placeholders per statement, e.g. 1000 ids give
        // DELETEs of 400, 400 and 200; an empty input runs no DELETE.
        groupedId.chunked(400).forEach { chunk ->
            val sql = StringBuilder().apply {
                append("DELETE FROM group_reply_reactions WHERE id_grouped IN (")
                // The placeholder count equals the chunk size, so each id below has a slot.
                QueryHelper.appendPlaceholders(this, chunk.size)
                append(")")
            }.toString()
            withDatabaseTransaction(database, false, true) { connection ->
                val statement = connection.prepare(sql)
                try {
                    // Bind indices start at 1, so the id at index 0 fills the first placeholder.
                    chunk.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                    statement.step()
                } finally {
                    // The statement is closed even when step throws.
                    statement.close()
                }
            }
        }

        // This runs after all deletes, so the reactions just inserted are not removed by them.
        withDatabaseTransaction(database, false, true) { connection ->
            deleteReplyQuery.insert(connection, newReactions)
        }
    }

    suspend fun saveReply(reply: LocalGroupReply) {
        withDatabaseTransaction(database, false, true) { connection -> syncSteps.upsert(connection, reply) }
    }

    private companion object {
        /**
         * Each enum constant maps to its own name as text.
         */
        fun ListValue.toWireName(): String = when (this) {
            ListValue.REMOTE -> "REMOTE"
            ListValue.LOCAL -> "LOCAL"
            ListValue.LOCAL_PUBLISHING -> "LOCAL_PUBLISHING"
            ListValue.LOCAL_ERROR -> "LOCAL_ERROR"
        }

        /**
         * Any text outside the four known names throws IllegalArgumentException.
         */
        @Suppress("CyclomaticComplexMethod")
        fun fromWireName(name: String): ListValue = when (name) {
            "REMOTE" -> ListValue.REMOTE
            "LOCAL" -> ListValue.LOCAL
            "LOCAL_PUBLISHING" -> ListValue.LOCAL_PUBLISHING
            "LOCAL_ERROR" -> ListValue.LOCAL_ERROR
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $name")
        }

        /**
         * Only LIKE passes; any other ReactionType throws NoWhenBranchMatchedException.
         */
        private fun ReactionType.requireKnownState() {
            when (this) {
                ReactionType.LIKE -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
