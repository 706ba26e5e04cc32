package unnamed

/**
 * The group display preferences (datastore file GroupDisplayLocalStore). The object graph holds
 * one under app.salo.`data`.group.display.GroupDisplayLocalStore.
 */
class GroupDisplayLocalStore {
    val store = PreferenceStore("GroupDisplayLocalStore")
}
