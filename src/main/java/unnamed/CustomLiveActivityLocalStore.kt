package unnamed

/**
 * The custom live-activity preferences (datastore file CustomLiveActivityLocalStore). The object
 * graph holds one under app.salo.`data`.group.media.CustomLiveActivityLocalStore.
 */
class CustomLiveActivityLocalStore {
    val store = PreferenceStore("CustomLiveActivityLocalStore")
}
