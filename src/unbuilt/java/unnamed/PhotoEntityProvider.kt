/*
 * Builds a Photo entity from the current row of a photo thumbnail cursor and its related cursor.
 */
package unnamed

import contacts.core.entities.ExistingEntity
import contacts.core.entities.Photo

internal class PhotoEntityProvider(private val photoCursor: PhotoThumbnailCursor) : RelationSupplier {
    override val value: ExistingEntity
        get() {
            val c = photoCursor
            val p = c.relatedCursor
            // Read as a nullable long and passed on only when positive; null, zero or negative
            // values become null.
            val nickname = CursorDelegates.getLongOrNull(c, ContactColumns.nicknameColumns.column)
            return Photo(
                c.id(),
                p.getRawContactId2(),
                p.getTimeMillis(),
                c.uri(),
                c.thumbnailUri(),
                nickname.takeIf { it != null && it > 0L },
                false
            )
        }
}
