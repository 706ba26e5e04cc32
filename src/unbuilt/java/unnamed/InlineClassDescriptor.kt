/*
 * Serial descriptor for an inline class, created with exactly one element.
 */
package unnamed

class InlineClassDescriptor(
    name: String,
    generatedSerializer: GeneratedSerializer<*>
) : GeneratedSerialDescriptor(name, generatedSerializer, 1) {

    @JvmField
    val inlineFlag: Boolean = true

    override val isInline: Boolean
        get() = inlineFlag

    override fun hashCode(): Int {
        val superHashCode = super.hashCode()
        // Multiplies the parent hash by 31, so equal descriptors still hash equally.
        return superHashCode * 31
    }

    /**
     * Two descriptors are equal when the serial name, the type parameter descriptors, the element
     * count and each element's serial name and kind all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InlineClassDescriptor) {
            return false
        }

        if (serialName != other.serialName) {
            return false
        }

        // The other descriptor must also be flagged inline.
        if (!other.inlineFlag || !typeParametersDescriptors.contentEquals(other.typeParametersDescriptors)
        ) {
            return false
        }

        if (elementsCount != other.elementsCount) {
            return false
        }

        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName
                != other.getElementDescriptor(index).serialName ||
                getElementDescriptor(index).kind
                != other.getElementDescriptor(index).kind
            ) {
                return false
            }
        }

        return true
    }
}
