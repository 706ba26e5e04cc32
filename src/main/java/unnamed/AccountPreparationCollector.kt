/*
 * Forwards each account preparation state to the presenter's action stream as a
 * PrepareResultUpdated action.
 */
package unnamed

class AccountPreparationCollector(private val presenter: CradleRootPresenter) : suspend (PrepareAccount.PreparationState) -> Unit {

    override suspend operator fun invoke(state: PrepareAccount.PreparationState) {
        presenter.actions.emit(AccountAction.PrepareResultUpdated(state))
    }
}
