/*
 * Builds a DebugPagePresenter for a given coroutine scope, taking config, analytics and resources
 * from the service locator and an AccountPreparationLocalStore from its instance cache.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AccountPreparationFactory(
    private val dependencies: ServiceLocator
) : (CoroutineScope) -> DebugPagePresenter {
    override fun invoke(scope: CoroutineScope) = DebugPagePresenter(
        scope = scope,
        dependencies.getConfig(),
        dependencies.getAnalytics(),
        dependencies.instances.getOrCreate(
            "app.salo.`data`.account.AccountPreparationLocalStore",
            ::AccountPreparationLocalStore,
        ) as AccountPreparationLocalStore,
        dependencies.getResources()
    )
}
