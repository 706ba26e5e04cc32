/*
 * Implements a class-kind serial descriptor whose element names and optionality are filled in one
 * at a time through addElement. The name-to-index map exists only after the last slot is filled.
 * Element descriptors, type-parameter descriptors and the hash code are computed lazily by helper
 * initializers. Equality compares serial name, type parameters, element count and each element's
 * serial name and kind.
 */
package unnamed

import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal open class GeneratedSerialDescriptor2 internal constructor(
    final override val serialName: String,
    val generatedSerializer: ChildSerializersProvider<*>? = null,
    final override val elementsCount: Int
) : SerialDescriptor, NameSetProvider {

    /**
     * Starts at -1 so the first addElement pre-increments to slot 0. Adding more than
     * elementsCount elements throws from the array write.
     */
    private var position = -1
    /**
     * Stays empty until the final element is added, so names and getElementIndex see nothing
     * before that.
     */
    private var name2Index: Map<String, Int> = emptyMap()

    override val kind: SerialKind get() = StructureKind.CLASS
    /**
     * Slots keep this placeholder until addElement fills them.
     */
    private val elementNames00 = Array(elementsCount) { "[UNINITIALIZED]" }
    private val elementAnnotations0 = arrayOfNulls<List<Annotation>>(elementsCount)
    private val elementOptionality0 = BooleanArray(elementsCount)

    /**
     * PUBLICATION lets concurrent first readers each compute a value, but only one result is kept.
     */
    val elementDescriptors: Array<KSerializer<*>> by lazy(PUBLICATION, OptionalSourceInvoker(this))
    val typeParametersDescriptors: Array<SerialDescriptor> by lazy(PUBLICATION, CommentGroupListProvider(this))
    private val _hashCode: Int by lazy(PUBLICATION, LazyDescriptorsInitializer(this))

    final override val annotations: List<Annotation> get() = emptyList()

    override val isInline: Boolean get() = false

    final override val isNullable: Boolean get() = false

    fun addElement(name: String, isOptional: Boolean) {
        val count = ++position
        elementNames00[count] = name
        elementOptionality0[count] = isOptional
        elementAnnotations0[count] = null

        // Once the last element is added, index all element names
        if (count == elementsCount - 1) {
            // A duplicate name keeps the later index. For example, names a, b, a map a to 2 and b
            // to 1.
            val indices = HashMap<String, Int>()
            for (index in elementNames00.indices) {
                indices[elementNames00[index]] = index
            }
            name2Index = indices
        }
    }

    final override val names: Set<String> get() = name2Index.keys

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor2) return false
        if (serialName != other.serialName) return false
        // Reading typeParametersDescriptors on both sides forces their lazy computation.
        if (!typeParametersDescriptors.contentEquals(other.typeParametersDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are compared only by serial name and kind, so element names and optionality do
        // not affect equality.
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName ||
                getElementDescriptor(index).kind != other.getElementDescriptor(index).kind
            ) return false
        }
        return true
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index].descriptor
    }

    final override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations0[index] ?: emptyList()
    }

    final override fun getElementName(index: Int): String = elementNames00[index]
    /**
     * Returns -3 for an unknown name, and also for any name looked up before the map has been
     * built.
     */
    final override fun getElementIndex(name: String): Int = name2Index.getOrElse(name) { -3 }

    override fun hashCode(): Int = _hashCode

    final override fun isElementOptional(index: Int): Boolean = elementOptionality0[index]

    /**
     * Joins the labels that FieldLabelFormatter produces for indices 0 until elementsCount,
     * wrapped as serialName(...).
     */
    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", prefix = "$serialName(", postfix = ")", transform = FieldLabelFormatter(this))
}
