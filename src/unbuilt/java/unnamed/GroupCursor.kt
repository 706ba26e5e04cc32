/*
 * Cursor over group rows that exposes the groupId column as a nullable Long.
 */
package unnamed

import android.database.Cursor

class GroupCursor(base: Cursor, identityScope: Set<GroupRecord>?) : EntityCursorBase<GroupRecord>(base, identityScope) {

  val groupId: Long? by CursorColumns.column(this, ColumnType.LongColumn)
}
