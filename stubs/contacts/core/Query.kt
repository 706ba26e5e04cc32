// Stand-in for the "Contacts, Reborn" library (contacts.core, served on JitPack only): the query of
// contacts with their raw contacts and phone numbers, ordered by display name.
package contacts.core

import android.provider.ContactsContract.CommonDataKinds.Phone as PhoneColumns
import contacts.core.entities.Contact
import contacts.core.entities.Phone
import contacts.core.entities.RawContact

class Query(private val contacts: Contacts) {
    private val included = LinkedHashSet<Field>()

    /**
     * Names the fields the caller needs. This stand-in reads the phone fields and the display name
     * whatever is included, so the set is only kept.
     */
    fun include(fields: Collection<Field>): Query {
        included.addAll(fields)
        return this
    }

    /** Reads every contact that has phone data, in display-name order. */
    fun find(): List<Contact> {
        val columns = arrayOf(PhoneColumns.CONTACT_ID, PhoneColumns.RAW_CONTACT_ID, PhoneColumns.NUMBER, PhoneColumns.NORMALIZED_NUMBER, PhoneColumns.DISPLAY_NAME_PRIMARY)
        val names = LinkedHashMap<Long, String?>()
        val phones = LinkedHashMap<Long, LinkedHashMap<Long, MutableList<Phone>>>()
        val cursor = contacts.applicationContext.contentResolver.query(
            PhoneColumns.CONTENT_URI, columns, null, null, PhoneColumns.DISPLAY_NAME_PRIMARY + " COLLATE NOCASE ASC",
        ) ?: return emptyList()
        cursor.use {
            while (it.moveToNext()) {
                val contactId = it.getLong(0)
                val rawContactId = it.getLong(1)
                names[contactId] = if (it.isNull(4)) null else it.getString(4)
                val entry = Phone(
                    if (it.isNull(2)) null else it.getString(2),
                    if (it.isNull(3)) null else it.getString(3),
                )
                phones.getOrPut(contactId) { LinkedHashMap() }.getOrPut(rawContactId) { ArrayList() }.add(entry)
            }
        }
        return phones.map { (contactId, raw) ->
            Contact(contactId, names[contactId], raw.map { (rawId, list) -> RawContact(rawId, contactId, list) })
        }
    }
}
