/*
 * Exposes the current row of an Android Cursor as a ContactEntry, handing the cursor and optional
 * column set to EntityCursorBase. Most fields are backed by a typed column property created once
 * at construction and read through its transform on each access. lastTimeContacted instead reads
 * its long value directly on every call.
 */
package unnamed

import android.database.Cursor
import android.net.Uri
import java.util.Date

class ContactEntityCursor(
    cursor: Cursor,
    columns: Set<ContactColumnKey>?,
) : EntityCursorBase<ContactColumnKey>(cursor, columns), ContactEntry {

    /**
     * Each column property is built with this as owner; its getter passes transform the matching
     * property reference and this receiver.
     */
    private val lookupKeyColumn =
        CursorEntity.stringProperty(this, ContactColumns.contactIdColumns.lookupKey)
    override val lookupKey: String? get() = lookupKeyColumn.transform(ContactEntityCursor::lookupKey, this)

    private val displayNamePrimaryColumn =
        CursorEntity.stringProperty(this, ContactColumns.contactIdColumns.displayNamePrimary)
    override val displayNamePrimary: String? get() = displayNamePrimaryColumn.transform(ContactEntityCursor::displayNamePrimary, this)

    private val displayNameAltColumn =
        CursorEntity.stringProperty(this, ContactColumns.contactIdColumns.displayNameAlt)
    override val displayNameAlt: String? get() = displayNameAltColumn.transform(ContactEntityCursor::displayNameAlt, this)

    private val lastUpdatedTimestampColumn =
        CursorEntity.dateProperty(this, ContactColumns.contactIdColumns.lastUpdatedTimestamp)
    override val lastUpdatedTimestamp: Date? get() = lastUpdatedTimestampColumn.transform(ContactEntityCursor::lastUpdatedTimestamp, this)

    private val photoUriColumn =
        CursorEntity.uriProperty(this, ContactColumns.contactIdColumns.photoUri)
    override val photoUri: Uri? get() = photoUriColumn.transform(ContactEntityCursor::photoUri, this)

    private val photoThumbnailUriColumn =
        CursorEntity.uriProperty(this, ContactColumns.contactIdColumns.photoThumbnailUri)
    override val photoThumbnailUri: Uri? get() = photoThumbnailUriColumn.transform(ContactEntityCursor::photoThumbnailUri, this)

    private val hasPhoneNumberColumn =
        CursorEntity.booleanProperty(this, ContactColumns.contactIdColumns.hasPhoneNumber)
    override val hasPhoneNumber: Boolean? get() = hasPhoneNumberColumn.transform(ContactEntityCursor::hasPhoneNumber, this)

    /**
     * Unlike the other fields, this has no stored column property and is fetched through
     * CursorEntity.longValue on each read.
     */
    override val lastTimeContacted: Long?
        get() {
            val value = CursorEntity.longValue(this, ContactColumns.contactIdColumns.lastTimeContacted)
            // Zero or negative values count as absent: 0 or -1 gives null, 1500 stays 1500, and a
            // missing value gives null.
            return if (value == null) null else if (value <= 0) null else value
        }

}
