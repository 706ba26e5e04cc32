package unnamed

/**
 * Base class for iterators over a trie of nodes.
 */
abstract class TrieNodeIterator<K, V, T>(node: TE2<K, V>, val path: Array<UE2<K, V, T>>) :
    Iterator<T> {
    var hasMore = true
    var currentIndex = 0

    init {
        path[0].also {
            it.a = node.d
            // For example, 3 set bits give b = 6: slots 0–5 feed next(), and later slots are
            // descended into as child nodes.
            it.b = Integer.bitCount(node.a) * 2
            it.c = 0
        }
        currentIndex = 0
        advance()
    }

    fun advance() {
        var currentIndexParam = currentIndex

        // the current level still has entries left
        if (path[currentIndexParam].c < path[currentIndexParam].b) return

        // keep going and behave similarly to depth-first search
        while (currentIndexParam >= 0) {
            var next = findNextIndex(currentIndexParam)

            // Step the cursor past a fully visited child and look for the next one.
            if (next == -1 && path[currentIndexParam].c < path[currentIndexParam].a.size) {
                // found a node in the array of nodes, so continue the search from there
                ++path[currentIndexParam].c
                next = findNextIndex(currentIndexParam)
            }

            if (next != -1) {
                currentIndex = next
                return
            }

            // navigate the path up
            if (currentIndexParam > 0) {
                ++path[currentIndexParam - 1].c
            }
            // Clear this level so stale entries are never read after moving up.
            path[currentIndexParam].a = TE2.f.d
            path[currentIndexParam].b = 0
            path[currentIndexParam].c = 0
            --currentIndexParam
        }

        hasMore = false
    }

    /** starting from the specified index, navigate down the trie */
    fun findNextIndex(indexParam: Int): Int {
        var index = indexParam

        if (path[index].c < path[index].b) return index

        if (path[index].c < path[index].a.size) {
            val newNode = path[index].a[path[index].c] as TE2<K, V>
            when (index) {
                // At level 6 every slot counts as an entry, so path needs at least 8 levels.
                6 -> path[index + 1].also {
                    it.a = newNode.d
                    it.b = it.a.size
                    it.c = 0
                }

                else -> path[index + 1].also {
                    it.a = newNode.d
                    it.b = Integer.bitCount(newNode.a) * 2
                    it.c = 0
                }
            }
            index = findNextIndex(index + 1)
        } else {
            index = -1
        }

        return index
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()
        // Advancing right after reading keeps hasMore accurate for the next hasNext call.
        val result = path[currentIndex].next()
        advance()
        return result
    }
}
