/*
 * Builds the descriptor for a polymorphic serializer, of POLYMORPHIC kind with no type parameters
 * and contents set by PolymorphicDescriptorBuilder, then attaches the owner's context.
 */
package unnamed

class PolymorphicSerializerFactory(private val owner: PolymorphicSerializerHolder) : Function0<Any?> {
    override fun invoke(): Any? {
        val descriptor = SerialDescriptorBuilders.buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            SerialKinds.POLYMORPHIC,
            emptyArray(),
            PolymorphicDescriptorBuilder(owner)
        )
        return ContextAwareDescriptor(descriptor, owner.context)
    }
}
