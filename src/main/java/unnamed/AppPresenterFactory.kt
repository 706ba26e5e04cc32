package unnamed

import kotlinx.coroutines.CoroutineScope

/** Builds the app presenter for rememberFunctionValue (AppRoot's ThemedRoot). */
class AppPresenterFactory : (AppComponent, CoroutineScope) -> AppPresenter {
    override fun invoke(component: AppComponent, scope: CoroutineScope): AppPresenter = AppPresenter()
}
