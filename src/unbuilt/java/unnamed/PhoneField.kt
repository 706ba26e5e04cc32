/*
 * A data class that holds a column name, with kind fixed to b.l.
 */
package unnamed

import contacts.core.entities.b

data class PhoneField(
    override val columnName: String
) : EventFieldBase() {
    override val kind: b = b.l
}
