/*
 * Defines and checks the SQLite schema of the app's Room database through a RoomOpenDelegate.
 * createAllTables runs the companion's createTables, which issues every CREATE TABLE and CREATE
 * INDEX statement and then records the identity hash in room_master_table. dropAllTables removes
 * the same fourteen tables. onOpen turns on foreign-key enforcement and starts the invalidation
 * tracker of the database passed in, and onPreMigrate drops FTS sync triggers before migrations
 * run. onValidateSchema calls validateSchema, which rebuilds the expected TableInfo of each table,
 * compares it with what SchemaReader reads from the connection, and stops at the first difference;
 * the SQL in createTables and the expectations in validateSchema must change together.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import app.salo.local.AppDatabase_Impl

/**
 * database is held only so that onOpen can hand each opened connection to its invalidation
 * tracker. Room checks the hash read from room_master_table against the one given to this
 * constructor when it opens an existing database, so the literal here and the one in the INSERT at
 * the end of createTables must always be changed together.
 */
class SchemaHelper(
    val database: AppDatabase_Impl
) : RoomOpenDelegate(20027, "2372a69245f122ee0eb781927f4a5978", "2372a69245f122ee0eb781927f4a5978") {
    // Room's open delegate for AppDatabase: version 20027, the last auto-migration's target. The
    // identity hash is the one createTables stores in room_master_table; no older (legacy) hash is
    // known, so the same one stands in for it.

    override fun createAllTables(connection: SQLiteConnection) {
        // Uses the same companion routine that can be called statically, so a new database gets
        // exactly the SQL below, including the room_master_table row.
        createTables(connection)
    }

    // room_master_table is not dropped; createTables overwrites its row.
    override fun dropAllTables(connection: SQLiteConnection) {
        // Every DROP uses IF EXISTS, so the list runs without error on a database where some of
        // these tables were never created. SQLite removes a table's indices together with the
        // table, so no DROP INDEX statements are needed.
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `users`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `friends`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `suggested_contact`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `groups`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `group_participant`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `group_media`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `group_reply`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `group_recap`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `group_recap_item`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `group_reply_reactions`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `group_media_reactions`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `schools`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `user_sticker`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `to_publish`")
    }

    /**
     * Left empty: a freshly created database holds no rows beyond the room_master_table entry that
     * createTables writes.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    // Foreign keys are enforced on every open, so the CASCADE and SET NULL rules above apply.
    override fun onOpen(connection: SQLiteConnection) {
        SqlHelper.execSql(connection, "PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Room's helper removes its FTS sync triggers from the connection before any migration
        // step runs, so migrations work on tables without those triggers attached.
        dropFtsSyncTriggers(connection)
    }

    /**
     * No work after migrations; the result is checked separately through onValidateSchema.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // FlaggedText's boolean becomes ValidationResult's validity flag and its text the message
        // Room reports when that flag is false; on success the text is null.
        val result = validateSchema(connection)
        return ValidationResult(result.enabled, result.text)
    }

    companion object {
        /** Creates every table and index of the local database and stores the schema identity hash. */
        @JvmStatic
        fun createTables(db: SQLiteConnection) {
            // id is declared NOT NULL explicitly, because SQLite otherwise allows NULL in a
            // primary key that is not INTEGER. Every other column is nullable, so a row holding
            // only an id is valid. friends, suggested_contact, group_participant and the author
            // columns of other tables all reference this id. The last three columns are the ones the
            // users DAO (UserDaoImpl, LocalUser) also writes and reads.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `username` TEXT, `phone_number` TEXT, `first_name` TEXT, `last_name` TEXT, `avatar_url` TEXT, `avatar_meta` TEXT, `background_url` TEXT, `accent_color` INTEGER, `status_data` TEXT, `interests` TEXT, `school_id` TEXT, `school_grade` INTEGER, `school_degree` INTEGER, `school_major` TEXT, `school_skipped` INTEGER, `avatar_type` TEXT, `platform` TEXT, `app_version` TEXT, `locale` TEXT, `birthday_timestamp_ms` INTEGER, `is_matching_enabled` INTEGER, `utc_offset_ms` INTEGER, `feature_flags` TEXT, `fcm_token` TEXT, `deleted` INTEGER, `creation_timestamp_ms` INTEGER, `update_timestamp_ms` INTEGER, `last_active_timestamp_ms` INTEGER, `geolocation` TEXT, `streak_count` INTEGER, `streak_expiration_ms` INTEGER, `friends_count` INTEGER, `friend_request_count` INTEGER, `friend_state` TEXT, PRIMARY KEY(`id`))")
            // user_id is both the primary key and a foreign key to users.id, so each user has at
            // most one friends row, and while foreign keys are on, that row cannot exist without
            // its user and is deleted along with it.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `friends` (`user_id` TEXT NOT NULL, `state` TEXT NOT NULL, `friend_index` INTEGER, `timestamp_ms` INTEGER NOT NULL, `content_data` TEXT, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // suggested_contact has the same one-row-per-user shape as friends, keyed and cascaded
            // on id. DEFAULT 0 lets an insert omit mutual_friends_count; validateSchema expects
            // that default as the text "0".
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `suggested_contact` (`id` TEXT NOT NULL, `circles` TEXT NOT NULL, `view_count` INTEGER NOT NULL, `mutual_friends_count` INTEGER NOT NULL DEFAULT 0, `order_index` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // groups declares no foreign keys itself but is the parent of group_participant,
            // group_media, group_reply and group_recap through their group_id columns, each with
            // ON DELETE CASCADE, so deleting a group row removes all of its rows in those tables.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT, `type` TEXT NOT NULL, `content_data` TEXT, `background` TEXT, `creation_timestamp_ms` INTEGER NOT NULL, `update_timestamp_ms` INTEGER NOT NULL, `utc_offset_ms` INTEGER, `deleted` INTEGER NOT NULL, `flags` TEXT NOT NULL, `recap_cumulative_progress_current` INTEGER, `recap_cumulative_progress_required` INTEGER, PRIMARY KEY(`id`))")
            // validateSchema expects this index by name as non-unique with one ascending column,
            // so renaming it here alone makes validation fail.
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_groups_type` ON `groups` (`type`)")
            // The composite key lets a user appear once per group while belonging to many groups;
            // the row goes away when either the user or the group is deleted.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `group_participant` (`user_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `status` TEXT NOT NULL, `timestamp_ms` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `group_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // Both single-column indices are checked by name in validateSchema, so removing or
            // renaming either one without updating the expectations makes validation fail.
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_participant_user_id` ON `group_participant` (`user_id`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_participant_group_id` ON `group_participant` (`group_id`)")
            // Rows are keyed by (id, group_id), so one id can repeat across groups. Deleting the
            // author sets author_id to NULL and keeps the media, while deleting the group deletes
            // it.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `group_media` (`id` TEXT NOT NULL, `author_id` TEXT, `group_id` TEXT NOT NULL, `id_grouped` TEXT NOT NULL, `content_data` TEXT NOT NULL, `caption` TEXT, `deleted` INTEGER NOT NULL, `is_streak_restore` INTEGER NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `orderIndex` INTEGER, `metadata` TEXT, `data_source` TEXT NOT NULL, `location_lat` REAL, `location_lng` REAL, `location_title` TEXT, `location_country_code` TEXT, PRIMARY KEY(`id`, `group_id`), FOREIGN KEY(`author_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // This UNIQUE index lets group_media_reactions reference id_grouped: SQLite requires a
            // foreign key's parent columns to be the primary key or covered by a unique index,
            // otherwise writes to the child table fail with a foreign key mismatch error. A
            // duplicate id_grouped insert fails with a constraint error.
            SqlHelper.execSql(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_group_media_id_grouped` ON `group_media` (`id_grouped`)")
            // Column order matters in a composite index: it serves filters that start with
            // author_id, then deleted, then a time range or ordering; validateSchema lists the
            // three columns in this same order, each ASC.
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_media_author_id_deleted_creation_timestamp_ms` ON `group_media` (`author_id`, `deleted`, `creation_timestamp_ms`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_media_id` ON `group_media` (`id`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_media_author_id` ON `group_media` (`author_id`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_media_group_id` ON `group_media` (`group_id`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_media_creation_timestamp_ms` ON `group_media` (`creation_timestamp_ms`)")
            // group_reply has the same key and foreign-key shape as group_media: (id, group_id) as
            // primary key, author set to NULL on user delete, and cascade on group delete.
            // reply_to and edit_timestamp_ms may be NULL.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `group_reply` (`id` TEXT NOT NULL, `author_id` TEXT, `group_id` TEXT NOT NULL, `id_grouped` TEXT NOT NULL, `content_data` TEXT NOT NULL, `reply_to` TEXT, `deleted` INTEGER NOT NULL, `edit_timestamp_ms` INTEGER, `creation_timestamp_ms` INTEGER NOT NULL, `data_source` TEXT NOT NULL, PRIMARY KEY(`id`, `group_id`), FOREIGN KEY(`author_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // As with group_media, this unique index is what makes id_grouped a valid parent key
            // for group_reply_reactions.
            SqlHelper.execSql(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_group_reply_id_grouped` ON `group_reply` (`id_grouped`)")
            // Two composites both start with group_id, so lookups within one group can narrow
            // further by time or by data_source, with deleted as the last column.
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_reply_group_id_creation_timestamp_ms_deleted` ON `group_reply` (`group_id`, `creation_timestamp_ms`, `deleted`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_reply_group_id_data_source_deleted` ON `group_reply` (`group_id`, `data_source`, `deleted`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_reply_author_id` ON `group_reply` (`author_id`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_reply_group_id` ON `group_reply` (`group_id`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_reply_data_source` ON `group_reply` (`data_source`)")
            // Unlike group_media and group_reply, the only foreign key here is group_id; author_id
            // is a plain nullable column, so deleting a user leaves recap rows and their author_id
            // values untouched. deleted is nullable in this table.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `group_recap` (`id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `id_grouped` TEXT NOT NULL, `author_id` TEXT, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `content_data` TEXT, `preview_hash` TEXT, `background` TEXT, `preview_url` TEXT, `can_forward_to_group` INTEGER NOT NULL, `is_raw` INTEGER NOT NULL, `deleted` INTEGER, `creation_timestamp_ms` INTEGER NOT NULL, `order_index` INTEGER, `data_source` TEXT NOT NULL, PRIMARY KEY(`id`, `group_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // The unique id_grouped index is the parent key that group_recap_item's foreign key
            // needs.
            SqlHelper.execSql(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_group_recap_id_grouped` ON `group_recap` (`id_grouped`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_recap_id` ON `group_recap` (`id`)")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_recap_group_id` ON `group_recap` (`group_id`)")
            // Items attach to a recap through id_grouped only; recap_id and group_id carry no
            // foreign key. The key (id, id_grouped) lets the same item id repeat across recaps,
            // and deleting the recap row cascades to its items.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `group_recap_item` (`id` TEXT NOT NULL, `recap_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `id_grouped` TEXT NOT NULL, `content` TEXT NOT NULL, `start_x` REAL NOT NULL, `start_y` REAL NOT NULL, `end_x` REAL NOT NULL, `end_y` REAL NOT NULL, `rotation` REAL NOT NULL, `z_index` REAL NOT NULL, `outline_color` INTEGER, `segmentation_style` TEXT NOT NULL, PRIMARY KEY(`id`, `id_grouped`), FOREIGN KEY(`id_grouped`) REFERENCES `group_recap`(`id_grouped`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_recap_item_id_grouped` ON `group_recap_item` (`id_grouped`)")
            // The three-column key allows one reaction of each type per user per reply; user_id
            // has no foreign key to users, so a reaction row outlives its user row, but the row is
            // deleted when its reply is deleted.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `group_reply_reactions` (`id_grouped` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `data_source` TEXT NOT NULL, PRIMARY KEY(`id_grouped`, `user_id`, `type`), FOREIGN KEY(`id_grouped`) REFERENCES `group_reply`(`id_grouped`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_reply_reactions_id_grouped` ON `group_reply_reactions` (`id_grouped`)")
            // Same layout and rules as group_reply_reactions, with group_media's unique id_grouped
            // as the parent.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `group_media_reactions` (`id_grouped` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `data_source` TEXT NOT NULL, PRIMARY KEY(`id_grouped`, `user_id`, `type`), FOREIGN KEY(`id_grouped`) REFERENCES `group_media`(`id_grouped`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_group_media_reactions_id_grouped` ON `group_media_reactions` (`id_grouped`)")
            // An insert that omits type stores 'SCHOOL'. users.school_id is not declared as a
            // foreign key to this table, so school rows can change or go without touching users.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `schools` (`id` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'SCHOOL', `name` TEXT NOT NULL, `avatar_url` TEXT, `address` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // The key (id, pack_id) allows one sticker id in several packs; deleting the author
            // sets author_id to NULL and keeps the sticker.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `user_sticker` (`id` TEXT NOT NULL, `pack_id` TEXT NOT NULL, `author_id` TEXT, `url` TEXT NOT NULL, `aspect_ratio` REAL NOT NULL, `type` TEXT NOT NULL, `order_index` INTEGER NOT NULL, PRIMARY KEY(`id`, `pack_id`), FOREIGN KEY(`author_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
            SqlHelper.execSql(db, "CREATE INDEX IF NOT EXISTS `index_user_sticker_author_id` ON `user_sticker` (`author_id`)")
            // to_publish stands alone: no foreign keys and no indices besides its primary key on
            // id.
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS `to_publish` (`id` TEXT NOT NULL, `params` TEXT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            SqlHelper.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, so a second run
            // of createTables replaces the hash instead of adding a row.
            SqlHelper.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2372a69245f122ee0eb781927f4a5978')")
        }
    }

    /** Compares each table's expected schema with the one read from the database; reports the first mismatch. */
    fun validateSchema(db: SQLiteConnection): FlaggedText {
        // Each check builds the expected columns, foreign keys and indices, then compares them
        // with what SchemaReader.readTable reports. The first TableInfo.Column argument matches the
        // column's position in the primary key, 0 outside it. For example, group_participant has
        // user_id at 1 and group_id at 2, as in PRIMARY KEY(`user_id`, `group_id`). Type names,
        // defaults and the final not-null flag must match the CREATE statements exactly.
        val _columnsUsers = buildMap<String, TableInfo.Column> {
            // id is primary-key position 1 and not null; every other users column has position 0
            // and notNull false, matching the nullable columns in the CREATE statement.
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("username", ColumnSchema(0, 1, "username", "TEXT", null, false))
            put("phone_number", ColumnSchema(0, 1, "phone_number", "TEXT", null, false))
            put("first_name", ColumnSchema(0, 1, "first_name", "TEXT", null, false))
            put("last_name", ColumnSchema(0, 1, "last_name", "TEXT", null, false))
            put("avatar_url", ColumnSchema(0, 1, "avatar_url", "TEXT", null, false))
            put("avatar_meta", ColumnSchema(0, 1, "avatar_meta", "TEXT", null, false))
            put("background_url", ColumnSchema(0, 1, "background_url", "TEXT", null, false))
            put("accent_color", ColumnSchema(0, 1, "accent_color", "INTEGER", null, false))
            put("status_data", ColumnSchema(0, 1, "status_data", "TEXT", null, false))
            put("interests", ColumnSchema(0, 1, "interests", "TEXT", null, false))
            put("school_id", ColumnSchema(0, 1, "school_id", "TEXT", null, false))
            put("school_grade", ColumnSchema(0, 1, "school_grade", "INTEGER", null, false))
            put("school_degree", ColumnSchema(0, 1, "school_degree", "INTEGER", null, false))
            put("school_major", ColumnSchema(0, 1, "school_major", "TEXT", null, false))
            put("school_skipped", ColumnSchema(0, 1, "school_skipped", "INTEGER", null, false))
            put("avatar_type", ColumnSchema(0, 1, "avatar_type", "TEXT", null, false))
            put("platform", ColumnSchema(0, 1, "platform", "TEXT", null, false))
            put("app_version", ColumnSchema(0, 1, "app_version", "TEXT", null, false))
            put("locale", ColumnSchema(0, 1, "locale", "TEXT", null, false))
            put("birthday_timestamp_ms", ColumnSchema(0, 1, "birthday_timestamp_ms", "INTEGER", null, false))
            put("is_matching_enabled", ColumnSchema(0, 1, "is_matching_enabled", "INTEGER", null, false))
            put("utc_offset_ms", ColumnSchema(0, 1, "utc_offset_ms", "INTEGER", null, false))
            put("feature_flags", ColumnSchema(0, 1, "feature_flags", "TEXT", null, false))
            put("fcm_token", ColumnSchema(0, 1, "fcm_token", "TEXT", null, false))
            put("deleted", ColumnSchema(0, 1, "deleted", "INTEGER", null, false))
            put("creation_timestamp_ms", ColumnSchema(0, 1, "creation_timestamp_ms", "INTEGER", null, false))
            put("update_timestamp_ms", ColumnSchema(0, 1, "update_timestamp_ms", "INTEGER", null, false))
            put("last_active_timestamp_ms", ColumnSchema(0, 1, "last_active_timestamp_ms", "INTEGER", null, false))
            put("geolocation", ColumnSchema(0, 1, "geolocation", "TEXT", null, false))
            put("streak_count", ColumnSchema(0, 1, "streak_count", "INTEGER", null, false))
            put("streak_expiration_ms", ColumnSchema(0, 1, "streak_expiration_ms", "INTEGER", null, false))
            put("friends_count", ColumnSchema(0, 1, "friends_count", "INTEGER", null, false))
            put("friend_request_count", ColumnSchema(0, 1, "friend_request_count", "INTEGER", null, false))
            put("friend_state", ColumnSchema(0, 1, "friend_state", "TEXT", null, false))
        }
        // users declares neither foreign keys nor indices, so both expected sets stay empty.
        val _foreignKeysUsers = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesUsers = mutableSetOf<TableInfo.Index>()
        val _infoUsers = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        val _existingUsers = SchemaReader.readTable(db, "users")
        // Room's TableInfo.equals compares the table name, columns and foreign keys, and compares
        // indices only when both sides carry an index set.
        if (!_infoUsers.equals(_existingUsers)) {
            // A mismatch returns at once with the flag false, so the tables checked after this one
            // are not read at all; the message names the table and an entity class, then prints
            // both TableInfo values.
            return FlaggedText("users(app.salo.local.entity.user.LocalUser).\n Expected:\n$_infoUsers\n Found:\n$_existingUsers", false)
        }
        val _columnsFriends = buildMap<String, TableInfo.Column> {
            put("user_id", ColumnSchema(1, 1, "user_id", "TEXT", null, true))
            put("state", ColumnSchema(0, 1, "state", "TEXT", null, true))
            put("friend_index", ColumnSchema(0, 1, "friend_index", "INTEGER", null, false))
            put("timestamp_ms", ColumnSchema(0, 1, "timestamp_ms", "INTEGER", null, true))
            put("content_data", ColumnSchema(0, 1, "content_data", "TEXT", null, false))
        }
        val _foreignKeysFriends = mutableSetOf<TableInfo.ForeignKey>()
        // The ForeignKey arguments run: parent table, ON DELETE action, ON UPDATE action, child
        // columns, parent columns; so "CASCADE", "NO ACTION" matches the SQL's ON UPDATE NO ACTION
        // ON DELETE CASCADE, despite the reversed order.
        _foreignKeysFriends += TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id"))
        val _indicesFriends = mutableSetOf<TableInfo.Index>()
        val _infoFriends = TableInfo("friends", _columnsFriends, _foreignKeysFriends, _indicesFriends)
        val _existingFriends = SchemaReader.readTable(db, "friends")
        if (!_infoFriends.equals(_existingFriends)) {
            return FlaggedText("friends(app.salo.local.entity.user.LocalAccountFriend).\n Expected:\n$_infoFriends\n Found:\n$_existingFriends", false)
        }
        val _columnsSuggestedContact = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("circles", ColumnSchema(0, 1, "circles", "TEXT", null, true))
            put("view_count", ColumnSchema(0, 1, "view_count", "INTEGER", null, true))
            // The default is compared as the text SQLite stores for DEFAULT 0, which is "0"; an
            // omitted or different default here fails the check.
            put("mutual_friends_count", ColumnSchema(0, 1, "mutual_friends_count", "INTEGER", "0", true))
            put("order_index", ColumnSchema(0, 1, "order_index", "INTEGER", null, true))
        }
        val _foreignKeysSuggestedContact = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysSuggestedContact += TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("id"), listOf("id"))
        val _indicesSuggestedContact = mutableSetOf<TableInfo.Index>()
        val _infoSuggestedContact = TableInfo("suggested_contact", _columnsSuggestedContact, _foreignKeysSuggestedContact, _indicesSuggestedContact)
        val _existingSuggestedContact = SchemaReader.readTable(db, "suggested_contact")
        if (!_infoSuggestedContact.equals(_existingSuggestedContact)) {
            return FlaggedText("suggested_contact(app.salo.local.entity.user.LocalSuggestedContact).\n Expected:\n$_infoSuggestedContact\n Found:\n$_existingSuggestedContact", false)
        }
        val _columnsGroups = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("name", ColumnSchema(0, 1, "name", "TEXT", null, true))
            put("avatar_url", ColumnSchema(0, 1, "avatar_url", "TEXT", null, false))
            put("type", ColumnSchema(0, 1, "type", "TEXT", null, true))
            put("content_data", ColumnSchema(0, 1, "content_data", "TEXT", null, false))
            put("background", ColumnSchema(0, 1, "background", "TEXT", null, false))
            put("creation_timestamp_ms", ColumnSchema(0, 1, "creation_timestamp_ms", "INTEGER", null, true))
            put("update_timestamp_ms", ColumnSchema(0, 1, "update_timestamp_ms", "INTEGER", null, true))
            put("utc_offset_ms", ColumnSchema(0, 1, "utc_offset_ms", "INTEGER", null, false))
            put("deleted", ColumnSchema(0, 1, "deleted", "INTEGER", null, true))
            put("flags", ColumnSchema(0, 1, "flags", "TEXT", null, true))
            put("recap_cumulative_progress_current", ColumnSchema(0, 1, "recap_cumulative_progress_current", "INTEGER", null, false))
            put("recap_cumulative_progress_required", ColumnSchema(0, 1, "recap_cumulative_progress_required", "INTEGER", null, false))
        }
        val _foreignKeysGroups = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesGroups = mutableSetOf<TableInfo.Index>()
        // The Index arguments are the name, the unique flag, the columns in order and one sort
        // order per column.
        _indicesGroups += TableInfo.Index("index_groups_type", false, listOf("type"), listOf("ASC"))
        val _infoGroups = TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups)
        val _existingGroups = SchemaReader.readTable(db, "groups")
        if (!_infoGroups.equals(_existingGroups)) {
            return FlaggedText("groups(app.salo.local.entity.group.LocalGroup).\n Expected:\n$_infoGroups\n Found:\n$_existingGroups", false)
        }
        val _columnsGroupParticipant = buildMap<String, TableInfo.Column> {
            put("user_id", ColumnSchema(1, 1, "user_id", "TEXT", null, true))
            put("group_id", ColumnSchema(2, 1, "group_id", "TEXT", null, true))
            put("status", ColumnSchema(0, 1, "status", "TEXT", null, true))
            put("timestamp_ms", ColumnSchema(0, 1, "timestamp_ms", "INTEGER", null, true))
        }
        val _foreignKeysGroupParticipant = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysGroupParticipant += TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id"))
        _foreignKeysGroupParticipant += TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id"))
        val _indicesGroupParticipant = mutableSetOf<TableInfo.Index>()
        _indicesGroupParticipant += TableInfo.Index("index_group_participant_user_id", false, listOf("user_id"), listOf("ASC"))
        _indicesGroupParticipant += TableInfo.Index("index_group_participant_group_id", false, listOf("group_id"), listOf("ASC"))
        val _infoGroupParticipant = TableInfo("group_participant", _columnsGroupParticipant, _foreignKeysGroupParticipant, _indicesGroupParticipant)
        val _existingGroupParticipant = SchemaReader.readTable(db, "group_participant")
        if (!_infoGroupParticipant.equals(_existingGroupParticipant)) {
            return FlaggedText("group_participant(app.salo.local.entity.group.LocalGroupParticipant).\n Expected:\n$_infoGroupParticipant\n Found:\n$_existingGroupParticipant", false)
        }
        val _columnsGroupMedia = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("author_id", ColumnSchema(0, 1, "author_id", "TEXT", null, false))
            // group_id gets position 2 although it is the third column of the table: positions
            // follow PRIMARY KEY(`id`, `group_id`), not column order, so author_id in between
            // stays at 0.
            put("group_id", ColumnSchema(2, 1, "group_id", "TEXT", null, true))
            put("id_grouped", ColumnSchema(0, 1, "id_grouped", "TEXT", null, true))
            put("content_data", ColumnSchema(0, 1, "content_data", "TEXT", null, true))
            put("caption", ColumnSchema(0, 1, "caption", "TEXT", null, false))
            put("deleted", ColumnSchema(0, 1, "deleted", "INTEGER", null, true))
            put("is_streak_restore", ColumnSchema(0, 1, "is_streak_restore", "INTEGER", null, true))
            put("creation_timestamp_ms", ColumnSchema(0, 1, "creation_timestamp_ms", "INTEGER", null, true))
            put("orderIndex", ColumnSchema(0, 1, "orderIndex", "INTEGER", null, false))
            put("metadata", ColumnSchema(0, 1, "metadata", "TEXT", null, false))
            put("data_source", ColumnSchema(0, 1, "data_source", "TEXT", null, true))
            put("location_lat", ColumnSchema(0, 1, "location_lat", "REAL", null, false))
            put("location_lng", ColumnSchema(0, 1, "location_lng", "REAL", null, false))
            put("location_title", ColumnSchema(0, 1, "location_title", "TEXT", null, false))
            put("location_country_code", ColumnSchema(0, 1, "location_country_code", "TEXT", null, false))
        }
        val _foreignKeysGroupMedia = mutableSetOf<TableInfo.ForeignKey>()
        // author_id expects SET NULL, while group_id below expects CASCADE, mirroring the two
        // actions in the CREATE statement.
        _foreignKeysGroupMedia += TableInfo.ForeignKey("users", "SET NULL", "NO ACTION", listOf("author_id"), listOf("id"))
        _foreignKeysGroupMedia += TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id"))
        val _indicesGroupMedia = mutableSetOf<TableInfo.Index>()
        // true marks this as the unique index on id_grouped; if it were expected as non-unique,
        // the comparison would fail against the UNIQUE index created above.
        _indicesGroupMedia += TableInfo.Index("index_group_media_id_grouped", true, listOf("id_grouped"), listOf("ASC"))
        _indicesGroupMedia += TableInfo.Index("index_group_media_author_id_deleted_creation_timestamp_ms", false, listOf("author_id", "deleted", "creation_timestamp_ms"), listOf("ASC", "ASC", "ASC"))
        _indicesGroupMedia += TableInfo.Index("index_group_media_id", false, listOf("id"), listOf("ASC"))
        _indicesGroupMedia += TableInfo.Index("index_group_media_author_id", false, listOf("author_id"), listOf("ASC"))
        _indicesGroupMedia += TableInfo.Index("index_group_media_group_id", false, listOf("group_id"), listOf("ASC"))
        _indicesGroupMedia += TableInfo.Index("index_group_media_creation_timestamp_ms", false, listOf("creation_timestamp_ms"), listOf("ASC"))
        val _infoGroupMedia = TableInfo("group_media", _columnsGroupMedia, _foreignKeysGroupMedia, _indicesGroupMedia)
        val _existingGroupMedia = SchemaReader.readTable(db, "group_media")
        if (!_infoGroupMedia.equals(_existingGroupMedia)) {
            return FlaggedText("group_media(app.salo.local.entity.group.LocalGroupMedia).\n Expected:\n$_infoGroupMedia\n Found:\n$_existingGroupMedia", false)
        }
        val _columnsGroupReply = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("author_id", ColumnSchema(0, 1, "author_id", "TEXT", null, false))
            put("group_id", ColumnSchema(2, 1, "group_id", "TEXT", null, true))
            put("id_grouped", ColumnSchema(0, 1, "id_grouped", "TEXT", null, true))
            put("content_data", ColumnSchema(0, 1, "content_data", "TEXT", null, true))
            put("reply_to", ColumnSchema(0, 1, "reply_to", "TEXT", null, false))
            put("deleted", ColumnSchema(0, 1, "deleted", "INTEGER", null, true))
            put("edit_timestamp_ms", ColumnSchema(0, 1, "edit_timestamp_ms", "INTEGER", null, false))
            put("creation_timestamp_ms", ColumnSchema(0, 1, "creation_timestamp_ms", "INTEGER", null, true))
            put("data_source", ColumnSchema(0, 1, "data_source", "TEXT", null, true))
        }
        val _foreignKeysGroupReply = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysGroupReply += TableInfo.ForeignKey("users", "SET NULL", "NO ACTION", listOf("author_id"), listOf("id"))
        _foreignKeysGroupReply += TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id"))
        val _indicesGroupReply = mutableSetOf<TableInfo.Index>()
        _indicesGroupReply += TableInfo.Index("index_group_reply_id_grouped", true, listOf("id_grouped"), listOf("ASC"))
        _indicesGroupReply += TableInfo.Index("index_group_reply_group_id_creation_timestamp_ms_deleted", false, listOf("group_id", "creation_timestamp_ms", "deleted"), listOf("ASC", "ASC", "ASC"))
        _indicesGroupReply += TableInfo.Index("index_group_reply_group_id_data_source_deleted", false, listOf("group_id", "data_source", "deleted"), listOf("ASC", "ASC", "ASC"))
        _indicesGroupReply += TableInfo.Index("index_group_reply_author_id", false, listOf("author_id"), listOf("ASC"))
        _indicesGroupReply += TableInfo.Index("index_group_reply_group_id", false, listOf("group_id"), listOf("ASC"))
        _indicesGroupReply += TableInfo.Index("index_group_reply_data_source", false, listOf("data_source"), listOf("ASC"))
        val _infoGroupReply = TableInfo("group_reply", _columnsGroupReply, _foreignKeysGroupReply, _indicesGroupReply)
        val _existingGroupReply = SchemaReader.readTable(db, "group_reply")
        if (!_infoGroupReply.equals(_existingGroupReply)) {
            return FlaggedText("group_reply(app.salo.local.entity.group.LocalGroupReply).\n Expected:\n$_infoGroupReply\n Found:\n$_existingGroupReply", false)
        }
        val _columnsGroupRecap = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("group_id", ColumnSchema(2, 1, "group_id", "TEXT", null, true))
            put("id_grouped", ColumnSchema(0, 1, "id_grouped", "TEXT", null, true))
            put("author_id", ColumnSchema(0, 1, "author_id", "TEXT", null, false))
            put("title", ColumnSchema(0, 1, "title", "TEXT", null, true))
            put("type", ColumnSchema(0, 1, "type", "TEXT", null, true))
            put("content_data", ColumnSchema(0, 1, "content_data", "TEXT", null, false))
            put("preview_hash", ColumnSchema(0, 1, "preview_hash", "TEXT", null, false))
            put("background", ColumnSchema(0, 1, "background", "TEXT", null, false))
            put("preview_url", ColumnSchema(0, 1, "preview_url", "TEXT", null, false))
            put("can_forward_to_group", ColumnSchema(0, 1, "can_forward_to_group", "INTEGER", null, true))
            put("is_raw", ColumnSchema(0, 1, "is_raw", "INTEGER", null, true))
            // deleted is expected nullable here (false), unlike in group_media and group_reply,
            // matching `deleted` INTEGER without NOT NULL in group_recap.
            put("deleted", ColumnSchema(0, 1, "deleted", "INTEGER", null, false))
            put("creation_timestamp_ms", ColumnSchema(0, 1, "creation_timestamp_ms", "INTEGER", null, true))
            put("order_index", ColumnSchema(0, 1, "order_index", "INTEGER", null, false))
            put("data_source", ColumnSchema(0, 1, "data_source", "TEXT", null, true))
        }
        val _foreignKeysGroupRecap = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysGroupRecap += TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id"))
        val _indicesGroupRecap = mutableSetOf<TableInfo.Index>()
        _indicesGroupRecap += TableInfo.Index("index_group_recap_id_grouped", true, listOf("id_grouped"), listOf("ASC"))
        _indicesGroupRecap += TableInfo.Index("index_group_recap_id", false, listOf("id"), listOf("ASC"))
        _indicesGroupRecap += TableInfo.Index("index_group_recap_group_id", false, listOf("group_id"), listOf("ASC"))
        val _infoGroupRecap = TableInfo("group_recap", _columnsGroupRecap, _foreignKeysGroupRecap, _indicesGroupRecap)
        val _existingGroupRecap = SchemaReader.readTable(db, "group_recap")
        if (!_infoGroupRecap.equals(_existingGroupRecap)) {
            return FlaggedText("group_recap(app.salo.local.entity.group.LocalGroupRecap).\n Expected:\n$_infoGroupRecap\n Found:\n$_existingGroupRecap", false)
        }
        val _columnsGroupRecapItem = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            // recap_id and group_id stay at position 0 because the key of group_recap_item is (id,
            // id_grouped); id_grouped therefore takes position 2 below.
            put("recap_id", ColumnSchema(0, 1, "recap_id", "TEXT", null, true))
            put("group_id", ColumnSchema(0, 1, "group_id", "TEXT", null, true))
            put("id_grouped", ColumnSchema(2, 1, "id_grouped", "TEXT", null, true))
            put("content", ColumnSchema(0, 1, "content", "TEXT", null, true))
            put("start_x", ColumnSchema(0, 1, "start_x", "REAL", null, true))
            put("start_y", ColumnSchema(0, 1, "start_y", "REAL", null, true))
            put("end_x", ColumnSchema(0, 1, "end_x", "REAL", null, true))
            put("end_y", ColumnSchema(0, 1, "end_y", "REAL", null, true))
            put("rotation", ColumnSchema(0, 1, "rotation", "REAL", null, true))
            put("z_index", ColumnSchema(0, 1, "z_index", "REAL", null, true))
            put("outline_color", ColumnSchema(0, 1, "outline_color", "INTEGER", null, false))
            put("segmentation_style", ColumnSchema(0, 1, "segmentation_style", "TEXT", null, true))
        }
        val _foreignKeysGroupRecapItem = mutableSetOf<TableInfo.ForeignKey>()
        // Child and parent column are both id_grouped, pointing at group_recap's unique
        // id_grouped, not at its (id, group_id) primary key.
        _foreignKeysGroupRecapItem += TableInfo.ForeignKey("group_recap", "CASCADE", "NO ACTION", listOf("id_grouped"), listOf("id_grouped"))
        val _indicesGroupRecapItem = mutableSetOf<TableInfo.Index>()
        _indicesGroupRecapItem += TableInfo.Index("index_group_recap_item_id_grouped", false, listOf("id_grouped"), listOf("ASC"))
        val _infoGroupRecapItem = TableInfo("group_recap_item", _columnsGroupRecapItem, _foreignKeysGroupRecapItem, _indicesGroupRecapItem)
        val _existingGroupRecapItem = SchemaReader.readTable(db, "group_recap_item")
        if (!_infoGroupRecapItem.equals(_existingGroupRecapItem)) {
            return FlaggedText("group_recap_item(app.salo.local.entity.group.LocalGroupRecapItem).\n Expected:\n$_infoGroupRecapItem\n Found:\n$_existingGroupRecapItem", false)
        }
        val _columnsGroupReplyReactions = buildMap<String, TableInfo.Column> {
            // Positions 1, 2 and 3 follow PRIMARY KEY(`id_grouped`, `user_id`, `type`);
            // data_source is outside the key and stays at 0.
            put("id_grouped", ColumnSchema(1, 1, "id_grouped", "TEXT", null, true))
            put("user_id", ColumnSchema(2, 1, "user_id", "TEXT", null, true))
            put("type", ColumnSchema(3, 1, "type", "TEXT", null, true))
            put("data_source", ColumnSchema(0, 1, "data_source", "TEXT", null, true))
        }
        val _foreignKeysGroupReplyReactions = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysGroupReplyReactions += TableInfo.ForeignKey("group_reply", "CASCADE", "NO ACTION", listOf("id_grouped"), listOf("id_grouped"))
        val _indicesGroupReplyReactions = mutableSetOf<TableInfo.Index>()
        _indicesGroupReplyReactions += TableInfo.Index("index_group_reply_reactions_id_grouped", false, listOf("id_grouped"), listOf("ASC"))
        val _infoGroupReplyReactions = TableInfo("group_reply_reactions", _columnsGroupReplyReactions, _foreignKeysGroupReplyReactions, _indicesGroupReplyReactions)
        val _existingGroupReplyReactions = SchemaReader.readTable(db, "group_reply_reactions")
        if (!_infoGroupReplyReactions.equals(_existingGroupReplyReactions)) {
            return FlaggedText("group_reply_reactions(app.salo.local.entity.group.LocalGroupReplyReaction).\n Expected:\n$_infoGroupReplyReactions\n Found:\n$_existingGroupReplyReactions", false)
        }
        val _columnsGroupMediaReactions = buildMap<String, TableInfo.Column> {
            put("id_grouped", ColumnSchema(1, 1, "id_grouped", "TEXT", null, true))
            put("user_id", ColumnSchema(2, 1, "user_id", "TEXT", null, true))
            put("type", ColumnSchema(3, 1, "type", "TEXT", null, true))
            put("data_source", ColumnSchema(0, 1, "data_source", "TEXT", null, true))
        }
        val _foreignKeysGroupMediaReactions = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysGroupMediaReactions += TableInfo.ForeignKey("group_media", "CASCADE", "NO ACTION", listOf("id_grouped"), listOf("id_grouped"))
        val _indicesGroupMediaReactions = mutableSetOf<TableInfo.Index>()
        _indicesGroupMediaReactions += TableInfo.Index("index_group_media_reactions_id_grouped", false, listOf("id_grouped"), listOf("ASC"))
        val _infoGroupMediaReactions = TableInfo("group_media_reactions", _columnsGroupMediaReactions, _foreignKeysGroupMediaReactions, _indicesGroupMediaReactions)
        val _existingGroupMediaReactions = SchemaReader.readTable(db, "group_media_reactions")
        if (!_infoGroupMediaReactions.equals(_existingGroupMediaReactions)) {
            return FlaggedText("group_media_reactions(app.salo.local.entity.group.LocalGroupMediaReaction).\n Expected:\n$_infoGroupMediaReactions\n Found:\n$_existingGroupMediaReactions", false)
        }
        val _columnsSchools = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            // The expected default keeps its quotes, "'SCHOOL'", because SQLite reports a column
            // default as the text written in the DEFAULT clause.
            put("type", ColumnSchema(0, 1, "type", "TEXT", "'SCHOOL'", true))
            put("name", ColumnSchema(0, 1, "name", "TEXT", null, true))
            put("avatar_url", ColumnSchema(0, 1, "avatar_url", "TEXT", null, false))
            put("address", ColumnSchema(0, 1, "address", "TEXT", null, true))
        }
        val _foreignKeysSchools = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSchools = mutableSetOf<TableInfo.Index>()
        val _infoSchools = TableInfo("schools", _columnsSchools, _foreignKeysSchools, _indicesSchools)
        val _existingSchools = SchemaReader.readTable(db, "schools")
        if (!_infoSchools.equals(_existingSchools)) {
            return FlaggedText("schools(app.salo.local.entity.user.LocalSchool).\n Expected:\n$_infoSchools\n Found:\n$_existingSchools", false)
        }
        val _columnsUserSticker = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("pack_id", ColumnSchema(2, 1, "pack_id", "TEXT", null, true))
            put("author_id", ColumnSchema(0, 1, "author_id", "TEXT", null, false))
            put("url", ColumnSchema(0, 1, "url", "TEXT", null, true))
            put("aspect_ratio", ColumnSchema(0, 1, "aspect_ratio", "REAL", null, true))
            put("type", ColumnSchema(0, 1, "type", "TEXT", null, true))
            put("order_index", ColumnSchema(0, 1, "order_index", "INTEGER", null, true))
        }
        val _foreignKeysUserSticker = mutableSetOf<TableInfo.ForeignKey>()
        // Only author_id is a foreign key here; pack_id is part of the key but references nothing.
        _foreignKeysUserSticker += TableInfo.ForeignKey("users", "SET NULL", "NO ACTION", listOf("author_id"), listOf("id"))
        val _indicesUserSticker = mutableSetOf<TableInfo.Index>()
        _indicesUserSticker += TableInfo.Index("index_user_sticker_author_id", false, listOf("author_id"), listOf("ASC"))
        val _infoUserSticker = TableInfo("user_sticker", _columnsUserSticker, _foreignKeysUserSticker, _indicesUserSticker)
        val _existingUserSticker = SchemaReader.readTable(db, "user_sticker")
        if (!_infoUserSticker.equals(_existingUserSticker)) {
            return FlaggedText("user_sticker(app.salo.local.entity.user.LocalUserSticker).\n Expected:\n$_infoUserSticker\n Found:\n$_existingUserSticker", false)
        }
        val _columnsToPublish = buildMap<String, TableInfo.Column> {
            put("id", ColumnSchema(1, 1, "id", "TEXT", null, true))
            put("params", ColumnSchema(0, 1, "params", "TEXT", null, true))
            put("creation_timestamp_ms", ColumnSchema(0, 1, "creation_timestamp_ms", "INTEGER", null, true))
            put("retry_count", ColumnSchema(0, 1, "retry_count", "INTEGER", null, true))
        }
        // Both sets are empty, matching a table that declares nothing beyond its primary key.
        val _foreignKeysToPublish = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesToPublish = mutableSetOf<TableInfo.Index>()
        val _infoToPublish = TableInfo("to_publish", _columnsToPublish, _foreignKeysToPublish, _indicesToPublish)
        val _existingToPublish = SchemaReader.readTable(db, "to_publish")
        if (!_infoToPublish.equals(_existingToPublish)) {
            return FlaggedText("to_publish(app.salo.local.entity.group.LocalToPublish).\n Expected:\n$_infoToPublish\n Found:\n$_existingToPublish", false)
        }
        // Reached only when all fourteen tables match; the null text and true flag become a
        // passing ValidationResult.
        return FlaggedText(null, true)
    }
}
