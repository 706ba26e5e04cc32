/*
 * Passes the trie node and eight fresh KeyIterator instances to LruCache2.
 */
package unnamed

import org.jetbrains.annotations.NotNull

class ShardedCache<K, V>(
    @NotNull
    node: TrieNode<K, V>,
) : LruCache2<K, V, K>(node, Array<NodeIterator<K, V, K>>(8) { KeyIterator<K, V>() })
