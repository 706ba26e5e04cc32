/*
 * Reads a cursor row's protocol, custom protocol and data columns through delegated properties,
 * with the base class receiving the cursor and optional entity set. Protocol converts its stored
 * value through ImEntity.Protocol.fromValue, and the other two are read as strings.
 */
package unnamed

import android.database.Cursor
import contacts.core.entities.ImEntity

class ImEntityCursor(
    cursor: Cursor,
    entities: Set<ImEntityRecord>?
) : EntityCursorBase<ImEntityRecord>(cursor, entities) {

    val protocol by CursorDelegates.enumProperty(
        this, ContactColumns.settingsColumns.protocol, ImEntity.Protocol::fromValue
    )

    val customProtocol by CursorDelegates.stringProperty(
        this, ContactColumns.settingsColumns.customProtocol
    )

    val data by CursorDelegates.stringProperty(
        this, ContactColumns.settingsColumns.data
    )
}
