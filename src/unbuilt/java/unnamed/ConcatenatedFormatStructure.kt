/*
 * Combines a list of simple format structures into one. It builds either one formatter that covers
 * them all or a merged template formatter. Equality and hashing depend only on that list.
 */
package unnamed

open class ConcatenatedFormatStructure<T : Any>(
    val formats: List<SimpleFormatStructure<T>>
) : FormatStructure<T> {

    override fun build(): Formatter<T> {
        val formatters = formats.map(SimpleFormatStructure<T>::build)
        // A single formatter is returned as it is, without a chain wrapper; any other count,
        // including zero, is wrapped in FormatterChain.
        return when(formatters.size) {
            1 -> formatters.first()
            else -> FormatterChain(formatters)
        }
    }

    override fun buildTemplate(): TemplateFormatter<T> {
        val templateFormatters = formats.map(SimpleFormatStructure<T>::buildTemplate)
        return mergeAll(templateFormatters)
    }

    final override fun equals(other: Any?): Boolean = when (other) {
        is ConcatenatedFormatStructure<*> -> formats == other.formats
        else -> false
    }

    final override fun hashCode(): Int = formats.hashCode()
    final override fun toString(): String = "ConcatenatedFormatStructure(${formats.joinToString(", ")})"
}
