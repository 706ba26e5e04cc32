package unnamed

/** SavedItemResolver.checkSavedItems' input: the group whose saved items are counted. */
data class SavedCheckRequest(val groupId: GroupId)
