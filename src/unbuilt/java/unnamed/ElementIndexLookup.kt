/*
 * Maps an element name to its index in a SerialDescriptor. getIndex turns a miss into a
 * DecodingException that names the descriptor and appends the caller's suffix. findIndex tries the
 * descriptor's own lookup first. When the format's useAlternativeNames flag is set, it falls back
 * to a case-insensitive name map that is cached per descriptor in the format's schema cache.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal object ElementIndexLookup {

    fun getIndex(
        descriptor: SerialDescriptor,
        json: AbstractStringFormat,
        name: String,
        suffix: String
    ): Int {
        val index = findIndex(descriptor, json, name)
        if (index == CompositeDecoder.UNKNOWN_NAME) {
            val info = descriptor.a()
            throw DecodingException("$info does not contain element with name '$name'$suffix")
        }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    fun findIndex(
        descriptor: SerialDescriptor,
        json: AbstractStringFormat,
        name: String
    ): Int {
        validate(json, descriptor)
        val index = descriptor.d(name)
        if (index == CompositeDecoder.UNKNOWN_NAME) {
            // With the flag off, an unknown name stays UNKNOWN_NAME. With it on, a name missing
            // from the built map also yields UNKNOWN_NAME.
            val strict = json.configuration.useAlternativeNames
            return if (strict) {
                val mapGetter = { descriptor.buildCaseInsensitiveElementIndexMap() }
                // The name map is built once per descriptor and kept in the format's cache under cacheKey
                val lookup = json.schemaCache.cache as ConcurrentHashMap<Any, MutableMap<Any, Any>>
                var map: Any? = lookup[descriptor]?.get(cacheKey)
                if (map == null) {
                    map = mapGetter()
                    var entries = lookup[descriptor]
                    // The inner map for a descriptor is created on first use, sized for two
                    // entries.
                    if (entries == null) {
                        entries = ConcurrentHashMap(2)
                        lookup[descriptor] = entries
                    }
                    entries[cacheKey] = map
                }
                (map as Map<String, Int>)[name] ?: CompositeDecoder.UNKNOWN_NAME
            } else {
                index
            }
        }
        return index
    }

    private val cacheKey = ProfileInstallerHelper(10)
    /**
     * Returns true outright when allMarked is set. Otherwise the descriptor itself must carry an
     * ElementMarker annotation.
     */
    fun hasMarkerAnnotation(json: AbstractStringFormat, descriptor: SerialDescriptor): Boolean =
        if (!json.configuration.allMarked) {
            descriptor.annotations.any { it is ElementMarker }
        } else true

    private fun validate(json: AbstractStringFormat, descriptor: SerialDescriptor) {
        if (descriptor.j() == DescriptorKinds.validatedKind)
            return
    }
}
