/*
 * Adds no members to MutableMap and only narrows keys and values to non-null types.
 */
package unnamed

public interface MutableKeyValueMap<K : Any, V : Any> : MutableMap<K, V>
