package unnamed

/**
 * Content that a message can reply to or carry (group media and other kinds).
 */
sealed class ContentItem
