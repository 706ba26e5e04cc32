package unnamed

/**
 * Provides the layouts of the group home-screen widget.
 */
class WidgetLayoutProvider
