package unnamed

/**
 * Moved from AppSyncTaskHandler kind 11 (saveEntry): records a saved entry in the local work store
 * and hands it to the runner.
 */
class SavedEntryRecorder(
    val source: Any?,
    val target: Any?,
    val branch: Byte
) : UseCase<Any, Any?>() {

    override suspend fun doWork(param: Any): Any? = saveEntry(param as SavedEntry)

    suspend fun saveEntry(entry: SavedEntry): Any {
        (source as LocalWorkManager).store.update(EntryWriter(entry.key, null, 12))
        (target as MultiTaskRunner).execute(entry)
        return Unit
    }
}
