/*
 * Maps a contact row column to its column name string.
 */
package unnamed

internal object WhereValueGetter : (ContactRowColumns) -> String {
    override fun invoke(row: ContactRowColumns): String {
        return row.columnName
    }
}
