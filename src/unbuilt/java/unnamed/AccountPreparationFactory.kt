/*
 * Acts as a function from a coroutine scope to a DebugPagePresenter, wiring in feature flags,
 * analytics, the contacts store and a registry-held AccountPreparationLocalStore from
 * AppComponent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AccountPreparationFactory(
    private val dependencies: AppComponent
) : (CoroutineScope) -> DebugPagePresenter {
    override fun invoke(scope: CoroutineScope) = DebugPagePresenter(
        scope = scope,
        dependencies.provideFeatureFlags(),
        dependencies.getAnalytics(),
        dependencies.registry.getOrCreate(
            "app.salo.`data`.account.AccountPreparationLocalStore",
            ::AccountPreparationLocalStore,
        ) as AccountPreparationLocalStore,
        dependencies.provideContactsStore()
    )
}
