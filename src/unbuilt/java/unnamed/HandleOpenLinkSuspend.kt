/*
 * Queues the OPEN_LINK preparation action on the presenter's account preparation store.
 */
package unnamed

internal class HandleOpenLinkSuspend(
        val presenter: CradleRootPresenter
){
    suspend fun run() {
        presenter.prepareAccount.preparationStore
            .enqueue(PrepareAccount.PreparationAction.OPEN_LINK)
    }
}
