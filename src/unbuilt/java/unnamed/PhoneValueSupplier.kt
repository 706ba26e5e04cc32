/*
 * Builds a new Phone from the cursor's current row each time value is read, so the result reflects
 * wherever the cursor points at that moment; the last argument is always false.
 */
package unnamed

import contacts.core.entities.ExistingEntity
import contacts.core.entities.Phone

class PhoneValueSupplier(
    private val phoneCursor: PhoneCursor
) : RelationSupplier {
    override val value: ExistingEntity
        get() =
            Phone(
                phoneCursor.dataId,
                phoneCursor.contactDataRow.rawContactId2,
                phoneCursor.contactDataRow.timeMillis,
                phoneCursor.contactId,
                phoneCursor.isPrimary,
                phoneCursor.type2,
                phoneCursor.label2,
                phoneCursor.number2,
                phoneCursor.normalizedNumber2,
                false
            )
}
