/*
 * Declares how a decoder reads the elements of one structure. Each typed read takes a descriptor
 * and an element index and returns one value. decodeElementIndex, decodeCollectionSize and
 * decodeSequentially answer questions about the structure itself.
 */
package unnamed

public interface CompositeDecoder {

    public fun getSerializersModule(): ComponentFactory

    public fun endStructure(descriptor: AnnotatedDescriptor)

    public fun decodeBooleanElement(descriptor: AnnotatedDescriptor, index: Int): Boolean

    public fun decodeByteElement(descriptor: AnnotatedDescriptor, index: Int): Byte


    public fun decodeShortElement(descriptor: AnnotatedDescriptor, index: Int): Short


    public fun decodeIntElement(descriptor: AnnotatedDescriptor, index: Int): Int


    public fun decodeLongElement(descriptor: AnnotatedDescriptor, index: Int): Long


    public fun decodeFloatElement(descriptor: AnnotatedDescriptor, index: Int): Float


    public fun decodeDoubleElement(descriptor: AnnotatedDescriptor, index: Int): Double


    public fun decodeCharElement(descriptor: AnnotatedDescriptor, index: Int): Char


    public fun decodeStringElement(descriptor: AnnotatedDescriptor, index: Int): String

    public fun decodeElementIndex(descriptor: AnnotatedDescriptor): Int


    /**
     * The result type follows the deserializer's T, and previousValue is passed through alongside
     * it.
     */
    public fun <T> decodeSerializableElement(
        descriptor: AnnotatedDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T>,
        previousValue: T?
    ): T

    /**
     * Unlike decodeSerializableElement, both the strategy and the result may be null here.
     */
    public fun <T : Any> decodeNullableSerializableElement(
        descriptor: AnnotatedDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T?>,
        previousValue: T?
    ): T?

    public fun decodeInlineElement(descriptor: AnnotatedDescriptor, index: Int): Decoder

    public fun decodeCollectionSize(descriptor: AnnotatedDescriptor): Int

    public fun decodeSequentially(): Boolean


    /**
     * The empty companion gives extension members a CompositeDecoder.Companion receiver.
     */
    public companion object
}
