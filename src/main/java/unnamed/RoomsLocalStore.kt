package unnamed

/**
 * The rooms preferences (datastore file RoomsLocalStore); ScheduledSyncController reads and edits
 * them through store. The object graph holds one under app.salo.`data`.rooms.RoomsLocalStore.
 */
class RoomsLocalStore {
    val store = PreferenceStore("RoomsLocalStore")
}
