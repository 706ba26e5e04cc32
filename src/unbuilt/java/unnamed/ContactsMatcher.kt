package unnamed

/**
 * Matches phone contacts to users: the suggestion repository, the contacts store and the contacts
 * loader.
 */
class ContactsMatcher(
    @JvmField val syncAgent: SuggestionRepository,
    @JvmField val contactsStore: ContactsLocalStore,
    @JvmField val contactsLoader: ContactsLoader,
)
