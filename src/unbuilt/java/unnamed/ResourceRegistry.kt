/*
 * Keeps keyed entries and releases each one before emptying them.
 */
package unnamed

open class ResourceRegistry {
    val entries = mutableMapOf<Any, ResourceEntry>()
    fun closeAll(){
        entries.values.forEach {
            it.release()
        }
        entries.clear()
    }
}
