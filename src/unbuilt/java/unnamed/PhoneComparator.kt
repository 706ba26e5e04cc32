/*
 * Orders Phone entries by their a_4 value with compareValues, so a null a_4 sorts first.
 */
package unnamed

import contacts.core.entities.Phone

class PhoneComparator<T> : Comparator<Phone> {
    override fun compare(phone: Phone, phone2: Phone): Int {
        val a = phone.a_4
        val b = phone2.a_4
        return compareValues(a, b)
    }
}
