/*
 * Both execute and initializeAccount initialize the local account store, so either entry point
 * gives the same result.
 */
package unnamed

class AccountLocalSetup(
    private val accountLocalStore: AccountLocalStore,
) : UseCase<Unit, Unit>() {
    suspend fun initializeAccount() {
        accountLocalStore.initialize()
    }

    override suspend fun execute(params: Unit) {
        initializeAccount()
    }
}
