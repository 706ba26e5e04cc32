/*
 * Calls the config refresh use case with Unit on the first account emission, and again each time
 * the AccountKey built from the account id changes; run suspends for as long as the flow is
 * collected.
 */
package unnamed

class AccountHiddenCradleInitializer(
    private val hiddenCradle: ConfigRefreshUseCase,
    private val observeAccount: ObserveAccount,
) : SuspendAction {

    override suspend fun run() {
        FlowWrapper(observeAccount.accountFlow)
            .distinctUntilChangedBy { AccountKey.of(it.id) }
            .collect { hiddenCradle.invokeInternal(Unit) }
    }

}
