/*
 * Returns the child serializers of the descriptor's origin, or an empty serializer array when
 * origin is null.
 */
package unnamed

class OptionalSourceInvoker(private val owner: GeneratedSerialDescriptor) : () -> Any? {
    override fun invoke(): Any? {
        val origin = owner.origin
        return if (origin != null) origin.childSerializers() else EMPTY_SERIALIZER_ARRAY
    }
}
