/*
 * Builds an Organization entity from the profile cursor's organization fields, with the raw
 * contact and contact ids from its contactIdCursor.
 */
package unnamed

import contacts.core.entities.ExistingEntity
import contacts.core.entities.Organization

class OrganizationEntityValue(
    val organizationCursor: ProfileCursor
) : RelationSupplier {

    /**
     * A new entity is built on every read, always with false as the last argument.
     */
    override val value: ExistingEntity
        get() = organizationCursor.let { Organization(
            it.dataId, organizationCursor.contactIdCursor.rawContactId, organizationCursor.contactIdCursor.contactId,
            it.isPrimary, it.isSuperPrimary, it.company, it.title, it.department,
            it.jobDescription, it.officeLocation, it.symbol, it.phoneticName, false
        ) }
}
