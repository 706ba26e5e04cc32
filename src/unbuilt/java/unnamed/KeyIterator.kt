/*
 * Walks the entries of a persistent hash map builder and supports removal during iteration. next
 * records the key under the cursor before advancing. remove deletes that key through the map, then
 * rebuilds the cursor's trie path to the entry it stood on, because the deletion can reshape
 * nodes. A snapshot of the map's modification count makes next fail once the map is changed by
 * anything else.
 */
package unnamed

open class KeyIterator(
    private val map: PersistentHashMapBuilder<*, *>,
    path: Array<IteratorState>
) : TrieIterator<MutableMap.MutableEntry<*, *>>(map.node, path), MutableIterator<MutableMap.MutableEntry<*, *>> {

    private var lastKey: Any? = null
    private var canRemove = false
    private var expectedModCount = map.modCount

    /**
     * Resets the path state level by level from node down to key. Each level takes five more hash
     * bits, and a shift above 30 means a collision node, searched two slots at a time since keys
     * and values alternate.
     */
    private fun removeAt(hashCode: Int, node: TrieNode, key: Any?, pathIndex: Int) {
        val shift = pathIndex * 5

        if (shift > 30) {
            // I bunnen ("collision node") av treet - finn nøkkelen innenfor denne noden
            val state = iteratorPath[pathIndex]
            state.reset(node.buffer, node.buffer.size, 0)

            while (state.array[state.index] != key) {
                iteratorPath[pathIndex].index += 2 // Flytter indeksen inne i noden
            }

            index = pathIndex
            return
        }

        val bitIndex = 1 shl indexSegment(hashCode, shift)

        if (node.hasBit(bitIndex)) {
            // Direkte verdi-slot i noden
            val indexInValues = node.entryIndex(bitIndex)
            val valuesSize = Integer.bitCount(node.dataMap)

            iteratorPath[pathIndex].reset(
                node.buffer,
                valuesSize shl 1,
                indexInValues
            )
            index = pathIndex
            return
        }

        // childIndex finner posisjonen for barn
        val childIndex = node.childIndex(bitIndex)
        val child = node.getChild(childIndex)
        val valuesSize = Integer.bitCount(node.dataMap)

        iteratorPath[pathIndex].reset(
            node.buffer,
            valuesSize shl 1, // antall nøkler/verdier som settes i bufferen
            childIndex
        )

        removeAt(hashCode, child, key, pathIndex + 1)
    }

    final override fun next(): MutableMap.MutableEntry<*, *> {
        if (map.modCount != expectedModCount)
            throw ConcurrentModificationException()
        if (!hasNext)
            throw NoSuchElementException()

        // Read before super.next moves the cursor, because remove needs this key.
        lastKey = iteratorPath[index].array[iteratorPath[index].index]
        canRemove = true

        return super.next()
    }

    final override fun remove() {
        check(canRemove)

        if (hasNext) {
            // Slettingen endrer treet, så stien til nøkkelen iteratoren står på må finnes på nytt
            val currentKey = iteratorPath[index].array[iteratorPath[index].index]
            (map as MutableMap<Any?, Any?>).remove(lastKey)
            removeAt(currentKey?.hashCode() ?: 0, map.node, currentKey, 0)
        } else {
            (map as MutableMap<Any?, Any?>).remove(lastKey)
        }

        lastKey = null
        canRemove = false
        // Re-sync so the iterator's own removal isn't treated as a concurrent modification.
        expectedModCount = map.modCount
    }
}
