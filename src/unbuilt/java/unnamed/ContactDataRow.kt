package unnamed

import android.database.Cursor

/**
 * A single row of contact data read from a [Cursor].
 */
internal class ContactDataRow(cursor: Cursor, projection: Set<ContactColumns>?) :
    CursorEntity<ContactColumns>(cursor, projection), ContentTimestamped {
    /** Identifier of this data row */
    val dataId: Long by longColumn(DataFields.id)

    /** Identifier of the raw contact */
    val rawContactId: Long by longColumn(DataFields.RawContact.id)

    /** Identifier of the aggregate contact */
    val contactId: Long by longColumn(DataFields.Contact.id)

    /** Whether this data item is marked as primary */
    val isPrimary: Boolean by booleanColumn(DataFields.isPrimary)

    /** Whether this data item is marked as super primary */
    val isSuperPrimary: Boolean by booleanColumn(DataFields.isSuperPrimary)

    override val timeMillis: Long get() = contactId
}
