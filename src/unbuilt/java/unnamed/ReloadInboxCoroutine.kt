/*
 * Suspending extension that makes the InboxDataProvider reload by handling PagingState.Reload.
 */
package unnamed

suspend fun InboxDataProvider.reload() {
    handleEvent(PagingState.Reload)
}
