/*
 * Runs a prepared query for one owner and groups the resulting memory-candidate rows by their hash
 * column. The mapper is a function object: invoke prepares the statement, binds the owner,
 * resolves column indexes once, steps through the rows building entities, and closes the statement
 * before returning the map.
 */
package unnamed

import androidx.sqlite.SQLiteConnection


class LocationQueryMapper(val tableName: String, val ownerId: Int) :
            (SQLiteConnection) -> Map<String, List<MemoryCandidateEntity>> {
            override fun invoke(connection: SQLiteConnection): Map<String, List<MemoryCandidateEntity>> {
                val statement = connection.prepare(tableName)
                val dataMap = mutableMapOf<String, MutableList<MemoryCandidateEntity>>()

                try {
                    // Binds ownerId as the statement's first parameter, at index 1 because SQLite
                    // parameter indexes start at 1.
                    statement.bindLong(1, ownerId.toLong())
                    // Column indexes are looked up once before the loop and reused for every row.
                    val hashIndex = CursorUtil.columnIndex(statement, "hash")
                    val idIndex = CursorUtil.columnIndex(statement, "id")
                    val uriIndex = CursorUtil.columnIndex(statement, "uri")
                    val timestampIndex = CursorUtil.columnIndex(statement, "creation_timestamp_ms")
                    val latitudeIndex = CursorUtil.columnIndex(statement, "location_lat")
                    val longitudeIndex = CursorUtil.columnIndex(statement, "location_lng")
                    val geoHashIndex = CursorUtil.columnIndex(statement, "geo_hash")

                    while (statement.step()) {
                        val hash = statement.getText(hashIndex)
                        // Rows sharing a hash append to the same list in query order, and
                        // mutableMapOf keeps keys in first-seen order, so rows with hashes A, B, A
                        // yield A with two entries, then B.
                        val qualifiedList = dataMap.getOrPut(hash) { mutableListOf() }
                        // A row with all candidate columns null leaves an empty list for its hash
                        if (
                            !statement.isNull(idIndex) || !statement.isNull(uriIndex) ||
                            !statement.isNull(timestampIndex) || !statement.isNull(latitudeIndex) ||
                            !statement.isNull(longitudeIndex) || !statement.isNull(geoHashIndex)
                        ) {
                            // Timestamp, coordinates and geo hash become null when their column is
                            // null, while id and uri are read without that check.
                            val memory = MemoryCandidateEntity(
                                id = statement.getLong(idIndex),
                                uri = statement.getText(uriIndex),
                                creationTimestampMs = if (statement.isNull(
                                        timestampIndex
                                    )
                                ) null else statement.getLong(timestampIndex),
                                latitude = if (statement.isNull(latitudeIndex)) null else statement.getDouble(
                                    latitudeIndex
                                ),
                                longitude = if (statement.isNull(longitudeIndex)) null else statement.getDouble(
                                    longitudeIndex
                                ),
                                geoHash = if (statement.isNull(geoHashIndex)) null else statement.getText(
                                    geoHashIndex
                                )
                            )
                            qualifiedList.add(memory)
                        }
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws; a query with no rows returns an empty map.
                    statement.close()
                }
                return dataMap
            }
        }
