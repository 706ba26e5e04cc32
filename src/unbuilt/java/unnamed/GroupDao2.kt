/*
 * Reads and writes a group and everything attached to it (users, participants, media, replies and
 * reactions) through prepared SQLite statements on a RoomDatabase. Writes bind entity fields by
 * position into INSERT OR REPLACE statements, plain DELETE statements, or upserts that pair an
 * INSERT with an UPDATE. Enums are stored as their constant names, and each stringToEnum helper
 * turns those names back into constants. To read a group, a flow loads the groups row and then
 * fills each relation with a __fill* method, which selects child rows with an IN list of parent
 * keys. The media and reply fillers scan their rows twice: the first pass gathers reaction and
 * author keys, and the second pass runs after those lookups are filled and builds the full
 * objects.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * Implements GroupDao against the given database. The adapter fields are built once per instance
 * and reused by every write. The converter fields are shared by the adapters and by the fill
 * methods.
 */
class GroupDao2(val __db: RoomDatabase) : GroupDao {

    /**
     * Encodes LocalGroupMedia content into the text stored in group_media.content_data when media
     * is inserted.
     */
    val __mediaConverter = StringCodec()
    /**
     * Encodes reply content into the text stored in group_reply.content_data.
     */
    val __contentConverter = ContactSerializer()
    /**
     * Encodes a reply target for the reply_to column. It is only called for a non-null target; a
     * null target is bound as SQL NULL.
     */
    val __replyToConverter = ReplyToConverter()
    /**
     * Formats a group's flags map into groups.flags, and parses users.feature_flags back into a
     * map when the user fillers build LocalUser.
     */
    val __mapConverter = StringMapCodec()

