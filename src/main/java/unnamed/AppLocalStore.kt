package unnamed

/**
 * The app-wide preferences (datastore file AppLocalStore). The object graph holds one and hands it
 * to AppStateTracker.
 */
class AppLocalStore {
    val store = PreferenceStore("AppLocalStore")
}
