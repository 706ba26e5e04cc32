package unnamed

/**
 * A group's recaps, as Group.recaps holds them.
 */
interface Recap
