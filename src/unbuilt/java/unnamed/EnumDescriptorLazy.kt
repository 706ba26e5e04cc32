/*
 * Returns the owner's descriptor if it has one; otherwise builds a new one that lists each of
 * owner.values by name, in order.
 */
package unnamed

class EnumDescriptorLazy(
    val owner: EnumValueSerializer,
    val serialName: String
) : Function0<AnnotatedDescriptor> {

    override fun invoke(): AnnotatedDescriptor {
        return owner.descriptor ?: GeneratedSerialDescriptor(
            serialName,
            owner.values.size
        ).apply {
            for (cv in owner.values) {
                addElement(cv.name, false)
            }
        }
    }
}
