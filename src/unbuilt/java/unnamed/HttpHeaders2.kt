package unnamed

/**
 * A header value store built from a name-to-values map that prints as "Headers" followed by its
 * entries.
 */
class HttpHeaders2(values: Map<String, List<String>> = emptyMap()) :
    StringValuesStore(true, values), HeaderValues {
    override fun toString(): String = "Headers ${entries()}"
}
