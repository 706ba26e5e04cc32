// Stand-in for the "Contacts, Reborn" library (contacts.core.entities, served on JitPack only): the
// contact, raw contact and phone entities that a query returns.
package contacts.core.entities

/** A contact aggregating one or more raw contacts. */
data class Contact(
    val id: Long,
    val displayNamePrimary: String?,
    val rawContacts: List<RawContact>,
)

/** A raw contact of [contactId] with its phone numbers. */
data class RawContact(
    val id: Long,
    val contactId: Long,
    val phones: List<Phone>,
)

/** One phone data row: the number as entered and its E.164 form when the provider has one. */
data class Phone(
    val number: String?,
    val normalizedNumber: String?,
)
