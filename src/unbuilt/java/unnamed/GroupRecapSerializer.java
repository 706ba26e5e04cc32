/*
 * Converts ListItem objects to and from a 14-element structure through the kotlinx.serialization
 * encoder and decoder API. A static descriptor fixes each element's name and index and flags which
 * ones are optional. childSerializers returns the element serializers in that same index order,
 * taking those at indexes 3, 4, 5 and 11 from ListItem's lazy $childSerializers table. deserialize
 * reads elements either in fixed order or by index in a loop, recording each one it gets in a
 * bitmask passed to ListItem's constructor. serialize writes elements by index and leaves out
 * optional ones still at null or false unless the format asks for defaults.
 */
package unnamed;

import java.util.List;

public final class GroupRecapSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor below is built with it as its owning serializer.
     */
    public static final GroupRecapSerializer INSTANCE = new GroupRecapSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 14 must equal the number of addElement calls. A true second argument marks an
        // element that may be missing from input, here content_data, preview_hash, deleted and
        // order_index.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.domain.group.recap.GroupRecap", INSTANCE, 14);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("author_id", false);
        generatedSerialDescriptor.addElement("title", false);
        generatedSerialDescriptor.addElement("type", false);
        generatedSerialDescriptor.addElement("background", false);
        generatedSerialDescriptor.addElement("content_data", true);
        generatedSerialDescriptor.addElement("preview_hash", true);
        generatedSerialDescriptor.addElement("preview_url", false);
        generatedSerialDescriptor.addElement("can_forward_to_group", false);
        generatedSerialDescriptor.addElement("is_raw", false);
        generatedSerialDescriptor.addElement("deleted", true);
        generatedSerialDescriptor.addElement("items", false);
        generatedSerialDescriptor.addElement("creation_timestamp_ms", false);
        generatedSerialDescriptor.addElement("order_index", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] $childSerializers = ListItem.$childSerializers;
        // Entries must line up with descriptor indexes 0 to 13. Index 1 carries the author id
        // wrapped as ItemId, and nullable(...) wrappers mark elements that may hold null.
        KSerializer[] array = {ItemDataSerializer.INSTANCE, BuiltinSerializers.nullable(UserIdSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer) $childSerializers[3].getValue(), BuiltinSerializers.nullable((KSerializer) $childSerializers[4].getValue()), BuiltinSerializers.nullable((KSerializer) $childSerializers[5].getValue()), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[11].getValue(), LongSerializer.INSTANCE, BuiltinSerializers.nullable(LongSerializer.INSTANCE)};
        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException at once when decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazySerializer[] $childSerializers = ListItem.$childSerializers;
        // True when the format guarantees that every element arrives once, in index order, so no
        // index lookup is needed.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        // Bit n of the mask marks element n as present
        int mask = 0;
        Long orderIndex = null;
        String authorId;
        List items;
        String title;
        boolean deleted;
        boolean isRaw;
        String previewUrl;
        String previewHash;
        boolean canForwardToGroup;
        ProfileTag type;
        ProfileAvatar contentData;
        ProfileStatus background;
        long creationTimestampMs;
        ItemData id;
        if (decodeSequentially) {
            id = (ItemData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ItemDataSerializer.INSTANCE, null);
            // The author id travels as an ItemId but is kept as its plain string value, or null
            // when absent.
            ItemId itemId = (ItemId) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, UserIdSerializer.INSTANCE, null);
            if (itemId != null) {
                authorId = itemId.value;
            } else {
                authorId = null;
            }
            title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            type = (ProfileTag) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), null);
            background = (ProfileStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), null);
            contentData = (ProfileAvatar) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) $childSerializers[5].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            previewHash = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            previewUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            canForwardToGroup = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
            isRaw = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
            deleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
            items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, (DeserializationStrategy) $childSerializers[11].getValue(), null);
            creationTimestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 12);
            orderIndex = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, null);
            // 16383 is 2^14 - 1, which sets all 14 bits because every element was read in this
            // branch.
            mask = 16383;
        } else {
            // These are placeholders for elements that never arrive. The mask records which of
            // them were actually read.
            boolean decoding = true;
            deleted = false;
            isRaw = false;
            canForwardToGroup = false;
            items = null;
            authorId = null;
            previewUrl = null;
            id = null;
            title = null;
            type = null;
            background = null;
            creationTimestampMs = 0L;
            previewHash = null;
            contentData = null;
            while (decoding) {
                // The loop ends on -1, the decoder's end-of-structure signal. Other values name
                // the element that comes next.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The current value is passed as the previous value, so a format that sees
                        // the same element twice can merge it. Example: if only id and title
                        // arrive, mask ends as 1 | 4 = 5.
                        id = (ItemData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ItemDataSerializer.INSTANCE, id);
                        mask |= 1;
                        continue;
                    case 1: {
                        // An author id already held is wrapped back into an ItemId so it can serve
                        // as the previous value.
                        ItemId itemId = (ItemId) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, UserIdSerializer.INSTANCE, authorId != null ? new ItemId(authorId) : null);
                        authorId = itemId != null ? itemId.value : null;
                        mask |= 2;
                        continue;
                    }
                    case 2:
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        type = (ProfileTag) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) $childSerializers[3].getValue(), type);
                        mask |= 8;
                        continue;
                    case 4:
                        background = (ProfileStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) $childSerializers[4].getValue(), background);
                        mask |= 16;
                        continue;
                    case 5:
                        contentData = (ProfileAvatar) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) $childSerializers[5].getValue(), contentData);
                        mask |= 32;
                        continue;
                    case 6:
                        previewHash = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, previewHash);
                        mask |= 64;
                        continue;
                    case 7:
                        previewUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, previewUrl);
                        mask |= 128;
                        continue;
                    case 8:
                        canForwardToGroup = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        isRaw = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                        mask |= 512;
                        continue;
                    case 10:
                        deleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                        mask |= 1024;
                        continue;
                    case 11:
                        items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, (DeserializationStrategy) $childSerializers[11].getValue(), items);
                        mask |= 2048;
                        continue;
                    case 12:
                        creationTimestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 12);
                        mask |= 4096;
                        continue;
                    case 13:
                        orderIndex = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, orderIndex);
                        mask |= 8192;
                        continue;
                    default:
                        // Any index outside 0 to 13 is reported through throwUnknownField instead
                        // of being skipped.
                        TypeFactory.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure after all elements have been consumed and before the object is
        // built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes first, so the constructor gets the presence bits along with the values.
        return new ListItem(mask, id, authorId, title, type, background, contentData, previewHash, previewUrl, canForwardToGroup, isRaw, deleted, items, creationTimestampMs, orderIndex);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for anything that is not a ListItem, and the getClass
        // calls reject null encoder or value.
        ListItem listItem = (ListItem) value;
        encoder.getClass();
        listItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazySerializer[] $childSerializers = ListItem.$childSerializers;
        Long orderIndex = listItem.orderIndex;
        boolean deleted = listItem.deleted;
        String previewHash = listItem.previewHash;
        ProfileAvatar contentData = listItem.contentData;
        // Elements are written in descriptor index order, matching the order in which the
        // sequential decode path reads them.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ItemDataSerializer.INSTANCE, listItem.id);
        String authorId = listItem.authorId;
        // A null author id is encoded as a null element rather than as an empty ItemId.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, UserIdSerializer.INSTANCE, authorId != null ? new ItemId(authorId) : null);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, listItem.title);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) $childSerializers[3].getValue(), listItem.type);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) $childSerializers[4].getValue(), listItem.background);
        // The optional content_data element is written only when it is non-null or the format
        // wants default values encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || contentData != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) $childSerializers[5].getValue(), contentData);
        }
        // The same rule applies to preview_hash: it is skipped when null unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || previewHash != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, previewHash);
        }
        // preview_url is not optional, so it is always written, even when null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, listItem.previewUrl);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 8, listItem.canForwardToGroup);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, listItem.isRaw);
        // Example: when deleted is false and shouldEncodeElementDefault returns false, element 10
        // is left out entirely.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || deleted) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 10, deleted);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 11, (SerializationStrategy) $childSerializers[11].getValue(), listItem.items);
        compositeEncoder.encodeLongElement(serialDescriptor, 12, listItem.creationTimestampMs);
        // order_index is written only when set, or when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || orderIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, orderIndex);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
