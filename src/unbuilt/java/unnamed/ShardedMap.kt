/*
 * Builds on LruCache2 with the node and eight new ValuesIterator objects.
 */
package unnamed

class ShardedMap<K, V>(node: Trie.TrieNode<K, V>) : LruCache2<K, V, V>(
    node, Array(8) { ValuesIterator() }
)
