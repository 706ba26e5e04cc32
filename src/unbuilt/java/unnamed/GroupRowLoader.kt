/*
 * Loads one GroupEntity2 for groupId by running sql on the given connection, together with three
 * relation lists fetched through relationLoader. It first steps through every result row to
 * collect the group ids as keys of three maps with empty lists. It then resets the statement and
 * lets the loader fill those maps in bulk. A second step reads only the first row into a
 * GroupEntity, and that row's id selects its lists from the maps. The statement is closed on every
 * path, including when a column, enum value or relation fetch throws.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

private class GroupRowLoader(
    private val sql: String,
    private val groupId: String,
    private val relationLoader: GroupStoreOnConflictRelationLoader,
) : (SQLiteConnection) -> GroupEntity2? {
    override fun invoke(_connection: SQLiteConnection): GroupEntity2? {
        val statement = _connection.prepare(sql)
        try {
            // The statement parameter at index 1 keeps this value across the reset below, so the
            // second pass re-runs the same query.
            statement.bindText(1, groupId)
            // Each index lookup throws if the query result lacks that column, before any row is
            // read.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val avatarUrlIndex = getColumnIndexOrThrow(statement, "avatar_url")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val totalMediaCountIndex = getColumnIndexOrThrow(statement, "total_media_count")
            val totalRepliesCountIndex = getColumnIndexOrThrow(statement, "total_replies_count")
            val creationTimestampMsIndex = getColumnIndexOrThrow(statement, "creation_timestamp_ms")
            val updateTimestampMsIndex = getColumnIndexOrThrow(statement, "update_timestamp_ms")
            val lastReplyTimestampMsIndex = getColumnIndexOrThrow(statement, "last_reply_timestamp_ms")
            val utcOffsetMsIndex = getColumnIndexOrThrow(statement, "utc_offset_ms")
            val flagsIndex = getColumnIndexOrThrow(statement, "flags")
            val primaryRelations = ArrayMap<String, MutableList<GroupEntity2.PrimaryRelation>>()
            val secondaryRelations = ArrayMap<String, MutableList<GroupEntity2.SecondaryRelation>>()
            val tertiaryRelations = ArrayMap<String, MutableList<GroupEntity2.TertiaryRelation>>()
            // Collect the group ids first so the related rows can be fetched in bulk
            while (statement.step()) {
                // All three maps are keyed by the same id column. A row repeating an id keeps its
                // existing list instead of replacing it.
                val primaryKey = statement.getText(idIndex)
                if (!primaryRelations.containsKey(primaryKey)) {
                    primaryRelations.put(primaryKey, ArrayList())
                }
                val secondaryKey = statement.getText(idIndex)
                if (!secondaryRelations.containsKey(secondaryKey)) {
                    secondaryRelations.put(secondaryKey, ArrayList())
                }
                val tertiaryKey = statement.getText(idIndex)
                if (!tertiaryRelations.containsKey(tertiaryKey)) {
                    tertiaryRelations.put(tertiaryKey, ArrayList())
                }
            }
            // The reset must come after the id pass and before the relation fetches, so the maps
            // are complete when filled and the statement can be stepped again from the first row.
            statement.reset()
            relationLoader.fetchPrimaryRelations(_connection, primaryRelations)
            relationLoader.fetchSecondaryRelations(_connection, secondaryRelations)
            relationLoader.fetchTertiaryRelations(_connection, tertiaryRelations)
            val result: GroupEntity2?
            if (statement.step()) {
                val id = statement.getText(idIndex)
                val name = statement.getText(nameIndex)
                val avatarUrl =
                    if (statement.isNull(avatarUrlIndex)) null else statement.getText(avatarUrlIndex)
                val typeValue = statement.getText(typeIndex)
                // Only the exact strings DIRECT and FRIEND are accepted. Any other text, including
                // a different letter case, throws and aborts the load.
                val type = when (typeValue) {
                    "DIRECT" -> GroupModel.Type.DIRECT
                    "FRIEND" -> GroupModel.Type.FRIEND
                    else -> throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: $typeValue"
                    )
                }
                // The counts are stored as 64-bit values, and toInt keeps only the low 32 bits, so
                // values outside the Int range wrap.
                val totalMediaCount = statement.getLong(totalMediaCountIndex).toInt()
                val totalRepliesCount = statement.getLong(totalRepliesCountIndex).toInt()
                val creationTimestampMs = statement.getLong(creationTimestampMsIndex)
                val updateTimestampMs = statement.getLong(updateTimestampMsIndex)
                val lastReplyTimestampMs = statement.getLong(lastReplyTimestampMsIndex)
                // avatar_url and utc_offset_ms are the only columns checked for NULL. The others
                // are read directly.
                val utcOffsetMs =
                    if (statement.isNull(utcOffsetMsIndex)) null else statement.getLong(utcOffsetMsIndex)
                val flagsValue = statement.getText(flagsIndex)
                val flags = relationLoader.flagsConverter.toFlags(flagsValue)
                val group = GroupEntity(
                    id,
                    name,
                    avatarUrl,
                    type,
                    totalMediaCount,
                    totalRepliesCount,
                    creationTimestampMs,
                    updateTimestampMs,
                    lastReplyTimestampMs,
                    utcOffsetMs,
                    flags
                )
                // getValue throws on a missing key. Every row's id was added to each map in the
                // first pass, so this row's key is present.
                val primaryList = primaryRelations.getValue(statement.getText(idIndex))
                val secondaryList = secondaryRelations.getValue(statement.getText(idIndex))
                val tertiaryList = tertiaryRelations.getValue(statement.getText(idIndex))
                result = GroupEntity2(group, primaryList, secondaryList, tertiaryList)
            } else {
                result = null
            }
            return result
        } finally {
            statement.close()
        }
    }
}
