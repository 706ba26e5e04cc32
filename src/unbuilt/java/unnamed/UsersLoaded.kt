package unnamed

/**
 * Users finished loading.
 */
data class UsersLoaded(val state: MessageContent): ChatAction()
