/*
 * Exposes a GroupMembership built from the group cursor's current row, with raw contact and
 * contact ids read from its entityCursor. Each read of value builds a new object from whatever row
 * the cursor is on.
 */
package unnamed

import contacts.core.entities.ExistingEntity
import contacts.core.entities.GroupMembership

class GroupMembershipProvider(@JvmField val groupMembershipCursor: GroupCursor): RelationSupplier {
    override val value: ExistingEntity
        get() = groupMembershipCursor.run {
            with(this) {
                GroupMembership(
                    dataId(),
                    entityCursor.rawContactId(),
                    entityCursor.contactId(),
                    groupId(),
                    isPrimary(),
                    isSuperPrimary(),
                    false
                )
            }
        }
}
