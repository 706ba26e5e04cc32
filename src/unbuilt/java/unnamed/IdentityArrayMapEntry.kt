/*
 * Reads the key and value at an index once, when the entry is built.
 */
package unnamed

internal class IdentityArrayMapEntry(map: IdentityArrayMap<Any, Any?>, index: Int) : Map.Entry<Any, Any?> {
    override val key: Any = map.keys[index] as Any
    override val value: Any? = map.values[index]
}
