package app.salo.local

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FriendState
import unnamed.GroupReaction
import unnamed.UserId
import unnamed.LocalAccountFriend
import unnamed.LocalGroupReplyReaction
import unnamed.MediaReactionEntity
import unnamed.NameChangedEvent
import unnamed.PlaybackRoute
import unnamed.ReplyEntity
import unnamed.SchemaHelper

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // As DependencyFactory case 20 builds it: the "baza.db" file, default options.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "baza.db").build()
    }

    @After
    fun close() {
        db.close()
    }

    private fun <R> read(block: (SQLiteConnection) -> R): R = runBlocking { performSuspending(db, true, false, block) }

    private fun <R> write(block: (SQLiteConnection) -> R): R = runBlocking { performSuspending(db, false, true, block) }

    private fun count(sql: String, vararg args: String): Long = read { c ->
        val stmt = c.prepare(sql)
        try {
            args.forEachIndexed { i, arg -> stmt.bindText(i + 1, arg) }
            stmt.step()
            stmt.getLong(0)
        } finally {
            stmt.close()
        }
    }

    private fun seedGroupWithMember() = write { c ->
        c.execSQL("INSERT INTO users (id, username) VALUES ('u1', 'ana')")
        c.execSQL(
            "INSERT INTO groups (id, name, type, creation_timestamp_ms, update_timestamp_ms, deleted, flags) " +
                "VALUES ('g1', 'Friends', 'GENERAL', 1, 2, 0, '{}')"
        )
        c.execSQL("INSERT INTO group_participant (user_id, group_id, status, timestamp_ms) VALUES ('u1', 'g1', 'OWNER', 3)")
        c.execSQL(
            "INSERT INTO group_media (id, author_id, group_id, id_grouped, content_data, deleted, is_streak_restore, " +
                "creation_timestamp_ms, data_source) VALUES ('m1', 'u1', 'g1', 'm1_g1', '{}', 0, 0, 4, 'REMOTE')"
        )
    }

    @Test
    fun rowsWrittenToBazaDbAreClearedThroughSyncDao() {
        seedGroupWithMember()
        assertEquals(1L, count("SELECT COUNT(*) FROM users WHERE username = ?", "ana"))
        assertEquals(1L, count("SELECT COUNT(*) FROM groups WHERE id = ?", "g1"))

        runBlocking { db.getSyncDao().clear() }

        assertEquals(0L, count("SELECT COUNT(*) FROM users"))
        assertEquals(0L, count("SELECT COUNT(*) FROM groups"))
        assertEquals(0L, count("SELECT COUNT(*) FROM group_participant"))
        assertEquals(0L, count("SELECT COUNT(*) FROM group_media"))
    }

    @Test
    fun clearUsersKeepsGroupMediaWithoutAuthor() {
        seedGroupWithMember()

        runBlocking { db.getSyncDao().clearUsers() }

        // Foreign keys are on (SchemaHelper.onOpen): the participant row cascades away, the media
        // row stays with a NULL author.
        assertEquals(0L, count("SELECT COUNT(*) FROM group_participant"))
        assertEquals(1L, count("SELECT COUNT(*) FROM group_media WHERE author_id IS NULL AND id = ?", "m1"))
    }

    @Test
    fun reopeningBazaDbPassesTheIdentityCheckAndKeepsRows() {
        seedGroupWithMember()
        db.close()

        // The hash stored by createTables must equal the open delegate's, or Room refuses to open.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "baza.db").build()

        assertEquals(1L, count("SELECT COUNT(*) FROM group_participant WHERE user_id = ? AND group_id = ?", "u1", "g1"))
    }

    @Test
    fun createdSchemaMatchesValidation() {
        val helper = SchemaHelper(db as AppDatabase_Impl)
        val result = read { c -> helper.validateSchema(c) }
        assertTrue(result.text, result.enabled)
        assertNull(result.text)
    }

    @Test
    fun validationNamesTheFirstTableThatDiffers() {
        write { c -> c.execSQL("DROP INDEX `index_group_reply_data_source`") }
        val helper = SchemaHelper(db as AppDatabase_Impl)
        val result = read { c -> helper.validateSchema(c) }
        assertFalse(result.enabled)
        assertTrue(result.text!!.startsWith("group_reply(app.salo.local.entity.group.LocalGroupReply)."))
    }

    @Test
    fun replyAndReactionsWrittenThroughTheHandedOutDaosLandInTheCreatedSchema() {
        seedGroupWithMember()
        val reply = ReplyEntity(
            id = "r1", authorId = "u1", groupId = "g1", content = NameChangedEvent("u1", "ana"),
            replyTo = null, deleted = false, creationTimestampMs = 5, source = PlaybackRoute.REMOTE,
        )

        runBlocking {
            db.getReplyDao().insertItem(reply)
            // group_reply_reactions.id_grouped references group_reply.id_grouped (foreign keys on).
            db.getReplyDao().updateItem(LocalGroupReplyReaction("r1_g1", "u1", GroupReaction.ReactionType.LIKE, PlaybackRoute.REMOTE))
            db.getMediaDao().insertReaction(MediaReactionEntity("m1_g1", "u1", GroupReaction.ReactionType.LIKE, PlaybackRoute.LOCAL))
        }

        assertEquals(1L, count("SELECT COUNT(*) FROM group_reply WHERE id_grouped = ? AND data_source = ?", "r1_g1", "REMOTE"))
        assertEquals(1L, count("SELECT COUNT(*) FROM group_reply_reactions WHERE id_grouped = ? AND type = ?", "r1_g1", "LIKE"))
        assertEquals(1L, count("SELECT COUNT(*) FROM group_media_reactions WHERE id_grouped = ? AND data_source = ?", "m1_g1", "LOCAL"))

        runBlocking { db.getReplyDao().saveToken("g1", "r1") }

        assertEquals(1L, count("SELECT COUNT(*) FROM group_reply WHERE id = ? AND deleted = 1", "r1"))
    }

    @Test
    fun friendsAreUpsertedReadInIndexOrderAndDeletedThroughFriendDao() {
        write { c ->
            c.execSQL("INSERT INTO users (id, username) VALUES ('u1', 'ana'), ('u2', 'bo'), ('u3', 'cy')")
            c.execSQL("UPDATE users SET deleted = 1 WHERE id = 'u3'")
        }
        val dao = db.getFriendDao()
        runBlocking {
            dao.replaceAll(listOf(
                LocalAccountFriend("u1", FriendState.FRIEND, 1, 10, JsonPrimitive("x")),
                LocalAccountFriend("u2", FriendState.REQUEST_SENT, 0, 11, null),
                LocalAccountFriend("u3", FriendState.FRIEND, 2, 12, null),
            ))
            // u1 is already stored: the INSERT's conflict falls back to the UPDATE.
            dao.insert(listOf(LocalAccountFriend("u1", FriendState.IDLE, 1, 13, JsonPrimitive("x"))))
            val states = dao.observeStates().first()
            // u3's user row is marked deleted, so it is left out; rows come in friend_index order.
            assertEquals(listOf(UserId("u2"), UserId("u1")), states.keys.toList())
            assertEquals(LocalAccountFriend("u1", FriendState.IDLE, 1, 13, JsonPrimitive("x")), states[UserId("u1")])
            dao.deleteIds(listOf("u1", "u3"))
        }
        assertEquals(1L, count("SELECT COUNT(*) FROM friends"))
    }
}
