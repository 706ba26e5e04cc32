/*
 * Iterates the map entries of a trie node, starting from an array of eight NodeEntryIterator
 * instances.
 */
package unnamed

class NodeEntriesIterator<K, V>(
    node: TrieNode2<K, V>
) :
    TrieNodeIterator<K, V, Map.Entry<K, V>>(node, Array<NodeBaseIterator<K, V, Map.Entry<K, V>>>(8) { NodeEntryIterator<K, V>() })
