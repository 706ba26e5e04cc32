/*
 * Holds found contacts as a list, together with flags for a breached limit and for redaction.
 */
package unnamed

import contacts.core.entities.Contact

/**
 * The contacts found by a query.
 */
internal class QueryResultList private constructor(
    contacts: List<Contact>,
    @JvmField val isLimitBreached: Boolean,
    @JvmField val isRedacted: Boolean
) : ArrayList<Contact>(contacts), ContactsList {

    /**
     * Results built through this constructor always start unredacted.
     */
    constructor(contacts: List<Contact>, isLimitBreached: Boolean) : this(contacts, isLimitBreached, false)

    /**
     * The copy keeps the breach flag and is always marked redacted.
     */
    override fun redactedCopy(): Redactable = QueryResultList(redactedCopies(this), isLimitBreached, true)

    override fun toString(): String {
        return """
            Query.Result {
                Number of contacts found: $size
                First contact: ${firstOrNull()}
                isLimitBreached: $isLimitBreached
                isRedacted: $isRedacted
            }
        """.trimIndent()
    }
}
