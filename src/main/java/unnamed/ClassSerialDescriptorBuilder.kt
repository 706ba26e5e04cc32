/*
 * Collects the elements of a class descriptor in four parallel lists, where index i of every list
 * describes element i, plus a set of names used to reject duplicates. addDefaultElement adds an
 * element with no annotations that is not optional.
 */
package unnamed

class ClassSerialDescriptorBuilder(
    val serialName: String,
) {
    val elementNames: ArrayList<String> = ArrayList()
    val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    val elementOptionality: ArrayList<Boolean> = ArrayList()
    var annotations: List<Annotation> = emptyList<Annotation>()

    fun addElement(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation>,
        optional: Boolean,
    ) {
        // HashSet.add returns false for a name already present, so a duplicate throws before any
        // list changes, and the four lists stay the same length.
        if (!elementNameSet.add(elementName)) {
            throw IllegalArgumentException("Element with name '$elementName' is already registered in $serialName")

        }
        elementNames += elementName
        elementDescriptors += descriptor
        elementAnnotations += annotations
        elementOptionality += optional
    }

    companion object {
        @JvmStatic
        fun addDefaultElement(builder: ClassSerialDescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
            builder.addElement(elementName, descriptor, emptyList<Annotation>(), false)
        }
    }
}
