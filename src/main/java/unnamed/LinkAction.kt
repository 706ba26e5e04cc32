package unnamed

/**
 * An action on a share link (sharing it to a destination).
 */
sealed interface LinkAction