    /**
     * Binds one media row into 13 positional parameters, whose order must match the column list in
     * createQuery. Because the statement is INSERT OR REPLACE, SQLite deletes any existing row
     * that collides on a primary or unique key and writes this one in its place, so inserting the
     * same media twice leaves one row.
     */
    val __insertMediaAdapter = object : InsertAdapter<LocalGroupMedia>() {
        override fun bind(statement: SqliteStatement, entity: LocalGroupMedia) {
            statement.bindText(1, entity.id)
            if (entity.authorId == null) statement.bindNull(2) else statement.bindText(2, entity.authorId)
            statement.bindText(3, entity.groupId)
            statement.bindText(4, entity.groupedMediaId)
            statement.bindText(5, __mediaConverter.encodeToString(entity.content))
            if (entity.caption == null) statement.bindNull(6) else statement.bindText(6, entity.caption)
            statement.bindLong(7, entity.creationTimestampMs)
            if (entity.orderIndex == null) statement.bindNull(8) else statement.bindLong(8, entity.orderIndex)
            statement.bindText(9, __DataSource_enumToString(entity.source))
            // A location spans four columns. With no location, all four are NULL. With a location
            // but no description, latitude and longitude are stored and title and country code are
            // NULL. For example, MediaLocation(55.7, 37.6, null) is bound as 55.7, 37.6, NULL,
            // NULL.
            if (entity.location == null) {
                statement.bindNull(10)
                statement.bindNull(11)
                statement.bindNull(12)
                statement.bindNull(13)
            } else {
                statement.bindDouble(10, entity.location.latitude)
                statement.bindDouble(11, entity.location.longitude)
                if (entity.location.description == null) {
                    statement.bindNull(12)
                    statement.bindNull(13)
                } else {
                    statement.bindText(12, entity.location.description.title)
                    statement.bindText(13, entity.location.description.countryCode)
                }
            }
        }

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `group_media` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`caption`,`creation_timestamp_ms`,`orderIndex`,`data_source`,`location_lat`,`location_lng`,`location_title`,`location_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    val __insertReplyAdapter = object : InsertAdapter<ReplyEntity>() {
        override fun bind(statement: SqliteStatement, entity: ReplyEntity) {
            statement.bindText(1, entity.id)
            if (entity.authorId == null) statement.bindNull(2) else statement.bindText(2, entity.authorId)
            statement.bindText(3, entity.groupId)
            statement.bindText(4, entity.groupedReplyId)
            statement.bindText(5, __contentConverter.encode(entity.content))
            // The converter only runs for a non-null target. A null target stays null, and the
            // next line binds it as SQL NULL.
            val replyToString = if (entity.replyTo == null) null else __replyToConverter.encode(entity.replyTo)
            if (replyToString == null) statement.bindNull(6) else statement.bindText(6, replyToString)
            // The boolean is stored as an integer: true becomes 1 and false becomes 0.
            // __fillReplies reads any nonzero value back as true.
            statement.bindLong(7, if (entity.deleted) 1L else 0L)
            statement.bindLong(8, entity.creationTimestampMs)
            statement.bindText(9, __DataSource_enumToString(entity.source))
        }

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `group_reply` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`reply_to`,`deleted`,`creation_timestamp_ms`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?)"
    }

    val __insertParticipantAdapter = object : InsertAdapter<ParticipantEntity>() {
        override fun bind(statement: SqliteStatement, entity: ParticipantEntity) {
            statement.bindText(1, entity.userId)
            statement.bindText(2, entity.groupId)
            // Status is stored as the constant name. __fillParticipants maps only these two
            // strings back and throws IllegalArgumentException on any other value, so a new status
            // needs a branch here and a case there.
            val statusString = when (entity.status) {
                Group.ParticipantStatus.OWNER       -> "OWNER"
                Group.ParticipantStatus.PARTICIPANT -> "PARTICIPANT"
            }
            statement.bindText(3, statusString)
        }

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `group_participant` (`user_id`,`group_id`,`status`) VALUES (?,?,?)"
    }

    /**
     * Writes reply reactions to group_reply_reactions, with the reply's id stored in the
     * id_grouped column that __fillReplyReactions groups by. Type and data_source are bound only
     * inside the LIKE branch, so each ReactionType constant needs its own branch that binds both
     * columns.
     */
    val __insertReplyMediaAdapter = object : InsertAdapter<LocalGroupReplyReaction>() {
        override fun bind(statement: SqliteStatement, entity: LocalGroupReplyReaction) {
            statement.bindText(1, entity.replyId)
            statement.bindText(2, entity.userId)
            // The string written for the type must match the string accepted by
            // __ReactionType_stringToEnum. Otherwise the row is stored but reading it back throws.
            when (entity.reactionType) {
                GroupReaction.ReactionType.LIKE -> {
                    statement.bindText(3, "LIKE")
                    statement.bindText(4, __DataSource_enumToString(entity.reactionSource))
                }
            }
        }

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `group_reply_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)"
    }

    /**
     * Same layout as the reply reaction adapter, but for group_media_reactions. Here entity.id
     * fills id_grouped, which __fillMediaReactions uses as the media key.
     */
    val __insertMediaReactionAdapter = object : InsertAdapter<MediaReactionEntity>() {
        override fun bind(statement: SqliteStatement, entity: MediaReactionEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.userId)
            when (entity.type) {
                GroupReaction.ReactionType.LIKE -> {
                    statement.bindText(3, "LIKE")
                    statement.bindText(4, __DataSource_enumToString(entity.source))
                }
            }
        }

        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `group_media_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)"
    }

    /**
     * Pairs a plain INSERT, without OR REPLACE, with an UPDATE keyed by id. Unlike INSERT OR
     * REPLACE, the update rewrites the existing groups row in place rather than deleting it first.
     */
    val __upsertGroupAdapter = UpsertAdapter<GroupEntity>(
        object : InsertAdapter<GroupEntity>() {
            override fun bind(statement: SqliteStatement, entity: GroupEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                if (entity.avatarUrl == null) statement.bindNull(3) else statement.bindText(3, entity.avatarUrl)
                statement.bindText(4, __Type_enumToString(entity.type))
                statement.bindLong(5, entity.totalMediaCount)
                statement.bindLong(6, entity.totalRepliesCount)
                statement.bindLong(7, entity.creationTimestampMs)
                statement.bindLong(8, entity.updateTimestampMs)
                statement.bindLong(9, entity.lastReplyTimestampMs)
                if (entity.utcOffsetMs == null) statement.bindNull(10) else statement.bindLong(10, entity.utcOffsetMs)
                statement.bindText(11, __mapConverter.format(entity.flags))
            }

            override fun createQuery(): String =
                "INSERT INTO `groups` (`id`,`name`,`avatar_url`,`type`,`total_media_count`,`total_replies_count`,`creation_timestamp_ms`,`update_timestamp_ms`,`last_reply_timestamp_ms`,`utc_offset_ms`,`flags`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        },
        object : UpdateAdapter<GroupEntity>() {
            override fun bind(statement: SqliteStatement, entity: GroupEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                if (entity.avatarUrl == null) statement.bindNull(3) else statement.bindText(3, entity.avatarUrl)
                statement.bindText(4, __Type_enumToString(entity.type))
                statement.bindLong(5, entity.totalMediaCount)
                statement.bindLong(6, entity.totalRepliesCount)
                statement.bindLong(7, entity.creationTimestampMs)
                statement.bindLong(8, entity.updateTimestampMs)
                statement.bindLong(9, entity.lastReplyTimestampMs)
                if (entity.utcOffsetMs == null) statement.bindNull(10) else statement.bindLong(10, entity.utcOffsetMs)
                statement.bindText(11, __mapConverter.format(entity.flags))
                // In the update, the id is bound twice: position 1 feeds the SET list and position
                // 12 feeds the WHERE clause. For a group "g1" this gives SET id = 'g1' … WHERE id
                // = 'g1', so the key itself never changes.
                statement.bindText(12, entity.id)
            }

            override fun createQuery(): String =
                "UPDATE `groups` SET `id` = ?,`name` = ?,`avatar_url` = ?,`type` = ?,`total_media_count` = ?,`total_replies_count` = ?,`creation_timestamp_ms` = ?,`update_timestamp_ms` = ?,`last_reply_timestamp_ms` = ?,`utc_offset_ms` = ?,`flags` = ? WHERE `id` = ?"
        }
    )

    /**
     * The user upsert writes only eight of the seventeen users columns that the user fillers read.
     * On the update path, UPDATE leaves friends_count, platform, fcm_token, feature_flags and the
     * other unlisted columns as they were. On a fresh insert, those columns take their column
     * defaults.
     */
    val __upsertUserAdapter = UpsertAdapter<UserEntity>(
        object : InsertAdapter<UserEntity>() {
            override fun bind(statement: SqliteStatement, entity: UserEntity) {
                statement.bindText(1, entity.id)
                if (entity.username == null) statement.bindNull(2) else statement.bindText(2, entity.username)
                if (entity.phoneNumber == null) statement.bindNull(3) else statement.bindText(3, entity.phoneNumber)
                if (entity.firstName == null) statement.bindNull(4) else statement.bindText(4, entity.firstName)
                if (entity.lastName == null) statement.bindNull(5) else statement.bindText(5, entity.lastName)
                if (entity.avatarUrl == null) statement.bindNull(6) else statement.bindText(6, entity.avatarUrl)
                statement.bindText(7, __FriendStatus_enumToString(entity.friendState))
                statement.bindLong(8, entity.lastActiveTimestampMs)
            }

            override fun createQuery(): String =
                "INSERT INTO `users` (`id`,`username`,`phone_number`,`first_name`,`last_name`,`avatar_url`,`friend_state`,`last_active_timestamp_ms`) VALUES (?,?,?,?,?,?,?,?)"
        },
        object : UpdateAdapter<UserEntity>() {
            override fun bind(statement: SqliteStatement, entity: UserEntity) {
                statement.bindText(1, entity.id)
                if (entity.username == null) statement.bindNull(2) else statement.bindText(2, entity.username)
                if (entity.phoneNumber == null) statement.bindNull(3) else statement.bindText(3, entity.phoneNumber)
                if (entity.firstName == null) statement.bindNull(4) else statement.bindText(4, entity.firstName)
                if (entity.lastName == null) statement.bindNull(5) else statement.bindText(5, entity.lastName)
                if (entity.avatarUrl == null) statement.bindNull(6) else statement.bindText(6, entity.avatarUrl)
                statement.bindText(7, __FriendStatus_enumToString(entity.friendState))
                statement.bindLong(8, entity.lastActiveTimestampMs)
                statement.bindText(9, entity.id)
            }

            override fun createQuery(): String =
                "UPDATE `users` SET `id` = ?,`username` = ?,`phone_number` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`friend_state` = ?,`last_active_timestamp_ms` = ? WHERE `id` = ?"
        }
    )

    /**
     * Emits the group with the given id. The table array names the groups table and every table
     * the __fill* methods read from, so the flow is registered against each table the full group
     * depends on. GroupByIdQuery receives this DAO, which gives it access to the fill methods.
     */
    override fun observeGroup(id: String): Flow<LocalFullGroup> {
        val _sql = "SELECT * FROM groups WHERE id = ?"
        return FlowQueries.createFlow(
            __db,
            true,
            arrayOf("users", "group_participant", "group_media_reactions", "group_media", "group_reply_reactions",
                "group_reply", "groups"),
            GroupByIdQuery(_sql, id, this)
        )
    }

    /**
     * Each batch insert below has the same shape. The whole list goes to the matching adapter, on
     * the connection that DatabaseCalls.performSuspending supplies, and the SQL and binding logic
     * live in the adapter fields.
     */
    override suspend fun insertMedia(media: List<LocalGroupMedia>) {
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            __insertMediaAdapter.insert(_connection, media)
        }
    }

    override suspend fun insertReplies(replies: List<ReplyEntity>) {
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            __insertReplyAdapter.insert(_connection, replies)
        }
    }

    override suspend fun insertParticipants(participants: List<ParticipantEntity>) {
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            __insertParticipantAdapter.insert(_connection, participants)
        }
    }

    /**
     * This statement deletes from the groups table only. It issues no deletes for media, replies,
     * reactions or participants of that group.
     */
    override suspend fun deleteGroup(id: String) {
        val _sql = "DELETE FROM groups WHERE id = ?"
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes only the group's REMOTE media, so rows in LOCAL, LOCAL_PUBLISHING or LOCAL_ERROR
     * state are kept. The quoted literal has to equal
     * __DataSource_enumToString(DataSource.REMOTE).
     */
    override suspend fun deleteRemoteMedia(groupId: String) {
        val _sql = "DELETE FROM group_media WHERE group_id = ? AND data_source = 'REMOTE'"
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, groupId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reply reactions go through __insertReplyMediaAdapter, which writes to group_reply_reactions
     * rather than to any media table.
     */
    override suspend fun insertReplyReactions(reactions: List<LocalGroupReplyReaction>) {
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            __insertReplyMediaAdapter.insert(_connection, reactions)
        }
    }

    /**
     * Upserts a single group through the insert/update pair defined in __upsertGroupAdapter.
     */
    override suspend fun upsertGroup(group: GroupEntity) {
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            __upsertGroupAdapter.upsert(_connection, group)
        }
    }

    override suspend fun insertMediaReactions(reactions: List<MediaReactionEntity>) {
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            __insertMediaReactionAdapter.insert(_connection, reactions)
        }
    }

    /**
     * The reply counterpart of deleteRemoteMedia. Replies whose data_source is any of the local
     * states are kept.
     */
    override suspend fun deleteRemoteReplies(groupId: String) {
        val _sql = "DELETE FROM group_reply WHERE group_id = ? AND data_source = 'REMOTE'"
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, groupId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun upsertUsers(users: List<UserEntity>) {
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            __upsertUserAdapter.upsert(_connection, users)
        }
    }

    /**
     * Removes every participant row of the group whatever its status, including OWNER rows. The
     * row is removed from group_participant only; the users rows are not touched.
     */
    override suspend fun deleteParticipants(groupId: String) {
        val _sql = "DELETE FROM group_participant WHERE group_id = ?"
        DatabaseCalls.performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, groupId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Delegates to GroupDao's own implementation of saveGroup. It runs through
     * DatabaseCalls.performInTransactionSuspending rather than the performSuspending call used by
     * the single-statement methods above.
     */
    override suspend fun saveGroup(group: Group) {
        DatabaseCalls.performInTransactionSuspending(__db) {
            super@GroupDao2.saveGroup(group)
        }
    }

    /**
     * Turns a stored data_source string back into DataSource. Any other string throws
     * IllegalArgumentException, which aborts the whole fill that is reading the row.
     */
    fun __DataSource_stringToEnum(value: String): DataSource = when (value) {
        "REMOTE"           -> DataSource.REMOTE
        "LOCAL"            -> DataSource.LOCAL
        "LOCAL_ERROR"      -> DataSource.LOCAL_ERROR
        "LOCAL_PUBLISHING" -> DataSource.LOCAL_PUBLISHING
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * Reverses __FriendStatus_enumToString for users.friend_state. An unknown string throws, so a
     * single bad user row fails the fill that reads it.
     */
    fun __FriendStatus_stringToEnum(value: String): FriendStatus = when (value) {
        "REQUEST_RECEIVED" -> FriendStatus.REQUEST_RECEIVED
        "REQUEST_SENT"     -> FriendStatus.REQUEST_SENT
        "IDLE"             -> FriendStatus.IDLE
        "NONE"             -> FriendStatus.NONE
        "FRIEND"           -> FriendStatus.FRIEND
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * "LIKE" is the only accepted reaction type string; anything else throws.
     */
    fun __ReactionType_stringToEnum(value: String): GroupReaction.ReactionType {
        if (value != "LIKE") {
            throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
        return GroupReaction.ReactionType.LIKE
    }

    /**
     * The strings written here must match __DataSource_stringToEnum and the 'REMOTE' literals in
     * the delete queries. The order of the branches does not matter.
     */
    fun __DataSource_enumToString(source: DataSource): String = when (source) {
        DataSource.REMOTE           -> "REMOTE"
        DataSource.LOCAL            -> "LOCAL"
        DataSource.LOCAL_PUBLISHING -> "LOCAL_PUBLISHING"
        DataSource.LOCAL_ERROR      -> "LOCAL_ERROR"
    }

    fun __FriendStatus_enumToString(status: FriendStatus): String = when (status) {
        FriendStatus.NONE             -> "NONE"
        FriendStatus.REQUEST_SENT     -> "REQUEST_SENT"
        FriendStatus.REQUEST_RECEIVED -> "REQUEST_RECEIVED"
        FriendStatus.FRIEND           -> "FRIEND"
        FriendStatus.IDLE             -> "IDLE"
    }

    /**
     * The group type is written as its constant name into groups.type. No string-to-enum mapping
     * for Group.Type appears in this DAO.
     */
    fun __Type_enumToString(type: Group.Type): String = when (type) {
        Group.Type.DIRECT -> "DIRECT"
        Group.Type.FRIEND -> "FRIEND"
    }

    // ── Поведения Relation ──

    fun __fillMedia(
        connection: SqliteConnection,
        map: ArrayMap<String, MutableList<LocalFullGroup.LocalFullMedia>>
    ) {
        // The map is keyed by group id. Each value is the list that receives that group's media,
        // and media is appended to it, so any entries already in the list are kept.
        val groupIds = map.keys
        if (groupIds.isEmpty()) return

        // Слишком много ключей для одного запроса — выборка по частям
        if (map.size > 999) {
            // 999 keeps the IN list at or below SQLite's classic limit of 999 bound parameters.
            // The lambda calls this method again with each part that runChunked hands it.
            ChunkedQueryUtil.runChunked(map, true) { __fillMedia(connection, it) }
            return
        }

        // appendPlaceholders receives the key count, and the loop below binds the keys at
        // positions 1..n in the same iteration order. For three groups, that is IN (?,?,?) bound
        // to the three group ids.
        val _query = QueryBuilder.start("SELECT " +
                "`id`,`author_id`,`group_id`," +
                "`id_grouped`,`content_data`,`caption`," +
                "`creation_timestamp_ms`,`orderIndex`,`data_source`," +
                "`location_lat`,`location_lng`," +
                "`location_title`,`location_country_code` " +
                "FROM `group_media` " +
                "WHERE `group_id` IN (").apply {
            PlaceholderUtil.appendPlaceholders(groupIds.size, this)
            append(")")
        }

        val _stmt = connection.prepare(_query.toString())
        var _idx = 1
        for (k in groupIds) { _stmt.bindText(_idx, k); _idx++ }

        try {
            // If the result has no group_id column, the method returns without adding anything,
            // and finally still closes the statement.
            val groupIdIdx = CursorUtil.getColumnIndex(_stmt, "group_id")
            if (groupIdIdx == -1) return

            // Двухпроходный паттерн
            val reactionsMap = ArrayMap<String, MutableList<MediaReactionEntity>>()
            // In the first pass, every id_grouped gets an empty reaction list and every non-null
            // author_id gets a null user slot. The fillers called next only append to those lists
            // or replace those slots.
            val authorIds = ArrayMap<String, LocalUser?>()
            while (_stmt.step()) {
                val mid = _stmt.getText(3)
                if (!reactionsMap.containsKey(mid)) reactionsMap.put(mid, ArrayList())
                val uid = if (_stmt.isNull(1)) null else _stmt.getText(1)
                if (uid != null) authorIds.put(uid, null)
            }
            // reset rewinds the same statement. SQLite keeps the bound values across a reset, so
            // the second loop reads the same rows without rebinding.
            _stmt.reset()

            // Both helpers fill the maps in place before the second pass reads them. An author id
            // with no matching users row keeps its null slot, which later becomes a null author on
            // the media.
            __fillMediaReactions(connection, reactionsMap)
            __fillUsersByIdChunked(connection, authorIds)

            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(groupIdIdx)
                val _collection = map[_tmpKey]
                if (_collection != null) {
                    val _tmpId               = _stmt.getText(0)
                    val _tmpAuthorId         = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    val _tmpGroupId          = _stmt.getText(2)
                    val _tmpGroupedMediaId   = _stmt.getText(3)
                    // Column indexes follow the SELECT list above, so reordering that list means
                    // updating every index here. Content text that does not decode with
                    // GroupMedia.Content.serializer() throws and aborts the fill.
                    val _tmpContent          = Json.decodeFromString(GroupMedia.Content.serializer(), _stmt.getText(4))
                    val _tmpCaption          = if (_stmt.isNull(5)) null else _stmt.getText(5)
                    val _tmpCreationTs       = _stmt.getLong(6)
                    val _tmpOrderIndex       = if (_stmt.isNull(7)) null else _stmt.getLong(7)
                    val _tmpSource           = __DataSource_stringToEnum(_stmt.getText(8))
                    // Reverses the binding in __insertMediaAdapter. When all four location columns
                    // are NULL, the location is null. When only title and country code are NULL,
                    // the location keeps its coordinates but has no description. For example,
                    // 55.7, 37.6, NULL, NULL becomes MediaLocation(55.7, 37.6, null).
                    val _tmpLocation = if (_stmt.isNull(9) && _stmt.isNull(10) && _stmt.isNull(11) && _stmt.isNull(12)) {
                        null
                    } else {
                        val _tmpLatitude  = _stmt.getDouble(9)
                        val _tmpLongitude = _stmt.getDouble(10)
                        val _tmpDescription = if (_stmt.isNull(11) && _stmt.isNull(12)) {
                            null
                        } else {
                            MediaLocation.Description(_stmt.getText(11), _stmt.getText(12))
                        }
                        MediaLocation(_tmpLatitude, _tmpLongitude, _tmpDescription)
                    }
                    val _media      = LocalGroupMedia(
                        _tmpId, _tmpAuthorId, _tmpGroupId, _tmpGroupedMediaId, _tmpContent,
                        _tmpLocation, _tmpCaption, _tmpCreationTs, _tmpOrderIndex, _tmpSource
                    )
                    // getValue cannot miss here, because the first pass added an entry for every
                    // id_grouped in this same result. The list is still empty when the media has
                    // no reactions.
                    val reactions   = reactionsMap.getValue(_stmt.getText(3))
                    val authorId    = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    val author      = if (authorId != null) authorIds[authorId] else null
                    _collection.add(LocalFullGroup.LocalFullMedia(_media, reactions, author))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends reactions to the lists of the media ids in the map. Keys that have no reaction rows
     * keep the empty list the caller created.
     */
    fun __fillMediaReactions(
        connection: SqliteConnection,
        map: ArrayMap<String, MutableList<MediaReactionEntity>>
    ) {
        val mediaIds = map.keys
        if (mediaIds.isEmpty()) return

        if (map.size > 999) {
            ChunkedQueryUtil.runChunked(map, true) { __fillMediaReactions(connection, it) }
            return
        }

        val _query = QueryBuilder.start("SELECT `id_grouped`,`user_id`,`type`,`data_source` " +
                "FROM `group_media_reactions` " +
                "WHERE `id_grouped` IN (").apply {
            PlaceholderUtil.appendPlaceholders(mediaIds.size, this)
            append(")")
        }

        val _stmt = connection.prepare(_query.toString())
        var _idx = 1
        for (k in mediaIds) { _stmt.bindText(_idx, k); _idx++ }

        try {
            // Reactions are matched to their media by the id_grouped column. Reaction rows for
            // keys that are not in the map are skipped.
            val key = CursorUtil.getColumnIndex(_stmt, "id_grouped")
            if (key == -1) return
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(key)
                val _collection = map[_tmpKey]
                if (_collection != null) {
                    val _item0 = _stmt.getText(0)
                    val _item1 = _stmt.getText(1)
                    val _item2 = __ReactionType_stringToEnum(_stmt.getText(2))
                    val _item3 = __DataSource_stringToEnum(_stmt.getText(3))
                    _collection.add(MediaReactionEntity(_item0, _item1, _item2, _item3))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    fun __fillParticipants(
        connection: SqliteConnection,
        map: ArrayMap<String, MutableList<LocalFullGroup.LocalFullParticipant>>
    ) {
        // Participants are read in a single gather step and a single build step. Unlike media and
        // replies, there are no reaction lists to prepare.
        val groupIds = map.keys
        if (groupIds.isEmpty()) return

        if (map.size > 999) {
            ChunkedQueryUtil.runChunked(map, true) { __fillParticipants(connection, it) }
            return
        }

        val _query = QueryBuilder.start("SELECT `user_id`,`group_id`,`status` " +
                "FROM `group_participant` " +
                "WHERE `group_id` IN (").apply {
            PlaceholderUtil.appendPlaceholders(groupIds.size, this)
            append(")")
        }

        val _stmt = connection.prepare(_query.toString())
        var _idx = 1
        for (k in groupIds) { _stmt.bindText(_idx, k); _idx++ }

        try {
            val key = CursorUtil.getColumnIndex(_stmt, "group_id")
            if (key == -1) return

            // Collects each participant's user_id so that one IN query can load all of those users
            // before any participant is built.
            val userIds = ArrayMap<String, LocalUser?>()
            while (_stmt.step()) {
                userIds.put(_stmt.getText(0), null)
            }
            _stmt.reset()
            // Participants use __fillUsersById, while media and replies use
            // __fillUsersByIdChunked. Both select the same users columns and write LocalUser
            // values into the same kind of map.
            __fillUsersById(connection, userIds)

            while (_stmt.step()) {
                val _tmpKey     = _stmt.getText(key)
                val _collection = map[_tmpKey]
                if (_collection != null) {
                    val participant = when (val s = _stmt.getText(2)) {
                        "OWNER"       -> Group.ParticipantStatus.OWNER
                        "PARTICIPANT" -> Group.ParticipantStatus.PARTICIPANT
                        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $s")
                    }
                    // Every participant must resolve to a users row. If a user_id has no matching
                    // row, its slot stays null and this throws IllegalStateException, failing the
                    // whole read.
                    val user        = userIds[_stmt.getText(0)]
                        ?: throw IllegalStateException("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    _collection.add(
                        LocalFullGroup.LocalFullParticipant(
                            ParticipantEntity(_stmt.getText(0), _stmt.getText(1), participant),
                            user
                        )
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    fun __fillReplies(
        connection: SqliteConnection,
        map: ArrayMap<String, MutableList<LocalFullGroup.LocalFullReply>>
    ) {
        // Mirrors __fillMedia for group_reply. id_grouped is the key for reply reactions, and
        // author_id is the key for users.
        val groupIds = map.keys
        if (groupIds.isEmpty()) return

        if (map.size > 999) {
            ChunkedQueryUtil.runChunked(map, true) { __fillReplies(connection, it) }
            return
        }

        val _query = QueryBuilder.start("SELECT " +
                "`id`,`author_id`,`group_id`," +
                "`id_grouped`,`content_data`,`reply_to`," +
                "`deleted`,`creation_timestamp_ms`,`data_source` " +
                "FROM `group_reply` " +
                "WHERE `group_id` IN (").apply {
            PlaceholderUtil.appendPlaceholders(groupIds.size, this)
            append(")")
        }

        val _stmt = connection.prepare(_query.toString())
        var _idx = 1
        for (k in groupIds) { _stmt.bindText(_idx, k); _idx++ }

        try {
            val groupIdIdx = CursorUtil.getColumnIndex(_stmt, "group_id")
            if (groupIdIdx == -1) return

            val reactionMap = ArrayMap<String, MutableList<LocalGroupReplyReaction>>()
            val userIds     = ArrayMap<String, LocalUser?>()
            while (_stmt.step()) {
                val rid = _stmt.getText(3)
                if (!reactionMap.containsKey(rid)) reactionMap.put(rid, ArrayList())
                val uid = if (_stmt.isNull(1)) null else _stmt.getText(1)
                if (uid != null) userIds.put(uid, null)
            }
            _stmt.reset()

            __fillReplyReactions(connection, reactionMap)
            __fillUsersByIdChunked(connection, userIds)

            while (_stmt.step()) {
                val _tmpKey     = _stmt.getText(groupIdIdx)
                val _collection = map[_tmpKey]
                if (_collection != null) {
                    val _tmpId             = _stmt.getText(0)
                    val _tmpAuthorId       = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    val _tmpGroupId        = _stmt.getText(2)
                    val _tmpGroupedReplyId = _stmt.getText(3)
                    val _tmpContent        = Json.decodeFromString(GroupReply.Content.serializer(), _stmt.getText(4))
                    val _tmpReplyToText    = if (_stmt.isNull(5)) null else _stmt.getText(5)
                    // reply_to is optional. NULL stays null, and any other text is decoded with
                    // the ReplyTo serializer, which throws on text it cannot parse.
                    val _tmpReplyTo        = if (_tmpReplyToText == null) {
                        null
                    } else {
                        Json.decodeFromString(GroupReply.ReplyTo.serializer(), _tmpReplyToText)
                    }
                    // Any nonzero integer counts as deleted. For example, 1 becomes true and 0
                    // becomes false, matching the 1L/0L written by __insertReplyAdapter.
                    val _tmpDeleted        = _stmt.getLong(6).toInt() != 0
                    val _tmpCreationTs     = _stmt.getLong(7)
                    val _tmpSource         = __DataSource_stringToEnum(_stmt.getText(8))
                    val reply     = ReplyEntity(
                        _tmpId, _tmpAuthorId, _tmpGroupId, _tmpGroupedReplyId, _tmpContent,
                        _tmpReplyTo, _tmpDeleted, _tmpCreationTs, _tmpSource
                    )
                    // Safe for the same reason as in __fillMedia: the first pass created an entry,
                    // possibly an empty one, for every id_grouped in this result.
                    val reactions = reactionMap.getValue(_stmt.getText(3))
                    val authorId  = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    val author    = if (authorId != null) userIds[authorId] else null
                    _collection.add(LocalFullGroup.LocalFullReply(reply, reactions, author))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    fun __fillReplyReactions(
        connection: SqliteConnection,
        map: ArrayMap<String, MutableList<LocalGroupReplyReaction>>
    ) {
        // The map is keyed by reply id, which is stored in group_reply_reactions.id_grouped.
        // Matching rows are appended to the existing lists.
        val replyIds = map.keys
        if (replyIds.isEmpty()) return

        if (map.size > 999) {
            ChunkedQueryUtil.runChunked(map, true) { __fillReplyReactions(connection, it) }
            return
        }

        val _query = QueryBuilder.start("SELECT `id_grouped`,`user_id`,`type`,`data_source` " +
                "FROM `group_reply_reactions` " +
                "WHERE `id_grouped` IN (").apply {
            PlaceholderUtil.appendPlaceholders(replyIds.size, this)
            append(")")
        }

        val _stmt = connection.prepare(_query.toString())
        var _idx = 1
        for (k in replyIds) { _stmt.bindText(_idx, k); _idx++ }

        try {
            val groupedId = CursorUtil.getColumnIndex(_stmt, "id_grouped")
            if (groupedId == -1) return
            while (_stmt.step()) {
                val _tmpKey     = _stmt.getText(groupedId)
                val _collection = map[_tmpKey]
                if (_collection != null) {
                    val _item0 = _stmt.getText(0)
                    val _item1 = _stmt.getText(1)
                    val _item2 = __ReactionType_stringToEnum(_stmt.getText(2))
                    val _item3 = __DataSource_stringToEnum(_stmt.getText(3))
                    _collection.add(LocalGroupReplyReaction(_item0, _item1, _item2, _item3))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    fun __fillUsersById(
        connection: SqliteConnection,
        map: ArrayMap<String, LocalUser?>
    ) {
        // Replaces the null value of every user id found in users with a fully built LocalUser.
        // Ids that have no row keep null, and callers decide whether that is allowed.
        val userIds = map.keys
        if (userIds.isEmpty()) return

        if (map.size > 999) {
            ChunkedQueryUtil.runChunked(map, false) { __fillUsersById(connection, it) }
            return
        }

        val _query = QueryBuilder.start("SELECT " +
                "`id`,`username`,`phone_number`," +
                "`first_name`,`last_name`,`avatar_url`," +
                "`friends_count`,`friend_request_count`,`friend_state`," +
                "`platform`,`app_version`,`locale`," +
                "`utc_offset_ms`,`feature_flags`,`fcm_token`," +
                "`last_active_timestamp_ms`,`update_timestamp_ms` " +
                "FROM `users` WHERE `id` IN (").apply {
            PlaceholderUtil.appendPlaceholders(userIds.size, this)
            append(")")
        }

        val _stmt = connection.prepare(_query.toString())
        var _idx = 1
        for (k in userIds) { _stmt.bindText(_idx, k); _idx++ }

        try {
            val _cursorIndexOfId = CursorUtil.getColumnIndex(_stmt, "id")
            if (_cursorIndexOfId == -1) return
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(_cursorIndexOfId)
                // Only keys that are already in the map are replaced, so the map never grows
                // beyond the ids the caller asked for.
                if (map.containsKey(_tmpKey)) {
                    val _item0 = _stmt.getText(0)
                    val _tmpUsername           = if (!_stmt.isNull(1))  _stmt.getText(1)  else null
                    val _tmpPhoneNumber        = if (!_stmt.isNull(2))  _stmt.getText(2)  else null
                    val _tmpFirstName          = if (!_stmt.isNull(3))  _stmt.getText(3)  else null
                    val _tmpLastName           = if (!_stmt.isNull(4))  _stmt.getText(4)  else null
                    val _tmpAvatarUrl          = if (!_stmt.isNull(5))  _stmt.getText(5)  else null
                    // The counts are stored as 64-bit integers and narrowed with toInt. NULL stays
                    // null rather than becoming 0.
                    val _tmpFriendsCount       = if (!_stmt.isNull(6))  _stmt.getLong(6).toInt()  else null
                    val _tmpFriendRequestCount = if (!_stmt.isNull(7))  _stmt.getLong(7).toInt()  else null
                    // friend_state is read without a NULL check, and an unrecognized string throws
                    // through __FriendStatus_stringToEnum.
                    val _tmpFriendState  = __FriendStatus_stringToEnum(_stmt.getText(8))
                    val _tmpPlatform     = if (!_stmt.isNull(9))  _stmt.getText(9)  else null
                    val _tmpAppVersion   = if (!_stmt.isNull(10)) _stmt.getText(10) else null
                    val _tmpLocale       = if (!_stmt.isNull(11)) _stmt.getText(11) else null
                    val _tmpUtcOffsetMs  = if (!_stmt.isNull(12)) _stmt.getLong(12) else null
                    val _tmpFlags        = if (!_stmt.isNull(13)) _stmt.getText(13) else null
                    // The feature flags text is parsed back into a map by the same converter that
                    // formats groups.flags on write. A NULL column gives null flags.
                    val _item13          = if (_tmpFlags != null) __mapConverter.parse(_tmpFlags) else null
                    val _tmpFcmToken     = if (!_stmt.isNull(14)) _stmt.getText(14) else null
                    val _tmpLastActiveMs = _stmt.getLong(15)
                    val _tmpUpdateTs     = if (!_stmt.isNull(16)) _stmt.getLong(16) else null
                    map[_tmpKey] = LocalUser(
                        id                    = _item0,
                        username              = _tmpUsername,
                        phoneNumber           = _tmpPhoneNumber,
                        firstName             = _tmpFirstName,
                        lastName              = _tmpLastName,
                        avatarUrl             = _tmpAvatarUrl,
                        friendsCount          = _tmpFriendsCount,
                        friendRequestCount    = _tmpFriendRequestCount,
                        friendState           = _tmpFriendState,
                        platform              = _tmpPlatform,
                        appVersion            = _tmpAppVersion,
                        locale                = _tmpLocale,
                        utcOffsetMs           = _tmpUtcOffsetMs,
                        featureFlags          = _item13,
                        fcmToken              = _tmpFcmToken,
                        lastActiveTimestampMs = _tmpLastActiveMs,
                        updateTimestampMs     = _tmpUpdateTs,
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Selects the same seventeen columns as __fillUsersById and fills the map the same way, but
     * builds LocalUser inline. A change to the users columns has to be made in both methods.
     */
    fun __fillUsersByIdChunked(
        connection: SqliteConnection,
        map: ArrayMap<String, LocalUser?>
    ) {
        val userIds = map.keys
        if (userIds.isEmpty()) return

        if (map.size > 999) {
            ChunkedQueryUtil.runChunked(map, false) { __fillUsersByIdChunked(connection, it) }
            return
        }

        val _query = QueryBuilder.start("SELECT " +
                "`id`,`username`,`phone_number`," +
                "`first_name`,`last_name`,`avatar_url`," +
                "`friends_count`,`friend_request_count`,`friend_state`," +
                "`platform`,`app_version`,`locale`," +
                "`utc_offset_ms`,`feature_flags`,`fcm_token`," +
                "`last_active_timestamp_ms`,`update_timestamp_ms` " +
                "FROM `users` WHERE `id` IN (").apply {
            PlaceholderUtil.appendPlaceholders(userIds.size, this)
            append(")")
        }

        val _stmt = connection.prepare(_query.toString())
        var _idx = 1
        for (k in userIds) { _stmt.bindText(_idx, k); _idx++ }

        try {
            val _cursorIndexOfId = CursorUtil.getColumnIndex(_stmt, "id")
            if (_cursorIndexOfId == -1) return
            while (_stmt.step()) {
                val _tmpKey = _stmt.getText(_cursorIndexOfId)
                if (map.containsKey(_tmpKey)) {
                    map[_tmpKey] = LocalUser(
                        id                    = _stmt.getText(0),
                        username              = if (!_stmt.isNull(1))  _stmt.getText(1)  else null,
                        phoneNumber           = if (!_stmt.isNull(2))  _stmt.getText(2)  else null,
                        firstName             = if (!_stmt.isNull(3))  _stmt.getText(3)  else null,
                        lastName              = if (!_stmt.isNull(4))  _stmt.getText(4)  else null,
                        avatarUrl             = if (!_stmt.isNull(5))  _stmt.getText(5)  else null,
                        friendsCount          = if (!_stmt.isNull(6))  _stmt.getLong(6).toInt()  else null,
                        friendRequestCount    = if (!_stmt.isNull(7))  _stmt.getLong(7).toInt()  else null,
                        friendState           = __FriendStatus_stringToEnum(_stmt.getText(8)),
                        platform              = if (!_stmt.isNull(9))  _stmt.getText(9)  else null,
                        appVersion            = if (!_stmt.isNull(10)) _stmt.getText(10) else null,
                        locale                = if (!_stmt.isNull(11)) _stmt.getText(11) else null,
                        utcOffsetMs           = if (!_stmt.isNull(12)) _stmt.getLong(12) else null,
                        featureFlags = run {
                            // The flags are parsed only when the column is non-NULL. A NULL column
                            // leaves featureFlags null rather than an empty map.
                            val _tmpFlags = if (!_stmt.isNull(13)) _stmt.getText(13) else null
                            if (_tmpFlags != null) __mapConverter.parse(_tmpFlags) else null
                        },
                        fcmToken              = if (!_stmt.isNull(14)) _stmt.getText(14) else null,
                        lastActiveTimestampMs = _stmt.getLong(15),
                        updateTimestampMs     = if (!_stmt.isNull(16)) _stmt.getLong(16) else null,
                    )
                }
            }
        } finally {
            _stmt.close()
        }
    }

    companion object
}
