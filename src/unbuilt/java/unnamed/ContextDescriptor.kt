/*
 * Wraps a generated descriptor and passes all element queries through to it unchanged. It gives
 * the wrapper its own name from the original serial name and the declaration's source name. It
 * always reports non-nullable and non-inline. Equality compares original and kClass, while the
 * hash is built from kClass and the combined name.
 */
package unnamed

class ContextDescriptor(
    @JvmField val original: GeneratedDescriptor,
    @JvmField val kClass: TypedDeclaration
) : FormatDescriptor {
    @JvmField
    val descriptorName: String = "${original.serialName}<${kClass.getSourceName()}>"

    override fun serialName(): String {
        return descriptorName
    }

    override fun isNullable(): Boolean {
        return false
    }

    override fun elementIndex(name: String): Int {
        return original.elementIndex(name)
    }

    override fun elementCount(): Int {
        return original.elementsCount
    }

    override fun equals(other: Any?): Boolean {
        val descriptor = other as? ContextDescriptor
        // Only another ContextDescriptor can be equal to this one, and only when both its original
        // and its kClass are equal.
        return descriptor != null && original == descriptor.original && descriptor.kClass == kClass
    }

    override fun elementName(index: Int): String {
        // The index-based accessors read the original's lists directly, so an out-of-range index
        // fails in that lookup.
        return original.elementNames[index]
    }

    override fun elementAnnotations(index: Int): List<Annotation> {
        return original.elementAnnotations[index]
    }

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun elementDescriptor(index: Int): FormatDescriptor {
        return original.elementDescriptors[index]
    }

    override fun hashCode(): Int {
        return kClass.hashCode() * 31 + descriptorName.hashCode()
    }

    override fun isElementOptional(index: Int): Boolean {
        return original.elementOptionality[index]
    }

    override val isInline: Boolean
        get() = false

    override fun kind(): DescriptorKind {
        return original.kind
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
