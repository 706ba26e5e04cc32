/*
 * Holds a public, insertion-ordered set of nullable items with no further logic.
 */
package unnamed

class SetHolder {
    @JvmField
    val items: LinkedHashSet<Any?> = LinkedHashSet<Any?>()
}
