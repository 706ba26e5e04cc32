package unnamed

/**
 * The recaps preferences (datastore file RecapsLocalStore). The object graph holds one under
 * app.salo.`data`.recaps.RecapsLocalStore; ComponentFactory wraps it in LocalStore.
 */
class RecapsLocalStore {
    val store = PreferenceStore("RecapsLocalStore")
}
