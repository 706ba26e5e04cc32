/*
 * Local value map serving one entry; keys match by identity, and reading any other key throws
 * IllegalStateException.
 */
package unnamed

class KeyValueScope(
    @JvmField var entry: KeyedValue<*>
): LocalValueMap(null) {

    override fun matches(localKey: ModifierKey<*>): Boolean {
        return localKey === entry.key
    }

    override fun <T> read(localKey: ModifierKey<T>): T? {
        check(localKey === entry.key)
        return entry.value as T
    }
}
