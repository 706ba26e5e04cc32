package unnamed

/**
 * Loads widget backgrounds from the backgrounds catalog (registry key
 * app.salo.`data`.widget.WidgetBackgroundsRepository).
 */
class WidgetBackgroundLoader(
    @JvmField val catalog: WidgetBackgroundCatalog,
)
