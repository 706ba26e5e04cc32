/*
 * A sharded map built from a key-set builder over eight shards.
 */
package unnamed

internal class ShardedMap2<K : Any, V>(
    builder: KeySetBuilder<K, V>,
) : ShardedMapBase<K, V, V>(builder, Array(8) { ShardImpl() })
