/*
 * Contract for writing values to an output one primitive at a time, with nested structures opened
 * through returned StructureEncoder instances.
 */
package unnamed

interface Encoder {
    val module: ComponentFactory
    fun encodeChar(char: Char)
    fun encodeShort(short: Short)
    fun encodeByte(byte: Byte)
    fun encodeInt(int: Int)
    fun encodeLong(long: Long)
    fun encodeFloat(value: Float)
    fun encodeDouble(value: Double)
    fun encodeBoolean(value: Boolean)
    fun encodeString(value: String)
    fun encodeEnum(descriptor: TypeDescriptor, index: Int)
    fun encodeInline(descriptor: TypeDescriptor): Encoder

    /**
     * The returned encoder writes the structure's elements, and beginChild also takes the element
     * index.
     */
    fun beginStructure(descriptor: TypeDescriptor): StructureEncoder
    fun beginChild(descriptor: TypeDescriptor, index: Int): StructureEncoder
    fun flush()
    fun<T> encodeSerializable(serializer: ValueSerializer<T>, value: T)


}
