/*
 * Memoizes serializer lookups first by Java class, then by the type-argument list wrapped in
 * CacheKey. Failures are cached too, since runCatching keeps the thrown exception as the Result.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class TypeCache<T>(val compute: (KClass<Any>, List<KType>) -> TypeSerializer<T>) : ItemProcessor<T> {
    val cache = ConcurrentHashMap<Class<*>, ResultCache<T>>()

    override fun process(key: KClass<Any>, types: List<KType>): Result<TypeSerializer<T>> {
        val resultCache = cache.getOrPut(key.java) { ResultCache<T>() }

        return resultCache.cache.getOrPut(types.map { CacheKey(it) }) {
            runCatching { compute(key, types) }
        }
    }
}
