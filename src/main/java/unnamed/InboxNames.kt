package unnamed

/** InboxController's name for the group type (it filters chats on UNSUPPORTED, P2P and SAVED). */
typealias ChatType = GroupType

/** FeedLoader's name for the group type (it skips UNSUPPORTED and ROOM threads, checks SAVED ones). */
typealias ThreadKind = GroupType

/** InboxController's name for where the current user stands with another user (FRIEND). */
typealias FriendshipStatus = FriendState
