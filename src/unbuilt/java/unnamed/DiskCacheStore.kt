/*
 * Maps string keys onto a DiskJournal by hashing each key with SHA-256, so journal entries are
 * addressed by the digest, not the raw key. Each entry holds two values, data at index 0 and
 * metadata at index 1. Editors and snapshots turn into each other through getSnapshot and edit. A
 * null from the journal comes back as a null editor or snapshot.
 */
package unnamed

class DiskCacheStore(
    maxSize: Long,
    logger: ObserverRecord,
    private val fileSystem: FileSystem,
    ioDispatcher: TaskDispatcher,
) : DiskCache {
    /**
     * ENTRY_COUNT fixes two values per entry, so DATA_INDEX and METADATA_INDEX must stay below it.
     */
    private val journal = DiskJournal(fileSystem, logger, ioDispatcher, maxSize, ENTRY_COUNT, VERSION)

    override fun getFileSystem() = fileSystem

    override fun openEditor(key: String): DiskCache.Editor? {
        // openSnapshot must use the same digest, or writes and reads land on different entries.
        val entry = journal.edit(Bytes.of(key).digest("SHA-256").asString()) ?: return null
        return EditorImpl(entry)
    }

    override fun openSnapshot(key: String): DiskCache.Snapshot? {
        val snapshot = journal.get(Bytes.of(key).digest("SHA-256").asString()) ?: return null
        return SnapshotImpl(snapshot)
    }

    companion object {
        private const val VERSION = 2
        private const val ENTRY_COUNT = 2
        private const val DATA_INDEX = 0
        private const val METADATA_INDEX = 1
    }

    private inner class EditorImpl(
        private val entry: DiskJournal.Editor,
    ) : DiskCache.Editor {
        override fun getData(): ObserverRecord = entry.read(DATA_INDEX)

        override fun getMetadata(): ObserverRecord = entry.read(METADATA_INDEX)

        override fun getSnapshot(): DiskCache.Snapshot? {
            // Commits the edit and reads the entry back while holding the journal's lock
            val snapshot = synchronized(journal.lock) {
                entry.complete(committed = true)
                // entry.entry.key is already hashed, so it is passed on without another digest.
                journal.get(entry.entry.key)
            }
            return if (snapshot != null) SnapshotImpl(snapshot) else null
        }

        override fun commit() = entry.complete(committed = true)
    }

    private inner class SnapshotImpl(
        private val snapshot: DiskJournal.Snapshot,
    ) : DiskCache.Snapshot {
        override fun getData(): ObserverRecord {
            // Values stay readable only until close or edit closes the snapshot, after which this
            // check throws IllegalStateException.
            check(!snapshot.closed) { "snapshot is closed" }
            return snapshot.entry.values[DATA_INDEX]
        }

        override fun getMetadata(): ObserverRecord {
            check(!snapshot.closed) { "snapshot is closed" }
            return snapshot.entry.values[METADATA_INDEX]
        }

        override fun edit(): DiskCache.Editor? {
            // Closes the snapshot and opens an editor for the same key while holding the journal's lock
            val editor = synchronized(journal.lock) {
                snapshot.close()
                journal.edit(snapshot.entry.key)
            }
            return if (editor != null) EditorImpl(editor) else null
        }

        override fun close() = snapshot.close()
    }
}
