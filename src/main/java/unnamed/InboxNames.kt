package unnamed

/** InboxController's name for the group type (it filters chats on UNSUPPORTED, P2P and SAVED). */
typealias ChatType = GroupType

/** FeedLoader's name for the group type (it skips UNSUPPORTED and ROOM threads, checks SAVED ones). */
typealias ThreadKind = GroupType
