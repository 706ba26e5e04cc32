/*
 * Tests whether a MapEntry's value equals a plain value b, using ==.
 */
package unnamed

internal object HashMapEntryEquals : (MapEntry<*>, Any?) -> Boolean {
    override fun invoke(a: MapEntry<*>, b: Any?): Boolean {
        return a.value == b
    }
}
