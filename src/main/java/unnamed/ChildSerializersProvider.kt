/*
 * Serializer that also exposes the serializers of its child elements.
 */
package unnamed

interface ChildSerializersProvider<T> : KSerializer<T> {
    fun childSerializers(): Array<KSerializer<*>>
}
