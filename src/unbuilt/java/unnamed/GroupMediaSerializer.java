/*
 * Converts GroupMedia objects to and from an eleven-element structured form through a composite
 * encoder and decoder, using one fixed descriptor that maps each element name to an index.
 * serialize writes elements 0 to 10 in order. deserialize either reads them in that same order,
 * when the decoder allows sequential reading, or loops over whichever indices the decoder reports,
 * setting one mask bit per index seen. Elements 2, 9 and 10 use serializers from
 * GroupMedia.lazySerializers at the same index. The author id travels wrapped in an ItemId but is
 * held as a plain String.
 */
package unnamed;

import java.util.List;

public final class GroupMediaSerializer implements GeneratedSerializer {
    /**
     * The static initializer passes this instance to the descriptor, and it is assigned before
     * that block runs because static fields initialize in textual order.
     */
    public static final GroupMediaSerializer INSTANCE = new GroupMediaSerializer();
    /**
     * Assigned once in the static block; its element order fixes the indices 0 to 10 used by every
     * encode and decode call below.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] lazySerializers = GroupMedia.lazySerializers;
        // Array positions must match descriptor indices. The nullable wrappers sit at 1, 3, 4 and
        // 8, the elements that may hold null.
        return new KSerializer[]{GroupMediaIdSerializer.INSTANCE, BuiltinSerializers.nullable(UserIdSerializer.INSTANCE), (KSerializer) lazySerializers[2].getValue(), BuiltinSerializers.nullable(BooleanValueSerializer.INSTANCE), BuiltinSerializers.nullable(CaptionSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializers.nullable(LongSerializer.INSTANCE), (KSerializer) lazySerializers[9].getValue(), (KSerializer) lazySerializers[10].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException on a null decoder before any structure is opened.
        decoder.getClass();
        SerialDescriptor descriptor = GroupMediaSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazySerializer[] lazySerializers = GroupMedia.lazySerializers;
        // When true, the format supplies every element in descriptor order, so the index loop is
        // skipped.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // Defaults stay in place for any element the input omits; the mask records which elements
        // were actually read.
        GroupMediaId groupMediaId = null;
        CommentValue commentValue = null;
        SerializedValue serializedValue = null;
        String authorId = null;
        ListValue listValue = null;
        BooleanValue booleanValue = null;
        Long orderIndex = null;
        List list = null;
        boolean isDeleted = false;
        boolean isStreakRestore = false;
        long creationTimestampMs = 0;
        int mask = 0;
        if (decodeSequentially) {
            groupMediaId = (GroupMediaId) beginStructure.decodeSerializableElement(descriptor, 0, GroupMediaIdSerializer.INSTANCE, null);
            ItemId itemId = (ItemId) beginStructure.decodeNullableSerializableElement(descriptor, 1, UserIdSerializer.INSTANCE, null);
            // The ItemId read for index 1 is unwrapped to its String value, and null stays null.
            authorId = itemId != null ? itemId.value : null;
            commentValue = (CommentValue) beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
            booleanValue = (BooleanValue) beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanValueSerializer.INSTANCE, null);
            serializedValue = (SerializedValue) beginStructure.decodeNullableSerializableElement(descriptor, 4, CaptionSerializer.INSTANCE, null);
            isDeleted = beginStructure.decodeBooleanElement(descriptor, 5);
            isStreakRestore = beginStructure.decodeBooleanElement(descriptor, 6);
            creationTimestampMs = beginStructure.decodeLongElement(descriptor, 7);
            orderIndex = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, null);
            list = (List) beginStructure.decodeSerializableElement(descriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), null);
            listValue = (ListValue) beginStructure.decodeSerializableElement(descriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), null);
            // all 11 elements present
            mask = 2047;
        } else {
            boolean decoding = true;
            while (decoding) {
                // Yields the next element index present in the input, or -1 once the structure
                // ends.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Passing the current value as the previous one hands it to the element
                        // serializer if an index repeats. Each case sets bit 1 << index; for
                        // example, index 4 sets 16.
                        groupMediaId = (GroupMediaId) beginStructure.decodeSerializableElement(descriptor, 0, GroupMediaIdSerializer.INSTANCE, groupMediaId);
                        mask |= 1;
                        break;
                    case 1:
                        // The earlier author id is rewrapped in ItemId so the previous value has
                        // the same type the serializer returns.
                        ItemId itemId = (ItemId) beginStructure.decodeNullableSerializableElement(descriptor, 1, UserIdSerializer.INSTANCE, authorId != null ? new ItemId(authorId) : null);
                        authorId = itemId != null ? itemId.value : null;
                        mask |= 2;
                        break;
                    case 2:
                        commentValue = (CommentValue) beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), commentValue);
                        mask |= 4;
                        break;
                    case 3:
                        booleanValue = (BooleanValue) beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanValueSerializer.INSTANCE, booleanValue);
                        mask |= 8;
                        break;
                    case 4:
                        serializedValue = (SerializedValue) beginStructure.decodeNullableSerializableElement(descriptor, 4, CaptionSerializer.INSTANCE, serializedValue);
                        mask |= 16;
                        break;
                    case 5:
                        isDeleted = beginStructure.decodeBooleanElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        isStreakRestore = beginStructure.decodeBooleanElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        creationTimestampMs = beginStructure.decodeLongElement(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        orderIndex = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, orderIndex);
                        mask |= 256;
                        break;
                    case 9:
                        list = (List) beginStructure.decodeSerializableElement(descriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), list);
                        mask |= 512;
                        break;
                    case 10:
                        listValue = (ListValue) beginStructure.decodeSerializableElement(descriptor, 10, (DeserializationStrategy) lazySerializers[10].getValue(), listValue);
                        mask |= 1024;
                        break;
                    default:
                        // An index outside -1 to 10 goes to TypeFactory.throwUnknownField. If that
                        // call returns, null comes back without endStructure being called.
                        TypeFactory.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure opened by beginStructure once the last element has been read.
        beginStructure.endStructure(descriptor);
        // The mask is passed first, ahead of the eleven values. Input holding only indices 0, 2
        // and 7 gives mask 1 + 4 + 128 = 133.
        return new GroupMedia(mask, groupMediaId, authorId, commentValue, booleanValue, serializedValue, isDeleted, isStreakRestore, creationTimestampMs, orderIndex, list, listValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupMedia groupMedia = (GroupMedia) obj;
        // These calls throw NullPointerException on a null encoder or object; the cast above
        // already rejects a non-GroupMedia object with ClassCastException.
        encoder.getClass();
        groupMedia.getClass();
        SerialDescriptor descriptor = GroupMediaSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazySerializer[] lazySerializers = GroupMedia.lazySerializers;
        beginStructure.encodeSerializableElement(descriptor, 0, GroupMediaIdSerializer.INSTANCE, groupMedia.mediaId);
        UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
        String authorId = groupMedia.authorId;
        // A null authorId is written as a null element; otherwise it is wrapped in ItemId, the
        // same type deserialize unwraps at index 1.
        beginStructure.encodeNullableSerializableElement(descriptor, 1, userIdSerializer, authorId != null ? new ItemId(authorId) : null);
        // The serializer for content comes from the lazy array at index 2, the same one
        // deserialize reads with.
        beginStructure.encodeSerializableElement(descriptor, 2, (DataSerializer) lazySerializers[2].getValue(), groupMedia.content);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, BooleanValueSerializer.INSTANCE, groupMedia.location);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, CaptionSerializer.INSTANCE, groupMedia.caption);
        beginStructure.encodeBooleanElement(descriptor, 5, groupMedia.isDeleted);
        beginStructure.encodeBooleanElement(descriptor, 6, groupMedia.isStreakRestore);
        beginStructure.encodeLongElement(descriptor, 7, groupMedia.creationTimestampMs);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, groupMedia.orderIndex);
        // Indices 9 and 10 also take their serializers from the lazy array, matching the
        // childSerializers and deserialize positions.
        beginStructure.encodeSerializableElement(descriptor, 9, (DataSerializer) lazySerializers[9].getValue(), groupMedia.metadata);
        beginStructure.encodeSerializableElement(descriptor, 10, (DataSerializer) lazySerializers[10].getValue(), groupMedia.source);
        // Ends the structure after all eleven elements, so the encoder sees every index on each
        // call.
        beginStructure.endStructure(descriptor);
    }

    static {
        // The count 11 must equal the number of addElement calls. Each call takes the next index,
        // so the order below defines indices 0 to 10; the false flag marks no element as optional.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.domain.group.media.GroupMedia", INSTANCE, 11);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("authorId", false);
        generatedSerialDescriptor.addElement("content", false);
        generatedSerialDescriptor.addElement("location", false);
        generatedSerialDescriptor.addElement("caption", false);
        generatedSerialDescriptor.addElement("isDeleted", false);
        generatedSerialDescriptor.addElement("isStreakRestore", false);
        generatedSerialDescriptor.addElement("creationTimestampMs", false);
        generatedSerialDescriptor.addElement("orderIndex", false);
        generatedSerialDescriptor.addElement("metadata", false);
        generatedSerialDescriptor.addElement("source", false);
        // Published only after all eleven elements are added, so no reader sees a partial
        // descriptor.
        descriptor = generatedSerialDescriptor;
    }
}
