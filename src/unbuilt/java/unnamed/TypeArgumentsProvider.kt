/*
 * Returns the first type's classifier, and an empty list throws IndexOutOfBoundsException.
 */
package unnamed

class TypeArgumentsProvider(
    val types: List<TypeReference>
) : Function0<Any?> {
    override fun invoke(): Any? {
        SerializerCaches.cache
        return types[0].classifier()
    }
}
