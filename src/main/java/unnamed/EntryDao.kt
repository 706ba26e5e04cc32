package unnamed

/**
 * The group replies API as GroupRepliesRepository calls it: post a reply to its group, delete one
 * by its id, and add or take back a reaction to one (GroupReplyReactionBody).
 */
interface EntryDao {
    suspend fun updateEntry(groupId: GroupId, reply: RareGroupReply)

    suspend fun deleteEntry(groupId: GroupId, replyId: String)

    suspend fun insertEntry(groupId: GroupId, replyId: String, body: GroupReplyReactionBody)
}
