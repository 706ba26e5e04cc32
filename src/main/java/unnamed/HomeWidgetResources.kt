package unnamed

/**
 * Loads the images the home-screen widget shows: the context helper, the shared resource cache
 * and the widget background loader.
 */
class HomeWidgetResources(
    @JvmField val contextHelper: AppBackgroundTask,
    @JvmField val resourceCache: HomeWidgetResourceCache,
    @JvmField val backgroundLoader: WidgetBackgroundLoader,
)
