/*
 * Turns each phone number into a PhoneContact sharing one display name and the contact's photo URI
 * as a string, with no collection name.
 */
package unnamed

import contacts.core.entities.Contact

class PhoneNumberMapper(
    private val displayName: String,
    private val contact: Contact
) : (String) -> PhoneContact {
    override fun invoke(phoneNumber: String): PhoneContact {
        return PhoneContact(
            name = displayName,
            phone = phoneNumber,
            photoUri = contact.photoUri?.toUriString(),
            collectionName = null
        )
    }
}
