package unnamed

/**
 * The matching tab interactor (registry key "app.salo.interactors.app.MatchingTab"), one per app,
 * built over the app-wide preferences. ServiceFactory3 builds the same instance under the name
 * MatchingTabHolder. Its callers so far only hand it on (to the startup hooks and PageController).
 */
class MatchingTab(private val appStore: AppLocalStore)
