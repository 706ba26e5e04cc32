package unnamed

/**
 * What a home-screen widget is configured to show, chosen on the widget's configuration screen:
 * a group (Group3, with its groupId) or, for any other value, the general feed.
 * GroupHomeScreenWidgetUpdater.completeConfiguration and requestPinWidget read it.
 */
abstract class ConfigurationActivity
