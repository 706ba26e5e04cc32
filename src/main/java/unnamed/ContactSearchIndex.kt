package unnamed

/**
 * Matches phone contacts to users and searches them: the suggestion repository, the contacts
 * store and the contacts loader. The contacts sync component and the contacts media component
 * each get their own.
 */
class ContactSearchIndex(
    @JvmField val syncAgent: SuggestionRepository,
    @JvmField val contactsStore: ContactsLocalStore,
    @JvmField val contactsLoader: ContactsLoader,
)
