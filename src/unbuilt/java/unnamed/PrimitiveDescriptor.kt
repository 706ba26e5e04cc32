/*
 * Describes a serial type with no child elements, identified by its serial name and primitive
 * kind. elementsCount is zero, and every element-lookup method throws IllegalStateException
 * through throwNoElements. Callers must therefore check elementsCount or kind before asking for
 * elements. Equality and hash use both name and kind.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

class PrimitiveDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind,
) : SerialDescriptor {

    override val elementsCount: Int
        get() = 0

    fun throwNoElements(): Nothing {
        throw IllegalStateException("Primitive descriptor " + serialName + " does not have elements")
    }

    override fun getElementName(index: Int): String {
        throwNoElements()
    }

    override fun getElementIndex(name: String): Int {
        throwNoElements()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        throwNoElements()
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        throwNoElements()
    }

    override fun isElementOptional(index: Int): Boolean {
        throwNoElements()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is PrimitiveDescriptor && serialName == other.serialName && kind == other.kind
    }

    /**
     * Combines the kind and then the name with the multiplier 31, matching equals so that equal
     * descriptors hash alike.
     */
    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + serialName.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }
}
