/*
 * Builds an enum serializer whose descriptor has one element per enum constant, named from names
 * by index or else by the constant's own name, with that entry's annotations attached after each
 * element is added.
 */
@file:JvmName("EnumDescriptors")

package unnamed

fun <T : Enum<T>> buildEnumDescriptor(
    serialName: String, values: Array<out T>,
    names: Array<out String>,
    entryAnnotations: Array<out Array<out Annotation>?>
): EnumSerializer<T> {
    return EnumSerializer(serialName, values, GeneratedSerialDescriptor(serialName, values.size).apply {
        for ((i, e) in values.withIndex()) {
            this.addElement(names.getOrNull(i) ?: e.name, false)
            // A null or absent annotation array leaves that element without annotations.
            entryAnnotations.getOrNull(i)?.forEach { annotation ->
                // attach the annotation to the element just added
                val elementAnnotations = this.elementAnnotations[position]
                    ?: ArrayList<Annotation>(1).also { list ->
                        this.elementAnnotations[position] = list
                    }
                elementAnnotations.add(annotation)
            }
        }
    })
}
