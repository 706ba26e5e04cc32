package unnamed

/**
 * Iterator over a KeySetBuilder yielding K, backed by eight preallocated NodeKeysIterator
 * instances.
 */
public class SegmentedMapBuilder<K, V>(builder: KeySetBuilder<K, V>) :
    BuilderBaseIterator<K, V, K>(builder, Array<NodeIterator<K, V, K>>(8) { NodeKeysIterator<K, V>() })
