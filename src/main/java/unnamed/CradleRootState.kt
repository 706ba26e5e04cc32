/*
 * Groups an optional root deeplink with a navigator store as one immutable value.
 */
package unnamed

/**
 * Being a data class, equality and copy cover both fields.
 */
data class CradleRootState(
    val rootDeeplink: RootDeeplink?,
    val navigator: NavigatorStore,
)
