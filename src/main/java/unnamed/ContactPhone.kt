package unnamed

import contacts.core.entities.Contact

/**
 * One phone number read from the device's contacts by ContactsLoader: the contact's id, the number
 * with non-digits stripped, and the contact it came from.
 */
data class ContactPhone(val contactId: Long, val number: String, val contact: Contact)
