package unnamed

/**
 * How far the inbox list has loaded. InboxState starts from Default.
 */
sealed class LoadProgress {
    object Default : LoadProgress()
}
