/*
 * Declares eight read-only properties through which one object hands out shared dependencies.
 */
package unnamed

interface ServiceLocator {

    val network: AlbumStore
    val storage: ImageMemoryCache
    val logger: ObserveIsOnline
    val analytics: FeatureFlagsProvider
    val resources: ResourcesProvider
    val config: ConfigProvider
    val clock: ContextActionsProvider
    val scheduler: VibratorHelper
}
