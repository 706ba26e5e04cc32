/*
 * Loads a group's messages on the background dispatcher, passing the groups already held in state,
 * and hands the outcome to handleEvent as a loaded or failed paging state.
 */
package unnamed

private suspend fun InboxDataProvider.loadInbox(group: Group, state: InternalState) {
    handleEvent(
        runCatching {
            val existingMessages = state.data.map { it.group }
            withContext(CoroutineDispatchers.background) {
                loadMessages(group, existingMessages)
            }
        }.fold(
            onSuccess = { PagingState.OnLoaded(it) },
            onFailure = { PagingState.OnLoadFailure(it) }
        )
    )
}
