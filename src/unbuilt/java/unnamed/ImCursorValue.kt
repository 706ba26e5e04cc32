/*
 * Turns the fields read from an ImEntityCursor into a contacts Im entity, handed out as this
 * RelationSupplier's value.
 */
package unnamed

import contacts.core.entities.ExistingEntity

class ImCursorValue(val imCursor: ImEntityCursor): RelationSupplier {

    override fun getValue(): ExistingEntity {
        // Each call reads the cursor's fields again and builds a new Im, passing them by position;
        // the final argument is always false.
        return contacts.core.entities.Im(
            imCursor.dataId(),
            imCursor.dataRow.rawContactId(),
            imCursor.dataRow.getTimeMillis(),
            imCursor.isPrimary(),
            imCursor.isSuperPrimary(),
            imCursor.protocol,
            imCursor.customProtocol,
            imCursor.defaultLabelResourceIdentifier,
            false
        )
    }
}
