package unnamed

/**
 * The contacts search index: the suggestion repository, the contacts store and the contacts
 * loader.
 */
class ContactSearchIndex(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    constructor(first: SuggestionRepository, second: ContactsLocalStore, third: ContactsLoader) : this(0, first, second, third)
}
