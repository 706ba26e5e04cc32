package unnamed

/**
 * The widget's resource cache (registry key
 * app.salo.ui.composable.widget.custom.content.HomeWidgetResourceCache), over a MediaSessionHelper.
 */
class HomeWidgetResourceCache(
    @JvmField val resourceLoader: MediaSessionHelper,
)
