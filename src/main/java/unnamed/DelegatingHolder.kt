package unnamed

import android.widget.Magnifier
import java.util.concurrent.ConcurrentHashMap

/**
 * A holder whose role is chosen by its selector byte. Selector 1 is the object graph's registry:
 * its value is the map of scoped instances keyed by type name, each created at most once. Other
 * selectors hold one value for their owner (selector 9: the platform magnifier of MagnifierNode).
 */
class DelegatingHolder(
    @JvmField val selector: Byte,
    @JvmField val value: Any?,
) {
    /** The registry: an empty instance map. */
    constructor(selector: Byte) : this(selector, ConcurrentHashMap<String, Any>())

    /** The registry's instance map; the same object as [value]. Set only on a registry. */
    lateinit var instances: ConcurrentHashMap<String, Any>

    init {
        @Suppress("UNCHECKED_CAST")
        if (value is ConcurrentHashMap<*, *>) instances = value as ConcurrentHashMap<String, Any>
    }

    /**
     * Returns the instance stored under [key], creating it with [factory] on the first lookup. The
     * map is locked only on a miss, and read again under the lock so two threads that both miss
     * store one instance. A null result is stored as [NullValue] and handed out as null.
     */
    fun getOrCreate(key: String, factory: Function0<*>): Any? {
        val map = instances
        val cached = map[key]
        if (cached != null) return unwrap(cached)
        synchronized(map) {
            var created = map[key]
            if (created == null) {
                created = factory.invoke() ?: NullValue
                map[key] = created
            }
            return unwrap(created)
        }
    }

    /** The magnifier's size, width in the high 32 bits and height in the low 32. */
    fun getSize(): Long {
        val magnifier = value as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xFFFFFFFFL)
    }

    /** Stands in the instance map for a factory result of null, which the map cannot hold. */
    object NullValue

    companion object {
        /** A stored value as callers see it: [NullValue] back to null, anything else as is. */
        @JvmStatic
        fun unwrap(stored: Any?): Any? = if (stored === NullValue) null else stored
    }
}
