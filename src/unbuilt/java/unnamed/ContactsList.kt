/*
 * Contact source yielding list snapshots that carry result info, plus filtered derived lists.
 */
package unnamed

import contacts.core.entities.Contact

interface ContactsList : SelfCopyable {

    interface ContactsSnapshot : List<Contact>, ResultInfo

    fun snapshot(): ContactsSnapshot

    fun withFilter(filter: IncludeFieldsFunction): ContactsList
}
