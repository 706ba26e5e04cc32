/*
 * Reads structured values by turning each element position into a Tag and passing it to the
 * decodeTaggedX hooks, which throw unless a subclass overrides them. Reads that carry a descriptor
 * and index build the tag and call the hook directly. Reads without a position pop the last tag
 * from the shared tags stack. Nullable and nested elements push their tag first, so the
 * deserializer's own primitive read pops it, and valueConsumed records whether that happened so
 * leftover tags are removed afterwards.
 */
package unnamed

abstract class TaggedDecoder<Tag> : Decoder, CompositeDecoder {
    /**
     * Stack of pending tags. The top is what the next positionless decodeX call reads, and an
     * empty stack makes decodeNotNullMark report null.
     */
    val tags = ArrayList<Tag>()

    // tag op: Creates the tag for element `index` of `desc`
    abstract fun decodeTag(desc: SerialDescriptor, index: Int): Tag

    // tag op: Removes and returns the last tag in `tags`
    fun popTag(): Tag = tags.removeAt(tags.lastIndex).also { valueConsumed = true }

    /**
     * This is an empty module, so contextual or polymorphic serializer lookups find nothing
     * registered.
     */
    override val serializersModule: SerializersModule
        get() = EmptySerializersModule

    /**
     * There is nothing to close, because beginStructure returns this and tag cleanup happens in
     * the element methods.
     */
    override fun endStructure(descriptor: SerialDescriptor) {}

    // Typed values can only be decoded where a subclass overrides these
    fun throwUntypedValueError(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")
    open fun decodeTaggedBoolean(tag: Tag): Boolean = throwUntypedValueError()
    open fun decodeTaggedByte(tag: Tag): Byte = throwUntypedValueError()
    open fun decodeTaggedShort(tag: Tag): Short = throwUntypedValueError()
    open fun decodeTaggedInt(tag: Tag): Int = throwUntypedValueError()
    open fun decodeTaggedLong(tag: Tag): Long = throwUntypedValueError()
    open fun decodeTaggedFloat(tag: Tag): Float = throwUntypedValueError()
    open fun decodeTaggedDouble(tag: Tag): Double = throwUntypedValueError()
    open fun decodeTaggedChar(tag: Tag): Char = throwUntypedValueError()
    open fun decodeTaggedString(tag: Tag): String = throwUntypedValueError()
    open fun decodeTaggedEnum(tag: Tag, enumDescriptor: SerialDescriptor): Int = throwUntypedValueError()
    /**
     * Pushes the tag back and returns this, so the inline value's inner primitive read pops the
     * same tag.
     */
    open fun decodeTaggedInlineElement(tag: Tag, inlineDescriptor: SerialDescriptor): Decoder {
        tags.add(tag)
        return this
    }
    /**
     * The default treats every tag as present, so nullable elements are read as non-null unless a
     * subclass overrides this.
     */
    open fun hasTaggedValue(tag: Tag): Boolean = true

    /**
     * A size of -1 means the size is unknown, and sequential reading is ruled out, so
     * deserializers loop over decodeElementIndex, which subclasses supply.
     */
    final override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = -1
    final override fun decodeSequentially(): Boolean = false
    final override fun decodeNull(): Nothing? = null
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = decodeTaggedInlineElement(popTag(), descriptor)
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeTaggedBoolean(decodeTag(descriptor, index) as Tag)
    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeTaggedByte(decodeTag(descriptor, index) as Tag)
    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeTaggedShort(decodeTag(descriptor, index) as Tag)
    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeTaggedInt(decodeTag(descriptor, index) as Tag)
    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long  = decodeTaggedLong(decodeTag(descriptor, index) as Tag)
    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeTaggedFloat(decodeTag(descriptor, index) as Tag)
    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeTaggedDouble(decodeTag(descriptor, index) as Tag)
    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeTaggedChar(decodeTag(descriptor, index) as Tag)
    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeTaggedString(decodeTag(descriptor, index) as Tag)

    override fun decodeNotNullMark(): Boolean {
        val currentTagOrNull = tags.lastOrNull() ?: return false
        return hasTaggedValue(currentTagOrNull)
    }

    final override fun decodeBoolean(): Boolean = decodeTaggedBoolean(popTag())
    final override fun decodeByte(): Byte = decodeTaggedByte(popTag())
    final override fun decodeShort(): Short = decodeTaggedShort(popTag())
    final override fun decodeInt(): Int = decodeTaggedInt(popTag())
    final override fun decodeLong(): Long = decodeTaggedLong(popTag())
    final override fun decodeFloat(): Float = decodeTaggedFloat(popTag())
    final override fun decodeDouble(): Double = decodeTaggedDouble(popTag())
    final override fun decodeChar(): Char = decodeTaggedChar(popTag())
    final override fun decodeString(): String = decodeTaggedString(popTag())
    final override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeTaggedEnum(popTag(), enumDescriptor)
    /**
     * Passes the element's own descriptor, not the parent's, to the inline hook.
     */
    final override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeTaggedInlineElement(decodeTag(descriptor, index) as Tag, descriptor.getElementDescriptor(index))

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)
    final override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // Example for a String? element with tag T: T is pushed. If hasTaggedValue(T) holds, the
        // String deserializer calls decodeString, which pops T and sets valueConsumed. Otherwise
        // decodeNull returns null, T stays on the stack, and the check below pops it.
        tags.add(decodeTag(descriptor, index) as Tag)
        val decodeNullableSerializable = {
            if (decodeNotNullMark()) decodeSerializableValue(deserializer) else decodeNull()
        }
        val res =  decodeNullableSerializable.invoke()
        if (!valueConsumed) popTag()
        // Cleared so the next element starts fresh, because any popTag during a nested read also
        // sets it.
        valueConsumed = false
        return res
    }

    final override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // For a nested class element, beginStructure returns this and its fields use
        // decodeXElement, which never touches the stack. The pushed tag therefore stays unconsumed
        // and is popped below.
        tags.add(decodeTag(descriptor, index) as Tag)
        val decodeSerializable = { decodeSerializableValue(deserializer) }
        val res = decodeSerializable.invoke()
        if (!valueConsumed) popTag() // cleanup tags if value wasn't consumed
        valueConsumed = false
        return res
    }

    /**
     * Set by every popTag and cleared after each serializable element. It decides whether that
     * element's pushed tag still needs popping.
     */
    var valueConsumed = false
}
