package unnamed

/**
 * The recaps tab interactor (registry key app.salo.interactors.app.RecapsTab, ServiceFactory4 case
 * 23): the feature flags and the account management repository. AppComponent and
 * ServiceFactory4 named it ConfigHolder, the name the Compose files give the animation spec.
 */
class RecapsTab(
    @JvmField val featureFlags: FeatureFlagsProvider,
    @JvmField val accountManagement: FriendManager,
)
