package unnamed

/**
 * A component over three to five collaborators; [variant] records which constructor built it:
 * 0 contacts sync, 1 account, 2 contacts search, 3 user.
 */
class MediaComponent(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
) {
    constructor(first: SuggestionRepository, second: ContactSearchIndex, third: ObserveAccountBlockInfo) : this(0, first, second, third, null, null)
    constructor(first: RoomConnector, second: AccountLocalStore, third: FriendManager) : this(1, first, second, third, null, null)
    constructor(first: SuggestionRepository, second: ContactSearchIndex, third: ContactsLoader, fourth: DefaultOptions, fifth: AppScope) : this(2, first, second, third, fourth, fifth)
    constructor(first: SyncRepository, second: RoomConnector, third: FriendManager) : this(3, first, second, third, null, null)
}
