/*
 * Reads rows of the group_recap table through a prepared statement and pairs each row with a list
 * of its grouped items. The invoke operator uses mode to pick between two queries. One returns all
 * recaps whose group_id matches; the other finds recaps whose id_grouped matches and returns only
 * the first. Each query is stepped twice: the first pass collects the distinct id_grouped values
 * as keys of an ArrayMap with empty lists, then the repository fills that map over the same
 * connection. After reset, the second pass decodes rows into LocalGroupRecap objects wrapped with
 * the list for their key, and the statement is closed in finally on every path.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * The same groupId string is bound to group_id by loadAll but to id_grouped by loadFirst, so what
 * it identifies depends on mode.
 */
class GroupRecapLoader(
    private val groupId: String,
    private val repository: GroupRecapRepository,
    private val mode: Byte,  // 0 = loadAll, otherwise loadFirst
) {
    /**
     * Yields a List<GroupRecapWithItems> when mode is 0 and a nullable single GroupRecapWithItems
     * for any other value, so callers have to cast according to the mode they passed.
     */
    suspend operator fun invoke(connection: SQLiteConnection): Any? = when (mode) {
        0.toByte() -> loadAll(connection)
        else -> loadFirst(connection)
    }

    /**
     * With no matching rows the map stays empty, the repository still receives it, and an empty
     * list is returned.
     */
    private suspend fun loadAll(connection: SQLiteConnection): List<GroupRecapWithItems> {
        val statement = connection.prepare("SELECT * FROM group_recap WHERE group_id = ?")
        try {
            // Parameter index 1 because SQLite bind positions start at 1.
            statement.bindText(1, groupId)

            // Column indices
            val idCol = getColumnIndexOrThrow(statement, "id")
            // Each lookup throws if the result set lacks the named column; the finally block still
            // closes the statement.
            val groupIdCol = getColumnIndexOrThrow(statement, "group_id")
            val idGroupedCol = getColumnIndexOrThrow(statement, "id_grouped")
            val authorIdCol = getColumnIndexOrThrow(statement, "author_id")
            val titleCol = getColumnIndexOrThrow(statement, "title")
            val typeCol = getColumnIndexOrThrow(statement, "type")
            val contentDataCol = getColumnIndexOrThrow(statement, "content_data")
            val previewHashCol = getColumnIndexOrThrow(statement, "preview_hash")
            val backgroundCol = getColumnIndexOrThrow(statement, "background")
            val previewUrlCol = getColumnIndexOrThrow(statement, "preview_url")
            val canForwardCol = getColumnIndexOrThrow(statement, "can_forward_to_group")
            val isRawCol = getColumnIndexOrThrow(statement, "is_raw")
            val deletedCol = getColumnIndexOrThrow(statement, "deleted")
            val creationTimestampCol = getColumnIndexOrThrow(statement, "creation_timestamp_ms")
            val orderIndexCol = getColumnIndexOrThrow(statement, "order_index")
            val dataSourceCol = getColumnIndexOrThrow(statement, "data_source")

            // First pass: build the grouped-items map keys
            val groupedItems = ArrayMap<String, MutableList<LocalGroupRecapItem>>(0)
            // Only id_grouped is read here; rows sharing a value get one list, so rows keyed a, a,
            // b leave two keys.
            while (statement.step()) {
                val itemGroupId = statement.getText(idGroupedCol)
                if (!groupedItems.containsKey(itemGroupId)) {
                    groupedItems.put(itemGroupId, ArrayList())
                }
            }
            // Rewinding is required because the loop above consumed every row; SQLite keeps the
            // bound groupId across reset. The repository must run between the passes so the lists
            // are filled before rows take them.
            statement.reset()

            // Load the grouped items
            repository.loadGroupRecapItems(connection, groupedItems)

            // Second pass: build results
            val result = ArrayList<GroupRecapWithItems>()
            while (statement.step()) {
                // id and group_id are parsed with GroupId.parse, while id_grouped stays raw text
                // because it is the map key.
                val id = GroupId.parse(statement.getText(idCol))
                val groupIdValue = GroupId.parse(statement.getText(groupIdCol))
                val idGroupedValue = statement.getText(idGroupedCol)
                // Nullable columns are checked with isNull first so SQL NULL becomes Kotlin null;
                // columns such as title are read directly.
                val authorIdValue = if (statement.isNull(authorIdCol)) null else statement.getText(authorIdCol)
                val titleValue = statement.getText(titleCol)
                val typeValue = RecapTypeConverter.fromString(statement.getText(typeCol))

                val contentDataValue = if (statement.isNull(contentDataCol)) null else statement.getText(contentDataCol)
                // content_data JSON is decoded only when present; a NULL column gives null without
                // calling the converter.
                val contentData = contentDataValue?.let { JsonColumnConverters.decodeFromJson(it) }

                val previewHashValue = if (statement.isNull(previewHashCol)) null else statement.getText(previewHashCol)
                val backgroundValue = if (statement.isNull(backgroundCol)) null else statement.getText(backgroundCol)
                val backgroundData = backgroundValue?.let { DefaultConstant.decodeConfig(it) }

                val previewUrlValue = if (statement.isNull(previewUrlCol)) null else statement.getText(previewUrlCol)
                // Integer flags become booleans by comparing with 0: a stored 1 gives true, 0
                // gives false.
                val canForwardValue = statement.getLong(canForwardCol).toInt() != 0
                val isRawValue = statement.getLong(isRawCol).toInt() != 0
                // deleted keeps three states: NULL gives null, 0 gives false, any other value
                // true.
                val deletedValue = if (statement.isNull(deletedCol)) null else statement.getLong(deletedCol).toInt() != 0
                val creationTimestampValue = statement.getLong(creationTimestampCol)
                val orderIndexValue = if (statement.isNull(orderIndexCol)) null else statement.getLong(orderIndexCol)
                val sourceType = GroupRecapRepository.toSourceType(statement.getText(dataSourceCol))

                val localGroupRecap = LocalGroupRecap(
                    id = id,
                    groupId = groupIdValue,
                    idGrouped = idGroupedValue,
                    authorId = authorIdValue,
                    title = titleValue,
                    type = typeValue,
                    contentData = contentData,
                    previewHash = previewHashValue,
                    background = backgroundData,
                    previewUrl = previewUrlValue,
                    canForwardToGroup = canForwardValue,
                    isRaw = isRawValue,
                    isDeleted = deletedValue,
                    creationTimestampMs = creationTimestampValue,
                    orderIndex = orderIndexValue,
                    source = sourceType,
                )

                val groupedKey = statement.getText(idGroupedCol)
                // getValue throws for a missing key; every key read here was inserted by the first
                // pass over the same rows. Rows with the same id_grouped receive the same list
                // instance, so they share their items.
                val itemsList = groupedItems.getValue(groupedKey)
                result.add(GroupRecapWithItems(localGroupRecap, itemsList))
            }
            return result
        } finally {
            // Runs on normal return and when a column lookup, parse or decode throws, so the
            // statement is always released.
            statement.close()
        }
    }

    /**
     * Returns null when no row matches. The first pass still visits every matching row, and the
     * repository loads items for the collected keys before the first row is decoded.
     */
    private suspend fun loadFirst(connection: SQLiteConnection): GroupRecapWithItems? {
        // SQL: "SELECT * FROM group_recap WHERE id_grouped = ?"
        val statement = connection.prepare("SELECT * FROM group_recap WHERE id_grouped = ?")
        try {
            // Here groupId is compared with id_grouped, so matched rows carry the bound value as
            // their key and the map normally ends with one entry or none.
            statement.bindText(1, groupId)

            // Column indices
            val idCol = getColumnIndexOrThrow(statement, "id")
            val groupIdCol = getColumnIndexOrThrow(statement, "group_id")
            val idGroupedCol = getColumnIndexOrThrow(statement, "id_grouped")
            val authorIdCol = getColumnIndexOrThrow(statement, "author_id")
            val titleCol = getColumnIndexOrThrow(statement, "title")
            val typeCol = getColumnIndexOrThrow(statement, "type")
            val contentDataCol = getColumnIndexOrThrow(statement, "content_data")
            val previewHashCol = getColumnIndexOrThrow(statement, "preview_hash")
            val backgroundCol = getColumnIndexOrThrow(statement, "background")
            val previewUrlCol = getColumnIndexOrThrow(statement, "preview_url")
            val canForwardCol = getColumnIndexOrThrow(statement, "can_forward_to_group")
            val isRawCol = getColumnIndexOrThrow(statement, "is_raw")
            val deletedCol = getColumnIndexOrThrow(statement, "deleted")
            val creationTimestampCol = getColumnIndexOrThrow(statement, "creation_timestamp_ms")
            val orderIndexCol = getColumnIndexOrThrow(statement, "order_index")
            val dataSourceCol = getColumnIndexOrThrow(statement, "data_source")

            // First pass: same as loadAll — build empty grouped items map
            val groupedItems = ArrayMap<String, MutableList<LocalGroupRecapItem>>(0)
            while (statement.step()) {
                val itemGroupId = statement.getText(idGroupedCol)
                if (!groupedItems.containsKey(itemGroupId)) {
                    groupedItems.put(itemGroupId, ArrayList())
                }
            }
            // As in loadAll, reset restarts the statement at the first row with the binding kept.
            statement.reset()

            // Load the grouped items
            repository.loadGroupRecapItems(connection, groupedItems)

            // Second pass: only the first row is read
            if (statement.step()) {
                val id = GroupId.parse(statement.getText(idCol))
                val groupIdValue = GroupId.parse(statement.getText(groupIdCol))
                val idGroupedValue = statement.getText(idGroupedCol)
                val authorIdValue = if (statement.isNull(authorIdCol)) null else statement.getText(authorIdCol)
                val titleValue = statement.getText(titleCol)
                val typeValue = RecapTypeConverter.fromString(statement.getText(typeCol))

                val contentDataValue = if (statement.isNull(contentDataCol)) null else statement.getText(contentDataCol)
                val contentData = contentDataValue?.let { JsonColumnConverters.decodeFromJson(it) }

                val previewHashValue = if (statement.isNull(previewHashCol)) null else statement.getText(previewHashCol)
                val backgroundValue = if (statement.isNull(backgroundCol)) null else statement.getText(backgroundCol)
                val backgroundData = backgroundValue?.let { DefaultConstant.decodeConfig(it) }

                val previewUrlValue = if (statement.isNull(previewUrlCol)) null else statement.getText(previewUrlCol)
                val canForwardValue = statement.getLong(canForwardCol).toInt() != 0
                val isRawValue = statement.getLong(isRawCol).toInt() != 0
                val deletedValue = if (statement.isNull(deletedCol)) null else statement.getLong(deletedCol).toInt() != 0
                val creationTimestampValue = statement.getLong(creationTimestampCol)
                val orderIndexValue = if (statement.isNull(orderIndexCol)) null else statement.getLong(orderIndexCol)
                val sourceType = GroupRecapRepository.toSourceType(statement.getText(dataSourceCol))

                val localGroupRecap = LocalGroupRecap(
                    id = id,
                    groupId = groupIdValue,
                    idGrouped = idGroupedValue,
                    authorId = authorIdValue,
                    title = titleValue,
                    type = typeValue,
                    contentData = contentData,
                    previewHash = previewHashValue,
                    background = backgroundData,
                    previewUrl = previewUrlValue,
                    canForwardToGroup = canForwardValue,
                    isRaw = isRawValue,
                    isDeleted = deletedValue,
                    creationTimestampMs = creationTimestampValue,
                    orderIndex = orderIndexValue,
                    source = sourceType,
                )

                // The key was collected in the first pass, so getValue finds it as in loadAll.
                val itemsList = groupedItems.getValue(statement.getText(idGroupedCol))
                // Returning here leaves any further rows unread; finally still closes the
                // statement.
                return GroupRecapWithItems(localGroupRecap, itemsList)
            }

            // Reached only when the query matched no row.
            return null
        } finally {
            statement.close()
        }
    }
}
