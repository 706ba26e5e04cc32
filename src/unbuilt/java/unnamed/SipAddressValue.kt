/*
 * Turns the cursor's current SIP address row into a SipAddress entity and exposes it as a
 * RelationSupplier value.
 */
package unnamed

import contacts.core.entities.ExistingEntity
import contacts.core.entities.SipAddress

class SipAddressValue(@JvmField val sipAddressCursor: SipAddressCursor) : RelationSupplier {
    override val value: ExistingEntity
        get() = with(sipAddressCursor) {
            // A new SipAddress is built from the cursor's values on each read, and its last
            // argument is always false.
            SipAddress(
                dataId,
                dataRow.rawContactId,
                dataRow.timestamp,
                contactId,
                isPrimary,
                isSuperPrimary,
                false
            )
        }
}
