/*
 * Loads the device's contacts on the IO dispatcher and flattens each contact's phone entries into
 * ContactPhone records. The result is Success with the list, or Failure with any error that was
 * thrown. phoneNumbersOf strips every non-digit character, keeps numbers of four or more digits,
 * and removes repeats within one contact. loadContacts then removes repeats across contacts,
 * keeping the first one seen.
 */
package unnamed

import app.salo.YopeApplication
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.Query
import contacts.core.entities.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsLoader(private val app: YopeApplication, private val repository: Contacts) {

    suspend fun loadContacts(): Outcome {
        return try {
            // The contact query and mapping run on Dispatchers.IO rather than the caller's
            // dispatcher.
            withContext(Dispatchers.IO) {
                app
                val visibleContactsQuery: Query = repository.query()
                val phoneNumberFields = Fields.Phone
                visibleContactsQuery.include(listOf(phoneNumberFields.Number, phoneNumberFields.NormalizedNumber, Fields.Contact.DisplayNamePrimary))
                val contacts = visibleContactsQuery.find()
                val collectionSizeOrDefault = mutableListOf<ContactPhone>()
                for (contact in contacts) {
                    collectionSizeOrDefault.addAll(phoneNumbersOf(contact))
                }
                // Keeps the first entry for each phone number
                val phoneNumbersMutable = mutableListOf<ContactPhone>()
                for (v in collectionSizeOrDefault) {
                    // This is a linear scan for each entry, so the cost grows with the square of
                    // the count. If two contacts both hold 5551234, only the first contact's
                    // record is kept.
                    if (phoneNumbersMutable.none { it.number == v.number }) {
                        phoneNumbersMutable.add(v)
                    }
                }
                Success(phoneNumbersMutable.toList())
            }
        } catch (e: Throwable) {
            // Anything thrown by the query or the mapping is returned as Failure instead of
            // propagating.
            Failure(e)
        }
    }

    companion object {
        /**
         * Matches all-digit strings of at least four digits, so 1234 passes and 123 fails.
         */
        private val phoneRegex = Regex("^\\d{3}\\d+$")
        private val nonDigitRegex = Regex("[^0-9]")
        /**
         * A contact whose id is null yields an empty list.
         */
        private fun phoneNumbersOf(contact: Contact): List<ContactPhone> {
            val contactId: Long? = contact.id
            return if (contactId == null) {
                emptyList()
            } else {
                // For example, "+1 (555) 123-4567" becomes 15551234567, which passes phoneRegex.
                // Null numbers are dropped.
                contact.rawContacts.asSequence()
                    .flatMap { rawContact -> rawContact.phones }
                    .map { phone -> phone.number }
                    .mapNotNull { phoneNumberValue: String? ->
                        phoneNumberValue?.replace(
                            nonDigitRegex,
                            ""
                        )
                    }
                    .filter { phoneNumber: String -> phoneRegex.matches(phoneNumber) }
                    .map { phoneNumber: String ->
                        ContactPhone(
                            contactId,
                            phoneNumber,
                            contact
                        )
                    }
                    .distinctBy { it.number }
                    .toList()
            }
        }
    }
}
