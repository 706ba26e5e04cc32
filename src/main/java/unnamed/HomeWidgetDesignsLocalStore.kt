package unnamed

/**
 * The home-screen widget designs preferences (datastore file HomeWidgetDesignsLocalStore). The
 * object graph holds one and wraps it in HomeWidgetDesigns.
 */
class HomeWidgetDesignsLocalStore {
    val store = PreferenceStore("HomeWidgetDesignsLocalStore")
}
