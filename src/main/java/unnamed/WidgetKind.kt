package unnamed

/** Where a profile was opened from. A link names it in "entry_point" (valueOf). */
enum class WidgetKind {
    TAB_BAR,
    SEARCH,
    FRIENDS_DISCOVERY,
    INBOX_SUGGESTIONS,
    THREAD,
    FRIEND_REQUEST_PROMO,
    INVITE_FRIENDS,
    DEEPLINK,
}
