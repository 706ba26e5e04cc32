/*
 * Holds fixed lists of interceptors, converters and mappers, plus lists of supplier functions that
 * are only called when the matching lazy property is first read. The Builder collects components
 * in mutable lists, and build() snapshots them into a new registry. The copy constructor seeds a
 * builder from an existing registry so it can be extended without changing the original.
 */
package unnamed

public class ComponentRegistry private constructor(
    public val interceptors: List<Interceptor>,
    public val fetchers: List<Pair<Converter<out Any, out Any>, CategoryKey<out Any>>>,
    public val decoders: List<Pair<Mapper<out Any>, CategoryKey<out Any>>>,
    public var lazyMappers: List<Function0<List<Pair<Decoder.Factory<out Any>, CategoryKey<out Any>>>>>,
    public var lazyFactories: List<Function0<List<Module.Factory>>>,
) {

    public constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    // Lazily initialize the lists of components the first time they're used.
    public val lazyTypes: Lazy<List<Pair<Decoder.Factory<out Any>, CategoryKey<out Any>>>> =
        lazy {
            lazyMappers.flatMap { it() }
        }

    /**
     * Caches the flattened results of lazyFactories in the same way as lazyTypes.
     */
    public val lazyModules: Lazy<List<Module.Factory>> = lazy {
        lazyFactories.flatMap { it() }
    }

    public class Builder() {
        val interceptors = mutableListOf<Interceptor>()
        val fetchers = mutableListOf<Pair<Converter<out Any, out Any>, CategoryKey<out Any>>>()
        val decoders = mutableListOf<Pair<Mapper<out Any>, CategoryKey<out Any>>>()
        val mapperFactories =
            mutableListOf<Function0<List<Pair<Decoder.Factory<out Any>, CategoryKey<out Any>>>>>()
        val lazyFactories = mutableListOf<Function0<List<Module.Factory>>>()

        public constructor(registry: ComponentRegistry) : this() {
            this.interceptors += registry.interceptors
            this.fetchers += registry.fetchers
            this.decoders += registry.decoders
            // Reading lazyTypes.value here runs the source registry's suppliers now. Each
            // resulting pair is then wrapped in its own supplier that returns a one-element list.
            this.mapperFactories += registry.lazyTypes.value.map { { listOf(it) } }
            this.lazyFactories += registry.lazyModules.value.map { { listOf(it) } }
        }

        public fun add(factory: Decoder.Factory<out Any>, key: TypeKey) {
            mapperFactories += MapperFactory(factory, key)
        }

        public fun addFetcher(converter: Converter<out Any, out Any>, key: TypeKey) {
            fetchers += converter to key
        }

        /**
         * toList copies each list, so later changes to this builder do not reach the registry it
         * built.
         */
        public fun build(): ComponentRegistry = ComponentRegistry(
            interceptors.toList(),
            fetchers.toList(),
            decoders.toList(),
            mapperFactories.toList(),
            lazyFactories.toList(),
        )
    }
}
