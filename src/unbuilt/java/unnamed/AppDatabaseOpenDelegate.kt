/*
 * Sets up and checks the SQLite schema of a Room database that stores users, friend links, groups,
 * group participants, group media and replies, reactions to those, and gallery entries. The method
 * a creates the tables and indexes and records an identity hash in room_master_table. The method b
 * drops the nine data tables, and d turns on foreign-key enforcement and starts the database's
 * invalidation tracker on a connection. The method g builds each table's expected columns, foreign
 * keys and indices, reads the live definition through SortableEntries.Reader, and stops at the
 * first table that differs. The SQL in a and the entries in g describe the same schema, so any
 * edit to a table must be made in both places, or g will report a mismatch.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import app.salo.local.AppDatabase_Impl
import unnamed.SortableEntries.ForeignKeyEntry
import unnamed.SortableEntries.ListEntry
import unnamed.SortableEntries.SortableEntry

// Creates, drops, opens and validates the schema of AppDatabase.
class AppDatabaseOpenDelegate(
    val `database`: AppDatabase_Impl,
) : RoomOpenDelegate(2001, "d86776aea47cb3bdaecd038e44cdf9ee", "aab03e508fbfe49ada7d23766878bc1b") {
  /**
   * Creates every table and index, then stores the identity hash. Every statement uses IF NOT
   * EXISTS, so running a again on a database where some objects exist leaves those objects
   * untouched. A table that already exists with a different layout is kept as it is, and only g
   * detects the difference. The referenced tables users and groups are created before the tables
   * whose foreign keys point at them, and group_media and group_reply come before their reaction
   * tables.
   */
  public override fun a(connection: DbConnection) {
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `username` TEXT, `phone_number` TEXT, `first_name` TEXT, `last_name` TEXT, `avatar_url` TEXT, `friends_count` INTEGER, `friend_request_count` INTEGER, `friend_state` TEXT NOT NULL, `platform` TEXT, `app_version` TEXT, `locale` TEXT, `utc_offset_ms` INTEGER, `feature_flags` TEXT, `fcm_token` TEXT, `last_active_timestamp_ms` INTEGER NOT NULL, `update_timestamp_ms` INTEGER, PRIMARY KEY(`id`))")
    // Both foreign keys point at users.id with ON DELETE CASCADE. Deleting user A therefore
    // removes every row where A is on either side. The composite primary key allows the pair (A,
    // B) only once, while (A, B) and (B, A) are separate rows.
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `user_friend` (`user_id` TEXT NOT NULL, `friend_id` TEXT NOT NULL, `friend_index` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `friend_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`friend_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Each foreign-key column gets its own index, so SQLite can find the child rows to cascade
    // when a users row is deleted without scanning the whole table.
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_user_friend_user_id` ON `user_friend` (`user_id`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_user_friend_friend_id` ON `user_friend` (`friend_id`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_user_friend_friend_index` ON `user_friend` (`friend_index`)")
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT, `type` TEXT NOT NULL, `total_media_count` INTEGER NOT NULL, `total_replies_count` INTEGER NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `update_timestamp_ms` INTEGER NOT NULL, `last_reply_timestamp_ms` INTEGER NOT NULL, `utc_offset_ms` INTEGER, `flags` TEXT NOT NULL, PRIMARY KEY(`id`))")
    // The primary key (user_id, group_id) gives one status per user per group. Lookups by user_id
    // can use the primary key's index, because user_id is its leading column, so only group_id
    // gets a separate index.
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `group_participant` (`user_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`user_id`, `group_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_group_participant_group_id` ON `group_participant` (`group_id`)")
    // author_id is nullable and uses ON DELETE SET NULL, so deleting a user keeps their media and
    // clears the author. Deleting a group removes its media. The key (id, group_id) lets the same
    // id occur once in each group.
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `group_media` (`id` TEXT NOT NULL, `author_id` TEXT, `group_id` TEXT NOT NULL, `id_grouped` TEXT NOT NULL, `content_data` TEXT NOT NULL, `caption` TEXT, `creation_timestamp_ms` INTEGER NOT NULL, `orderIndex` INTEGER, `data_source` TEXT NOT NULL, `location_lat` REAL, `location_lng` REAL, `location_title` TEXT, `location_country_code` TEXT, PRIMARY KEY(`id`, `group_id`), FOREIGN KEY(`author_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // This index must be UNIQUE because group_media_reactions has a foreign key to id_grouped.
    // SQLite requires the parent columns of a foreign key to be the primary key or to carry a
    // unique index. Otherwise, writes to the child table fail with a foreign key mismatch.
    SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_group_media_id_grouped` ON `group_media` (`id_grouped`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_group_media_author_id` ON `group_media` (`author_id`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_group_media_group_id` ON `group_media` (`group_id`)")
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `group_reply` (`id` TEXT NOT NULL, `author_id` TEXT, `group_id` TEXT NOT NULL, `id_grouped` TEXT NOT NULL, `content_data` TEXT NOT NULL, `reply_to` TEXT, `deleted` INTEGER NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `data_source` TEXT NOT NULL, PRIMARY KEY(`id`, `group_id`), FOREIGN KEY(`author_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // The same unique requirement applies here, since group_reply_reactions references this
    // column.
    SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_group_reply_id_grouped` ON `group_reply` (`id_grouped`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_group_reply_author_id` ON `group_reply` (`author_id`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_group_reply_group_id` ON `group_reply` (`group_id`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_group_reply_data_source` ON `group_reply` (`data_source`)")
    // The key (id_grouped, user_id, type) lets a user add several reaction types to one reply, but
    // each type only once. Worked trace with enforcement on: deleting a groups row cascades to its
    // group_reply rows, and those deletes cascade through id_grouped to their reactions.
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `group_reply_reactions` (`id_grouped` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `data_source` TEXT NOT NULL, PRIMARY KEY(`id_grouped`, `user_id`, `type`), FOREIGN KEY(`id_grouped`) REFERENCES `group_reply`(`id_grouped`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `group_media_reactions` (`id_grouped` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `data_source` TEXT NOT NULL, PRIMARY KEY(`id_grouped`, `user_id`, `type`), FOREIGN KEY(`id_grouped`) REFERENCES `group_media`(`id_grouped`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // gallery_collection has no foreign keys in either direction, so rows here are unaffected by
    // deletes in the other tables.
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `gallery_collection` (`id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `creation_timestamp_ms` INTEGER, `location_lat` REAL, `location_lng` REAL, `geo_hash` TEXT, PRIMARY KEY(`id`))")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_gallery_collection_creation_timestamp_ms` ON `gallery_collection` (`creation_timestamp_ms`)")
    SqlExecutor.execute(connection, "CREATE INDEX IF NOT EXISTS `index_gallery_collection_geo_hash` ON `gallery_collection` (`geo_hash`)")
    // room_master_table is not one of the nine tables that b drops, so the row written below
    // survives b.
    SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on the fixed id overwrites the row instead of failing or adding a second
    // one when a runs again. The stored string is the same as the first hash passed to the
    // superclass constructor.
    SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd86776aea47cb3bdaecd038e44cdf9ee')")
  }

  /**
   * Drops the nine data tables that a creates. SQLite removes each table's indexes together with
   * the table, so no DROP INDEX statements are needed.
   */
  public override fun b(connection: DbConnection) {
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `users`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `user_friend`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `groups`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `group_participant`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `group_media`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `group_reply`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `group_reply_reactions`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `group_media_reactions`")
    SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `gallery_collection`")
  }

  /**
   * Both c and e have empty bodies, so calling them does nothing to the connection.
   */
  public override fun c(connection: DbConnection) {
  }

  public override fun e(connection: DbConnection) {
  }

  public override fun d(connection: DbConnection) {
    // SQLite leaves foreign-key enforcement off on each new connection. Without this line, the
    // CASCADE and SET NULL clauses declared in a would never act, and orphaned child rows could
    // remain.
    SqlExecutor.execute(connection, "PRAGMA foreign_keys = ON")
    database.internalInitInvalidationTracker(connection)
  }

  /**
   * Passes the connection to DbUtil.prepare and does nothing else.
   */
  public override fun f(connection: DbConnection) {
    DbUtil.prepare(connection)
  }

  // Compares each table's expected schema with the one found in the database.
  public override fun g(connection: DbConnection): ValidationResult {
    // LinkedHashMap keeps the columns in the order they are put, which here follows the column
    // order of the CREATE statement in a.
    val _columnsUsers: MutableMap<String, SortableEntry> = LinkedHashMap()
    // The arguments mirror the SQL column by column. The third is true exactly where the column is
    // NOT NULL. The fourth is the column's position in the PRIMARY KEY clause, or 0 outside it.
    // Here id is 1. In user_friend, user_id is 1 and friend_id is 2. Columns such as username are
    // false and 0.
    _columnsUsers.put("id", SortableEntry("id", "TEXT", true, 1, null, 1))
    _columnsUsers.put("username", SortableEntry("username", "TEXT", false, 0, null, 1))
    _columnsUsers.put("phone_number", SortableEntry("phone_number", "TEXT", false, 0, null, 1))
    _columnsUsers.put("first_name", SortableEntry("first_name", "TEXT", false, 0, null, 1))
    _columnsUsers.put("last_name", SortableEntry("last_name", "TEXT", false, 0, null, 1))
    _columnsUsers.put("avatar_url", SortableEntry("avatar_url", "TEXT", false, 0, null, 1))
    _columnsUsers.put("friends_count", SortableEntry("friends_count", "INTEGER", false, 0, null, 1))
    _columnsUsers.put("friend_request_count", SortableEntry("friend_request_count", "INTEGER", false, 0, null, 1))
    _columnsUsers.put("friend_state", SortableEntry("friend_state", "TEXT", true, 0, null, 1))
    _columnsUsers.put("platform", SortableEntry("platform", "TEXT", false, 0, null, 1))
    _columnsUsers.put("app_version", SortableEntry("app_version", "TEXT", false, 0, null, 1))
    _columnsUsers.put("locale", SortableEntry("locale", "TEXT", false, 0, null, 1))
    _columnsUsers.put("utc_offset_ms", SortableEntry("utc_offset_ms", "INTEGER", false, 0, null, 1))
    _columnsUsers.put("feature_flags", SortableEntry("feature_flags", "TEXT", false, 0, null, 1))
    _columnsUsers.put("fcm_token", SortableEntry("fcm_token", "TEXT", false, 0, null, 1))
    _columnsUsers.put("last_active_timestamp_ms", SortableEntry("last_active_timestamp_ms", "INTEGER", true, 0, null, 1))
    _columnsUsers.put("update_timestamp_ms", SortableEntry("update_timestamp_ms", "INTEGER", false, 0, null, 1))
    // Empty sets state that users is expected to have no foreign keys and no indices. Its primary
    // key is described only through the position field of id.
    val _foreignKeysUsers: MutableSet<ForeignKeyEntry> = mutableSetOf()
    val _indicesUsers: MutableSet<ListEntry> = mutableSetOf()
    val _infoUsers: SortableEntries = SortableEntries("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
    // Reads the definition that actually exists on this connection, so that it can be compared
    // with the expected one built above.
    val _existingUsers: SortableEntries = SortableEntries.Reader.read(connection, "users")
    // On the first mismatch, returns false with a message that names the table and, in
    // parentheses, an entity class, followed by the expected and found definitions. Tables after
    // this one are not checked, so only one difference is reported at a time.
    if (!_infoUsers.equals(_existingUsers)) {
      return ValidationResult(false,
          "users(app.salo.local.entity.user.LocalUser).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers)
    }
    val _columnsUserFriend: MutableMap<String, SortableEntry> = LinkedHashMap()
    _columnsUserFriend.put("user_id", SortableEntry("user_id", "TEXT", true, 1, null, 1))
    _columnsUserFriend.put("friend_id", SortableEntry("friend_id", "TEXT", true, 2, null, 1))
    _columnsUserFriend.put("friend_index", SortableEntry("friend_index", "INTEGER", true, 0, null, 1))
    val _foreignKeysUserFriend: MutableSet<ForeignKeyEntry> = mutableSetOf()
    // The fields follow the SQL clause: referenced table, ON DELETE action, ON UPDATE action,
    // local columns, referenced columns. Here CASCADE and NO ACTION match the clause for user_id.
    // The two entries differ only in their local column.
    _foreignKeysUserFriend.add(ForeignKeyEntry("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id")))
    _foreignKeysUserFriend.add(ForeignKeyEntry("users", "CASCADE", "NO ACTION", listOf("friend_id"), listOf("id")))
    val _indicesUserFriend: MutableSet<ListEntry> = mutableSetOf()
    // The fields are index name, unique flag, column list and one sort order per column. The order
    // is ASC because the CREATE INDEX statements give none. Names must equal those in a exactly.
    _indicesUserFriend.add(ListEntry("index_user_friend_user_id", false, listOf("user_id"), listOf("ASC")))
    _indicesUserFriend.add(ListEntry("index_user_friend_friend_id", false, listOf("friend_id"), listOf("ASC")))
    _indicesUserFriend.add(ListEntry("index_user_friend_friend_index", false, listOf("friend_index"), listOf("ASC")))
    val _infoUserFriend: SortableEntries = SortableEntries("user_friend", _columnsUserFriend, _foreignKeysUserFriend, _indicesUserFriend)
    val _existingUserFriend: SortableEntries = SortableEntries.Reader.read(connection, "user_friend")
    if (!_infoUserFriend.equals(_existingUserFriend)) {
      return ValidationResult(false,
          "user_friend(app.salo.local.entity.user.LocalUserFriend).\n Expected:\n" + _infoUserFriend + "\n Found:\n" + _existingUserFriend)
    }
    val _columnsGroups: MutableMap<String, SortableEntry> = LinkedHashMap()
    _columnsGroups.put("id", SortableEntry("id", "TEXT", true, 1, null, 1))
    _columnsGroups.put("name", SortableEntry("name", "TEXT", true, 0, null, 1))
    _columnsGroups.put("avatar_url", SortableEntry("avatar_url", "TEXT", false, 0, null, 1))
    _columnsGroups.put("type", SortableEntry("type", "TEXT", true, 0, null, 1))
    _columnsGroups.put("total_media_count", SortableEntry("total_media_count", "INTEGER", true, 0, null, 1))
    _columnsGroups.put("total_replies_count", SortableEntry("total_replies_count", "INTEGER", true, 0, null, 1))
    _columnsGroups.put("creation_timestamp_ms", SortableEntry("creation_timestamp_ms", "INTEGER", true, 0, null, 1))
    _columnsGroups.put("update_timestamp_ms", SortableEntry("update_timestamp_ms", "INTEGER", true, 0, null, 1))
    _columnsGroups.put("last_reply_timestamp_ms", SortableEntry("last_reply_timestamp_ms", "INTEGER", true, 0, null, 1))
    _columnsGroups.put("utc_offset_ms", SortableEntry("utc_offset_ms", "INTEGER", false, 0, null, 1))
    _columnsGroups.put("flags", SortableEntry("flags", "TEXT", true, 0, null, 1))
    val _foreignKeysGroups: MutableSet<ForeignKeyEntry> = mutableSetOf()
    val _indicesGroups: MutableSet<ListEntry> = mutableSetOf()
    val _infoGroups: SortableEntries = SortableEntries("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups)
    val _existingGroups: SortableEntries = SortableEntries.Reader.read(connection, "groups")
    if (!_infoGroups.equals(_existingGroups)) {
      return ValidationResult(false,
          "groups(app.salo.local.entity.group.LocalGroup).\n Expected:\n" + _infoGroups + "\n Found:\n" + _existingGroups)
    }
    val _columnsGroupParticipant: MutableMap<String, SortableEntry> = LinkedHashMap()
    _columnsGroupParticipant.put("user_id", SortableEntry("user_id", "TEXT", true, 1, null, 1))
    _columnsGroupParticipant.put("group_id", SortableEntry("group_id", "TEXT", true, 2, null, 1))
    _columnsGroupParticipant.put("status", SortableEntry("status", "TEXT", true, 0, null, 1))
    val _foreignKeysGroupParticipant: MutableSet<ForeignKeyEntry> = mutableSetOf()
    _foreignKeysGroupParticipant.add(ForeignKeyEntry("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id")))
    _foreignKeysGroupParticipant.add(ForeignKeyEntry("groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id")))
    val _indicesGroupParticipant: MutableSet<ListEntry> = mutableSetOf()
    // Only the group_id index is listed, matching the single CREATE INDEX for group_participant in
    // a.
    _indicesGroupParticipant.add(ListEntry("index_group_participant_group_id", false, listOf("group_id"), listOf("ASC")))
    val _infoGroupParticipant: SortableEntries = SortableEntries("group_participant", _columnsGroupParticipant, _foreignKeysGroupParticipant,
        _indicesGroupParticipant)
    val _existingGroupParticipant: SortableEntries = SortableEntries.Reader.read(connection, "group_participant")
    if (!_infoGroupParticipant.equals(_existingGroupParticipant)) {
      return ValidationResult(false,
          "group_participant(app.salo.local.entity.group.LocalGroupParticipant).\n Expected:\n" + _infoGroupParticipant
              + "\n Found:\n" + _existingGroupParticipant)
    }
    val _columnsGroupMedia: MutableMap<String, SortableEntry> = LinkedHashMap()
    _columnsGroupMedia.put("id", SortableEntry("id", "TEXT", true, 1, null, 1))
    _columnsGroupMedia.put("author_id", SortableEntry("author_id", "TEXT", false, 0, null, 1))
    _columnsGroupMedia.put("group_id", SortableEntry("group_id", "TEXT", true, 2, null, 1))
    _columnsGroupMedia.put("id_grouped", SortableEntry("id_grouped", "TEXT", true, 0, null, 1))
    _columnsGroupMedia.put("content_data", SortableEntry("content_data", "TEXT", true, 0, null, 1))
    _columnsGroupMedia.put("caption", SortableEntry("caption", "TEXT", false, 0, null, 1))
    _columnsGroupMedia.put("creation_timestamp_ms", SortableEntry("creation_timestamp_ms", "INTEGER", true, 0, null, 1))
    _columnsGroupMedia.put("orderIndex", SortableEntry("orderIndex", "INTEGER", false, 0, null, 1))
    _columnsGroupMedia.put("data_source", SortableEntry("data_source", "TEXT", true, 0, null, 1))
    _columnsGroupMedia.put("location_lat", SortableEntry("location_lat", "REAL", false, 0, null, 1))
    _columnsGroupMedia.put("location_lng", SortableEntry("location_lng", "REAL", false, 0, null, 1))
    _columnsGroupMedia.put("location_title", SortableEntry("location_title", "TEXT", false, 0, null, 1))
    _columnsGroupMedia.put("location_country_code", SortableEntry("location_country_code", "TEXT", false, 0, null, 1))
    val _foreignKeysGroupMedia: MutableSet<ForeignKeyEntry> = mutableSetOf()
    // SET NULL matches the nullable author_id (false above). If author_id were declared NOT NULL,
    // deleting a user with media would fail on a constraint instead of clearing the author.
    _foreignKeysGroupMedia.add(ForeignKeyEntry("users", "SET NULL", "NO ACTION", listOf("author_id"), listOf("id")))
    _foreignKeysGroupMedia.add(ForeignKeyEntry("groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id")))
    val _indicesGroupMedia: MutableSet<ListEntry> = mutableSetOf()
    // The true flag marks the unique index that the group_media_reactions foreign key relies on.
    // Changing it here without changing a would make validation fail.
    _indicesGroupMedia.add(ListEntry("index_group_media_id_grouped", true, listOf("id_grouped"), listOf("ASC")))
    _indicesGroupMedia.add(ListEntry("index_group_media_author_id", false, listOf("author_id"), listOf("ASC")))
    _indicesGroupMedia.add(ListEntry("index_group_media_group_id", false, listOf("group_id"), listOf("ASC")))
    val _infoGroupMedia: SortableEntries = SortableEntries("group_media", _columnsGroupMedia, _foreignKeysGroupMedia, _indicesGroupMedia)
    val _existingGroupMedia: SortableEntries = SortableEntries.Reader.read(connection, "group_media")
    if (!_infoGroupMedia.equals(_existingGroupMedia)) {
      return ValidationResult(false,
          "group_media(app.salo.local.entity.group.LocalGroupMedia).\n Expected:\n" + _infoGroupMedia + "\n Found:\n"
              + _existingGroupMedia)
    }
    val _columnsGroupReply: MutableMap<String, SortableEntry> = LinkedHashMap()
    _columnsGroupReply.put("id", SortableEntry("id", "TEXT", true, 1, null, 1))
    _columnsGroupReply.put("author_id", SortableEntry("author_id", "TEXT", false, 0, null, 1))
    _columnsGroupReply.put("group_id", SortableEntry("group_id", "TEXT", true, 2, null, 1))
    _columnsGroupReply.put("id_grouped", SortableEntry("id_grouped", "TEXT", true, 0, null, 1))
    _columnsGroupReply.put("content_data", SortableEntry("content_data", "TEXT", true, 0, null, 1))
    _columnsGroupReply.put("reply_to", SortableEntry("reply_to", "TEXT", false, 0, null, 1))
    _columnsGroupReply.put("deleted", SortableEntry("deleted", "INTEGER", true, 0, null, 1))
    _columnsGroupReply.put("creation_timestamp_ms", SortableEntry("creation_timestamp_ms", "INTEGER", true, 0, null, 1))
    _columnsGroupReply.put("data_source", SortableEntry("data_source", "TEXT", true, 0, null, 1))
    val _foreignKeysGroupReply: MutableSet<ForeignKeyEntry> = mutableSetOf()
    _foreignKeysGroupReply.add(ForeignKeyEntry("users", "SET NULL", "NO ACTION", listOf("author_id"), listOf("id")))
    _foreignKeysGroupReply.add(ForeignKeyEntry("groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id")))
    val _indicesGroupReply: MutableSet<ListEntry> = mutableSetOf()
    _indicesGroupReply.add(ListEntry("index_group_reply_id_grouped", true, listOf("id_grouped"), listOf("ASC")))
    _indicesGroupReply.add(ListEntry("index_group_reply_author_id", false, listOf("author_id"), listOf("ASC")))
    _indicesGroupReply.add(ListEntry("index_group_reply_group_id", false, listOf("group_id"), listOf("ASC")))
    _indicesGroupReply.add(ListEntry("index_group_reply_data_source", false, listOf("data_source"), listOf("ASC")))
    val _infoGroupReply: SortableEntries = SortableEntries("group_reply", _columnsGroupReply, _foreignKeysGroupReply, _indicesGroupReply)
    val _existingGroupReply: SortableEntries = SortableEntries.Reader.read(connection, "group_reply")
    if (!_infoGroupReply.equals(_existingGroupReply)) {
      return ValidationResult(false,
          "group_reply(app.salo.local.entity.group.LocalGroupReply).\n Expected:\n" + _infoGroupReply + "\n Found:\n"
              + _existingGroupReply)
    }
    val _columnsGroupReplyReactions: MutableMap<String, SortableEntry> = LinkedHashMap()
    // The three key columns carry positions 1, 2 and 3 in the order of PRIMARY KEY(id_grouped,
    // user_id, type). data_source, outside the key, gets 0.
    _columnsGroupReplyReactions.put("id_grouped", SortableEntry("id_grouped", "TEXT", true, 1, null, 1))
    _columnsGroupReplyReactions.put("user_id", SortableEntry("user_id", "TEXT", true, 2, null, 1))
    _columnsGroupReplyReactions.put("type", SortableEntry("type", "TEXT", true, 3, null, 1))
    _columnsGroupReplyReactions.put("data_source", SortableEntry("data_source", "TEXT", true, 0, null, 1))
    val _foreignKeysGroupReplyReactions: MutableSet<ForeignKeyEntry> = mutableSetOf()
    // Both column lists are id_grouped, so the parent is matched through the unique column rather
    // than through group_reply's composite primary key.
    _foreignKeysGroupReplyReactions.add(ForeignKeyEntry("group_reply", "CASCADE", "NO ACTION", listOf("id_grouped"), listOf("id_grouped")))
    val _indicesGroupReplyReactions: MutableSet<ListEntry> = mutableSetOf()
    val _infoGroupReplyReactions: SortableEntries = SortableEntries("group_reply_reactions", _columnsGroupReplyReactions, _foreignKeysGroupReplyReactions,
        _indicesGroupReplyReactions)
    val _existingGroupReplyReactions: SortableEntries = SortableEntries.Reader.read(connection, "group_reply_reactions")
    if (!_infoGroupReplyReactions.equals(_existingGroupReplyReactions)) {
      return ValidationResult(false,
          "group_reply_reactions(app.salo.local.entity.group.LocalGroupReplyReaction).\n Expected:\n" + _infoGroupReplyReactions
              + "\n Found:\n" + _existingGroupReplyReactions)
    }
    val _columnsGroupMediaReactions: MutableMap<String, SortableEntry> = LinkedHashMap()
    _columnsGroupMediaReactions.put("id_grouped", SortableEntry("id_grouped", "TEXT", true, 1, null, 1))
    _columnsGroupMediaReactions.put("user_id", SortableEntry("user_id", "TEXT", true, 2, null, 1))
    _columnsGroupMediaReactions.put("type", SortableEntry("type", "TEXT", true, 3, null, 1))
    _columnsGroupMediaReactions.put("data_source", SortableEntry("data_source", "TEXT", true, 0, null, 1))
    val _foreignKeysGroupMediaReactions: MutableSet<ForeignKeyEntry> = mutableSetOf()
    _foreignKeysGroupMediaReactions.add(ForeignKeyEntry("group_media", "CASCADE", "NO ACTION", listOf("id_grouped"), listOf("id_grouped")))
    val _indicesGroupMediaReactions: MutableSet<ListEntry> = mutableSetOf()
    val _infoGroupMediaReactions: SortableEntries = SortableEntries("group_media_reactions", _columnsGroupMediaReactions, _foreignKeysGroupMediaReactions,
        _indicesGroupMediaReactions)
    val _existingGroupMediaReactions: SortableEntries = SortableEntries.Reader.read(connection, "group_media_reactions")
    if (!_infoGroupMediaReactions.equals(_existingGroupMediaReactions)) {
      return ValidationResult(false,
          "group_media_reactions(app.salo.local.entity.group.LocalGroupMediaReaction).\n Expected:\n" + _infoGroupMediaReactions
              + "\n Found:\n" + _existingGroupMediaReactions)
    }
    val _columnsGalleryCollection: MutableMap<String, SortableEntry> = LinkedHashMap()
    // This is the only INTEGER key column in the schema. It is the sole primary key column, so its
    // position is 1.
    _columnsGalleryCollection.put("id", SortableEntry("id", "INTEGER", true, 1, null, 1))
    _columnsGalleryCollection.put("uri", SortableEntry("uri", "TEXT", true, 0, null, 1))
    _columnsGalleryCollection.put("creation_timestamp_ms", SortableEntry("creation_timestamp_ms", "INTEGER", false, 0, null, 1))
    _columnsGalleryCollection.put("location_lat", SortableEntry("location_lat", "REAL", false, 0, null, 1))
    _columnsGalleryCollection.put("location_lng", SortableEntry("location_lng", "REAL", false, 0, null, 1))
    _columnsGalleryCollection.put("geo_hash", SortableEntry("geo_hash", "TEXT", false, 0, null, 1))
    val _foreignKeysGalleryCollection: MutableSet<ForeignKeyEntry> = mutableSetOf()
    val _indicesGalleryCollection: MutableSet<ListEntry> = mutableSetOf()
    // creation_timestamp_ms and geo_hash are both nullable, yet they are indexed as in a. Rows
    // with NULL in these columns are still stored in the index.
    _indicesGalleryCollection.add(ListEntry("index_gallery_collection_creation_timestamp_ms", false, listOf("creation_timestamp_ms"), listOf("ASC")))
    _indicesGalleryCollection.add(ListEntry("index_gallery_collection_geo_hash", false, listOf("geo_hash"), listOf("ASC")))
    val _infoGalleryCollection: SortableEntries = SortableEntries("gallery_collection", _columnsGalleryCollection, _foreignKeysGalleryCollection,
        _indicesGalleryCollection)
    val _existingGalleryCollection: SortableEntries = SortableEntries.Reader.read(connection, "gallery_collection")
    if (!_infoGalleryCollection.equals(_existingGalleryCollection)) {
      return ValidationResult(false,
          "gallery_collection(app.salo.local.entity.group.MemoryCandidateEntity).\n Expected:\n" + _infoGalleryCollection
              + "\n Found:\n" + _existingGalleryCollection)
    }
    // Reached only when all nine tables compared equal. The message is null because there is
    // nothing to report.
    return ValidationResult(true, null)
  }
}
