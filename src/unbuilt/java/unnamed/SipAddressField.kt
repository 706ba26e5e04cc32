package unnamed

import contacts.core.entities.b.o

/** Represents a sip address in a contact. */
data class SipAddressField(
    override val columnName: String,
) : EventFieldBase() {
    /**
     * Every instance has this same fixed kind; only columnName differs between instances.
     */
    override val columnKind: o = o.b
}
