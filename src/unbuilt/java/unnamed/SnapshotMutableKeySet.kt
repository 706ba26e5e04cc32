/*
 * Mutable key-set view over a snapshot-backed NavStore map: lookups and removals go straight to
 * the map, and adding keys is rejected. retainAll reads the current persistent map record, builds
 * a reduced copy and writes it back only if the record's modification count has not moved since
 * the read, retrying otherwise.
 */
package unnamed

internal class SnapshotMutableKeySet<K, V>(zn: NavStore<K, V>) : SnapshotMapCollection<K, V, K>(zn) {
    /**
     * The trailing throw ends the method in an exception whatever unsupported() does, which also
     * satisfies the Boolean return type.
     */
    override fun add(element: K): Boolean {
        SnapshotMapSupport.unsupported()
        throw NullPointerException()
    }

    override fun addAll(elements: Collection<K>): Boolean {
        SnapshotMapSupport.unsupported()
        throw NullPointerException()
    }

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun containsAll(elements: Collection<K>): Boolean {
        return elements.all { element: K -> map.containsKey(element) }
    }

    override fun iterator(): MutableIterator<K> {
        return StateMapKeyIterator(map, map.currentRecord().map.entries.iterator())
    }

    override fun remove(element: K): Boolean {
        return map.remove(element) != null
    }

    override fun removeAll(elements: Collection<K>): Boolean {
        var modified = false
        for (element in elements) {
            // Every key is still removed after an earlier success; modified turns true once any
            // removal returns a non-null value.
            if (map.remove(element) != null || modified) {
                modified = true
            }
        }
        return modified
    }

    override fun retainAll(elements: Collection<K>): Boolean {
        val keys: Set<K> = elements.toSet()
        val map: NavStore<K, V> = map
        var modified = false
        var committed: Boolean
        // Rebuilds the map without the dropped keys and retries until it is written
        // against a record that nobody changed in the meantime.
        do {
            val oldMap: PersistentMapModel<K, V>?
            val currentModification: Int
            // The map and modification count are read under one lock so that both describe the
            // same record state.
            synchronized(SnapshotMapSupport.lock) {
                val current = SnapshotKernel.readable(map.firstRecord as NavStore.StateRecord<K, V>)
                oldMap = current.map
                currentModification = current.modification
            }
            val builder = oldMap!!.builder()
            // Walks the map's live entries and drops from the builder each key missing from
            // elements; for example, map {a, b, c} with elements [a] removes b and c.
            for (entry in map.entries) {
                if (!keys.contains(entry.key)) {
                    builder.remove(entry.key)
                    modified = true
                }
            }
            val build = builder.build()
            // No key was dropped, so nothing is written; modified is false here unless an earlier
            // pass that lost the race already set it.
            if (build == oldMap) {
                return modified
            }
            val snapshot: SnapshotHandle
            synchronized(SnapshotKernel.snapshotLock) {
                snapshot = SnapshotKernel.currentSnapshot()
                val writable = SnapshotKernel.writableRecord(
                    map.firstRecord as NavStore.StateRecord<K, V>, map, snapshot)
                synchronized(SnapshotMapSupport.lock) {
                    // Commits only if no other write bumped the modification count since the read;
                    // otherwise the loop rereads and rebuilds from the newer record.
                    if (writable.modification == currentModification) {
                        writable.map = build
                        writable.modification = currentModification + 1
                        committed = true
                    } else {
                        committed = false
                    }
                }
            }
            // Write observers are notified after every attempt, including attempts that did not
            // commit.
            SnapshotKernel.notifyWrite(snapshot, map)
        } while (!committed)
        return modified
    }
}
