/*
 * Reads device contacts into one flat list after checking the READ_CONTACTS permission. For each
 * contact with a non-null d, its entries are expanded, sorted, filtered, mapped and deduplicated.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class DeviceContactsReader(
    private val context: Context,
    private val contacts: AppEnvironment
) : ContactsSource {
    companion object {
        /**
         * Matches only all-digit strings of four or more digits, e.g. "1234" but not "123" or
         * "12-34".
         */
        val validNumberRegex = """^\d{3}\d+$""".toRegex()
        /**
         * Matches any single character outside 0–9, such as a space, dash or plus sign.
         */
        val nonDigitRegex = """[^0-9]""".toRegex()
    }

    override fun loadContacts(): List<Any?> {
        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Thrown before any query runs, so nothing is read without the permission.
            throw ContactsSource.MissingPermissionException
        }

        val deviceContacts = contacts.query().apply {
            withFilter(IncludeFieldsFunction())
        }

        return deviceContacts.snapshot().flatMap { contact ->
            contact.d?.let { displayName ->
                // sorted entries of the contact, passed through three sequence steps and deduplicated
                val entries = contact.c.asSequence()
                    .flatMap(ContactEntriesTransform)
                    .sortedWith(ContactEntryComparator())
                // distinct works within one contact only, so an equal item from two contacts
                // appears twice.
                yd2.j(
                    yd2.e(yd2.k(entries, ContactEntrySelector()), ContactEntryCheck()),
                    ContactEntryMapper(displayName, contact)
                ).distinct().toList()
            } ?: emptyList()
        }
    }

}
