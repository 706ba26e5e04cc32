package unnamed

/** The contacts' local preference store under the name SuggestionRepository and ChannelSetupTask use. */
typealias ContactsStore = ContactsLocalStore
