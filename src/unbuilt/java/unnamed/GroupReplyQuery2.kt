/*
 * Reads group replies and their reactions, binding the stored queryArg as the only parameter of
 * each SQL query. Each method asks the passed pageType to prepare its statement and gets a column
 * position for each column name from ValueParser. It then steps through the rows and builds
 * entities field by field. The converters held by database turn text into ids and content, and
 * database itself turns text into a data source. The statement is closed in a finally block
 * whether mapping succeeds or throws, so callers get either a fully built result or the exception.
 */
package unnamed

class GroupReplyQuery2(
    private val queryArg: String,
    private val database: GroupReplyReactionRepository,
) {
    /**
     * Returns the earliest reply whose group_id equals queryArg, because rows are sorted by
     * creation time ascending and limited to one; returns null when no row matches.
     */
    public suspend fun query(pageType: PageType): LocalGroupReply? {
        val _stmt =
        pageType.prepare("SELECT * FROM group_reply WHERE group_id = ? ORDER BY group_reply.creation_timestamp_ms ASC LIMIT 1")
        // The query has one placeholder, so index 1 is the only position bound.
        var _argIndex = 1
        try {
            _stmt.bindText(_argIndex, queryArg)
            // Each ValueParser result comes from the statement and a column name and is passed as
            // the column index to the getters below.
            val _columnIndexOfId = ValueParser(_stmt, "id")
            val _columnIndexOfAuthorId = ValueParser(_stmt, "author_id")
            val _columnIndexOfGroupId = ValueParser(_stmt, "group_id")
            val _columnIndexOfIdGrouped = ValueParser(_stmt, "id_grouped")
            val _columnIndexOfContentData = ValueParser(_stmt, "content_data")
            val _columnIndexOfReplyTo = ValueParser(_stmt, "reply_to")
            val _columnIndexOfDeleted = ValueParser(_stmt, "deleted")
            val _columnIndexOfEditTimestampMs = ValueParser(_stmt, "edit_timestamp_ms")
            val _columnIndexOfCreationTimestampMs = ValueParser(_stmt, "creation_timestamp_ms")
            val _columnIndexOfDataSource = ValueParser(_stmt, "data_source")
            val _result: LocalGroupReply?
            if (_stmt.step()) {
                val _tmpId: RoomUuid
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfId)
                // The id column is read as text and converted to RoomUuid through
                // database.converters; group_id below goes through the same conversion.
                _tmpId = database.converters.toRoomUuid(_tmp)
                val _tmpAuthorId: String?
                _tmpAuthorId = if (_stmt.isNull(_columnIndexOfAuthorId)) null else _stmt.getText(_columnIndexOfAuthorId)
                val _tmpGroupId: RoomUuid
                _tmpGroupId = database.converters.toRoomUuid(_stmt.getText(_columnIndexOfGroupId))
                val _tmpIdGrouped: String
                _tmpIdGrouped = _stmt.getText(_columnIndexOfIdGrouped)
                val _tmpContentData: MessageContentData
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfContentData)
                _tmpContentData = database.converters.toMessageContentData(_tmp_1)
                val _tmpReplyTo: ReplyTarget?
                val _tmpReplyToValue: String?
                _tmpReplyToValue = if (_stmt.isNull(_columnIndexOfReplyTo)) null else _stmt.getText(_columnIndexOfReplyTo)
                // parseReplyTarget runs only for non-null text; a NULL reply_to gives a null
                // target.
                _tmpReplyTo = if (_tmpReplyToValue == null) null else parseReplyTarget(_tmpReplyToValue)
                val _tmpDeleted: Boolean
                val _tmp_2: Int
                // deleted is stored as an integer: 0 maps to false and any other value, for
                // example 1, maps to true.
                _tmp_2 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                _tmpDeleted = _tmp_2 != 0
                val _tmpEditTimestampMs: Long?
                _tmpEditTimestampMs = if (_stmt.isNull(_columnIndexOfEditTimestampMs)) null else _stmt.getLong(_columnIndexOfEditTimestampMs)
                val _tmpCreationTimestampMs: Long
                _tmpCreationTimestampMs = _stmt.getLong(_columnIndexOfCreationTimestampMs)
                val _tmpDataSource: DataSource
                val _tmp_3: String
                _tmp_3 = _stmt.getText(_columnIndexOfDataSource)
                // data_source text is converted by database itself, not by its converters object.
                _tmpDataSource = database.toDataSource(_tmp_3)
                // Arguments follow the constructor's parameter order; swapping them could silently
                // mix up fields of the same type, such as the two String values.
                _result = LocalGroupReply(_tmpId,_tmpAuthorId,_tmpGroupId,_tmpIdGrouped,_tmpContentData,_tmpReplyTo,_tmpDeleted,_tmpEditTimestampMs,_tmpCreationTimestampMs,_tmpDataSource)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs on normal return and when a getter or converter throws, so the prepared
            // statement is released on both paths.
            _stmt.close()
        }
    }

    /**
     * Filters group_id by queryArg and returns up to five replies whose deleted value is not 1,
     * newest creation time first, or an empty list when none match.
     */
    public suspend fun getAllByGroupId(pageType: PageType): MutableList<LocalGroupReply> {
        val _stmt =
        pageType.prepare("\n    SELECT * \n    FROM group_reply\n    WHERE group_reply.group_id = ? AND group_reply.deleted != 1\n    ORDER BY group_reply.creation_timestamp_ms DESC \n    LIMIT 5\n  ")
        var _argIndex = 1
        try {
            _stmt.bindText(_argIndex, queryArg)
            val _columnIndexOfId = ValueParser(_stmt, "id")
            val _columnIndexOfAuthorId = ValueParser(_stmt, "author_id")
            val _columnIndexOfGroupId = ValueParser(_stmt, "group_id")
            val _columnIndexOfIdGrouped = ValueParser(_stmt, "id_grouped")
            val _columnIndexOfContentData = ValueParser(_stmt, "content_data")
            val _columnIndexOfReplyTo = ValueParser(_stmt, "reply_to")
            val _columnIndexOfDeleted = ValueParser(_stmt, "deleted")
            val _columnIndexOfEditTimestampMs = ValueParser(_stmt, "edit_timestamp_ms")
            val _columnIndexOfCreationTimestampMs = ValueParser(_stmt, "creation_timestamp_ms")
            val _columnIndexOfDataSource = ValueParser(_stmt, "data_source")
            val _result: MutableList<LocalGroupReply> = mutableListOf()
            // Each step maps one row the same way as query and appends it, so the list keeps the
            // SQL order.
            while (_stmt.step()) {
                val _item: LocalGroupReply
                val _tmpId: RoomUuid
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfId)
                _tmpId = database.converters.toRoomUuid(_tmp)
                val _tmpAuthorId: String?
                _tmpAuthorId = if (_stmt.isNull(_columnIndexOfAuthorId)) null else _stmt.getText(_columnIndexOfAuthorId)
                val _tmpGroupId: RoomUuid
                _tmpGroupId = database.converters.toRoomUuid(_stmt.getText(_columnIndexOfGroupId))
                val _tmpIdGrouped: String
                _tmpIdGrouped = _stmt.getText(_columnIndexOfIdGrouped)
                val _tmpContentData: MessageContentData
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfContentData)
                _tmpContentData = database.converters.toMessageContentData(_tmp_1)
                val _tmpReplyTo: ReplyTarget?
                val _tmpReplyToValue: String?
                _tmpReplyToValue = if (_stmt.isNull(_columnIndexOfReplyTo)) null else _stmt.getText(_columnIndexOfReplyTo)
                _tmpReplyTo = if (_tmpReplyToValue == null) null else parseReplyTarget(_tmpReplyToValue)
                val _tmpDeleted: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                _tmpDeleted = _tmp_2 != 0
                val _tmpEditTimestampMs: Long?
                _tmpEditTimestampMs = if (_stmt.isNull(_columnIndexOfEditTimestampMs)) null else _stmt.getLong(_columnIndexOfEditTimestampMs)
                val _tmpCreationTimestampMs: Long
                _tmpCreationTimestampMs = _stmt.getLong(_columnIndexOfCreationTimestampMs)
                val _tmpDataSource: DataSource
                val _tmp_3: String
                _tmp_3 = _stmt.getText(_columnIndexOfDataSource)
                _tmpDataSource = database.toDataSource(_tmp_3)
                _item = LocalGroupReply(_tmpId,_tmpAuthorId,_tmpGroupId,_tmpIdGrouped,_tmpContentData,_tmpReplyTo,_tmpDeleted,_tmpEditTimestampMs,_tmpCreationTimestampMs,_tmpDataSource)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns every reaction whose id_grouped equals queryArg, in no specified order, since the
     * query has no ORDER BY.
     */
    public suspend fun getRemoteReactions(pageType: PageType): MutableList<LocalGroupReplyReaction> {
        val _stmt =
        pageType.prepare("SELECT * FROM group_reply_reactions WHERE id_grouped = ?")
        var _argIndex = 1
        try {
            _stmt.bindText(_argIndex, queryArg)
            val _columnIndexOfIdGrouped = ValueParser(_stmt, "id_grouped")
            val _columnIndexOfUserId = ValueParser(_stmt, "user_id")
            val _columnIndexOfType = ValueParser(_stmt, "type")
            val _columnIndexOfDataSource = ValueParser(_stmt, "data_source")
            val _result: MutableList<LocalGroupReplyReaction> = mutableListOf()
            while (_stmt.step()) {
                val _item: LocalGroupReplyReaction
                val _tmpIdGrouped: String
                _tmpIdGrouped = _stmt.getText(_columnIndexOfIdGrouped)
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                val _tmpType: ReactionType
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfType)
                // Only the exact text LIKE is accepted; any other stored value throws
                // IllegalArgumentException, which aborts the whole list after the statement is
                // closed.
                _tmpType = when (_tmp) {
                    "LIKE" -> ReactionType.LIKE
                    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp)
                }
                val _tmpDataSource: DataSource
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfDataSource)
                _tmpDataSource = database.toDataSource(_tmp_1)
                _item = LocalGroupReplyReaction(_tmpIdGrouped,_tmpUserId,_tmpType,_tmpDataSource)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
