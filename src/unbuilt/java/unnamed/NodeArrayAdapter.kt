/*
 * Starts a TrieNodeIterator at the given node with an array of eight new KeyPathNodeIterator
 * instances.
 */
package unnamed

class NodeArrayAdapter<K, V>(
    node: TrieNode2<K, V>,
) : TrieNodeIterator<K, V, K>(node, Array<PathNodeIterator<K, V, K>>(8) { KeyPathNodeIterator<K, V>() })
