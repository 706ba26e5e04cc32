/*
 * Holds one shared ObjectPool, exposed through @JvmField as a static field for Java callers.
 */
package unnamed

object Defaults4 {
    @JvmField
    val defaultParams = ObjectPool()
}
