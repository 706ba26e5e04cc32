package unnamed

/**
 * A group's replies, as Group.replies holds them.
 */
interface MessagesRead
