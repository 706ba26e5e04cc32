/*
 * Builds a serial descriptor step by step: each addElement call fills the next slot of the name,
 * optional-flag and annotation arrays, and addElementAnnotation attaches to the slot filled last.
 * Filling the final slot builds the name-to-index map, so lookups by name work only once every
 * element is added. Child serializers, type parameter descriptors and the hash code are each
 * computed lazily by a DescriptorPartInitializer given this descriptor and a distinct index.
 * Equality checks name, type parameters, element count and each element's serial name and kind.
 */
package unnamed

open class GeneratedSerialDescriptor(
    val name: String,
    val generatedSerializer: GeneratedSerializer<*>?,
    val elementCount: Int
) : SerialDescriptor, NullableDescriptorMarker {
    final override val serialName: String
        get() = name
    final override val elementNames: Set<String>
        get() = nameToIndex.keys
    /**
     * Gives -3 for an unknown name, and for every name until the last element is added, because
     * the map starts empty.
     */
    final override fun getElementIndex(name: String): Int = nameToIndex[name] ?: -3
    final override val elementsCount: Int
        get() = elementCount
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GeneratedSerialDescriptor -> return false
        }
        
        if (name != other.serialName || 
            !(typeParameterDescriptors.value as Array<SerialDescriptor>).contentEquals(other.typeParameterDescriptors.value as Array<SerialDescriptor>) || 
            elementCount != other.elementsCount) {
            return false
        }
        
        // Elements are compared only by their descriptors' serial name and kind, and reading them
        // forces the child serializers of both descriptors.
        for (i in 0 until elementCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName || 
                getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) {
                return false
            }
        }
        
        return true
    }
    final override fun getElementName(index: Int): String = names[index]
    final override fun getElementAnnotations(index: Int): List<Annotation> = 
        elementAnnotations[index] ?: emptyList()
    final override val annotations: List<Annotation>
        get() = classAnnotations ?: emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = 
        (childSerializers.value as Array<ChildSerializer>)[index].descriptor
    override fun hashCode(): Int = (hashCodeValue.value as Number).toInt()
    final override fun isElementOptional(index: Int): Boolean = optionalElements[index]
    override val kind: SerialKind
        get() = d7h.c
    var classAnnotations: ArrayList<Annotation>? = null
    var lastElementIndex: Int = -1
    val names = Array(elementCount) { "[UNINITIALIZED]" }
    val elementAnnotations = arrayOfNulls<MutableList<Annotation>>(elementCount)
    val optionalElements = BooleanArray(elementCount)
    var nameToIndex: Map<String, Int> = emptyMap()
    /**
     * PUBLICATION lets concurrent callers each run the initializer, with the first stored result
     * kept for all later reads.
     */
    val childSerializers = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorPartInitializer(this, 0))
    val typeParameterDescriptors = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorPartInitializer(this, 1))
    val hashCodeValue = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorPartInitializer(this, 2))
    fun addElement(elementName: String, isOptional: Boolean) {
        lastElementIndex++
        names[lastElementIndex] = elementName
        optionalElements[lastElementIndex] = isOptional
        elementAnnotations[lastElementIndex] = null
        // Once the last element is added, build the name-to-index lookup.
        if (lastElementIndex == elementCount - 1) {
            // Duplicate names keep the later index: names a, b, a map a to 2.
            val map = HashMap<String, Int>()
            for (index in names.indices) {
                map[names[index]] = index
            }
            nameToIndex = map
        }
    }
    fun addElementAnnotation(annotation: Annotation) {
        // Needs a prior addElement call, since lastElementIndex starts at -1; the list is created
        // on first use with room for one.
        val list = elementAnnotations[lastElementIndex] ?: ArrayList<Annotation>(1).also { elementAnnotations[lastElementIndex] = it }
        list.add(annotation)
    }
    fun addClassAnnotation(annotation: Annotation) {
        val list = classAnnotations ?: ArrayList<Annotation>(1).also { classAnnotations = it }
        list.add(annotation)
    }
    override fun toString(): String = descriptorToString(this)
}
