package unnamed

internal class HandleOpenLinkSuspend(
        val presenter: CradleRootPresenter
){
    /**
     * Records the OPEN_LINK preparation action as done in the presenter's account preparation store.
     */
    suspend fun run() {
        presenter.prepareAccount.preparationLocalStore
            .perform(PrepareAccount.PreparationAction.OPEN_LINK)
    }
}
