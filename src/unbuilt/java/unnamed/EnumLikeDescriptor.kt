/*
 * Descriptor for enumerated kinds whose equality depends only on kind, serial name and element
 * names, not on the concrete class. hashCode combines the serial-name hash with the element names
 * folded in order with factor 31. Child descriptors are created lazily on the first
 * getElementDescriptor call.
 */
package unnamed

internal class EnumLikeDescriptor internal constructor(
    serialName: String,
    elementsCount: Int,
) : BaseGeneratedDescriptor(serialName, elementsCount = elementsCount) {
    override val kind: DescriptorKind = DescriptorKind.Enumerated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is AnnotatedDescriptor) return false
        if (other.kind !== DescriptorKind.Enumerated) return false
        if (serialName != other.serialName) return false
        // Element names are compared as sets, so their order does not affect equality.
        if (DescriptorNames.elementNameSet(this) != DescriptorNames.elementNameSet(other)) return false
        return true
    }

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var namesHash = 1
        for (name in ElementNames(this)) {
            namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        }
        return result * 31 + namesHash
    }

    private val childDescriptors: Lazy<Array<AnnotatedDescriptor>> =
        lazy(ChildDescriptorsInitializer(elementsCount, serialName, this))

    /**
     * An index outside the element count throws from the array access.
     */
    override fun getElementDescriptor(index: Int): AnnotatedDescriptor = childDescriptors.value[index]

    /**
     * For example, a serial name Color with elements RED and GREEN prints as Color(RED, GREEN).
     */
    override fun toString(): String =
        ElementNames(this).joinToString(", ", "$serialName(", ")")
}
