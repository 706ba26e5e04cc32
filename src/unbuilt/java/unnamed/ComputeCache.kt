package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Caches the serializer computed for each class in a per-class holder, so
 * [compute] runs only when the holder has no value yet.
 */
internal class ComputeCache<T>(
    val compute: (KClass<*>) -> KSerializer<T>,
) : SerializerLookup<T> {

    val cache = ClassValueStore<InstanceHolder<T>>()

    override fun get(key: KClass<Any>): KSerializer<T> {
        // One holder per Java class, reached through key.java.
        val ref = cache.get(key.java)
        // The stored reference is read first; compute runs only through getOrSet.
        return (ref.reference.get() ?: ref.getOrSet { InstanceHolder(compute(key)) }).serializer
    }
}
