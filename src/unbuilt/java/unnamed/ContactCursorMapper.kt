/*
 * Builds a Contact entity from a contact cursor wrapper, reading each column through its accessor
 * and taking options from a separate mapper. Addresses are always an empty list and isTransient is
 * always false here, so neither is read from the cursor.
 */
package unnamed

import contacts.core.entities.Contact
import contacts.core.entities.ExistingEntity
import contacts.core.entities.Options

class ContactCursorMapper(
    private val contactsCursor: ContactEntity,
    private val optionsMapper: CursorMapper<Options>
) : CursorMapper<ExistingEntity> {

    /**
     * Each call reads the accessors afresh, so the result reflects the cursor's state at call
     * time.
     */
    override fun getValue(): ExistingEntity {
        return Contact(
            id = contactsCursor.id(),
            displayName = contactsCursor.displayName(),
            addresses = emptyList(),
            photoUri = contactsCursor.photoUri(),
            lookupKey = contactsCursor.lookupKey(),
            rawContactIds = contactsCursor.rawContactIds(),
            options = optionsMapper.value,
            sortKey = contactsCursor.sortKey(),
            phoneticName = contactsCursor.phoneticName(),
            photoThumbnailUri = contactsCursor.photoThumbnail(),
            isFavorite = contactsCursor.isFavorite(),
            isTransient = false
        )
    }
}
