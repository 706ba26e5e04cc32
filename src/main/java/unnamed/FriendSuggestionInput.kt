package unnamed

/**
 * A friend-suggestion live activity: the suggested contact, from a push message or the highlight
 * that RecapNotificationJob picks.
 */
data class FriendSuggestionInput(val suggestion: UserSuggestedContact) : WidgetAction()
