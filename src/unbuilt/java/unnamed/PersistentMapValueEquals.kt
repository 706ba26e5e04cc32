/*
 * Compares two MapEntry objects by value alone, using ==.
 */
package unnamed

internal object PersistentMapValueEquals : (MapEntry<*>, MapEntry<*>) -> Boolean {
    override fun invoke(a: MapEntry<*>, b: MapEntry<*>): Boolean {
        return a.value == b.value
    }
}
