/*
 * Cursor wrapper whose photoThumbnail property is read from the contact photo thumbnail field
 * through a CursorEntity field delegate.
 */
package unnamed

import android.database.Cursor

// Class: PhotoThumbnailCursor
// Super types: [EntityCursorBase<PhotoField>]
class PhotoThumbnailCursor(cursor: Cursor, columns: Set<PhotoField>?) : EntityCursorBase<PhotoField>(cursor, columns) {

    private val photoThumbnail: ByteArray? by CursorEntity.FieldDelegate(ContactFields.photoThumbnail.field, null)
}
