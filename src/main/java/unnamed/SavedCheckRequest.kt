package unnamed

/**
 * SavedItemResolver.checkSavedItems' input: the user whose own count is read (WidgetLayoutSource's
 * streak count for the signed-in user's profile).
 */
data class SavedCheckRequest(val groupId: UserId)
