/*
 * Wraps another serial descriptor so that it reports itself as nullable, appending '?' to its
 * serial name and toString. Element, kind, annotation and inline queries are forwarded to the
 * wrapped descriptor.
 */
package unnamed

class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor, do1 {
    override val serialName: String = original.serialName + '?'
    private val serialNames: Set<String> = r9k.d(original)

    override fun b(): Set<String> = serialNames

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val kind: SerialKind get() = original.kind
    override val annotations: List<Annotation> get() = original.annotations
    override val isNullable: Boolean get() = true
    override val isInline: Boolean get() = original.isInline

    /**
     * Equality and hash depend only on the wrapped descriptor, so wrappers of equal originals
     * match. The factor 31 makes the hash differ from the original's own hash unless that hash is
     * zero.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false
        return original == other.original
    }

    override fun hashCode(): Int = original.hashCode() * 31

    override fun toString(): String = "$original?"
}
