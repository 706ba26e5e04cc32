package unnamed

/**
 * The inbox tab a link opens on. Links carry the name in lower case ("entry_point"), and the
 * parser matches it against the lowercased names.
 */
enum class InboxTab {
    SPLIT_EMPTY_LIVE_ACTIVITY,
}
