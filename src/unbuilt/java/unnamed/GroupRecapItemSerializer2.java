/*
 * Reads and writes GroupRecapItem through kotlinx-style encoder and decoder interfaces, using one
 * shared descriptor of eight named elements built in the static block. Element indices 0 to 7 tie
 * together the descriptor, childSerializers, deserialize and serialize, so all four must keep the
 * same order. deserialize supports both sequential decoding and index-driven decoding. In the
 * index-driven mode it tracks the elements it has seen in a bitmask that goes to the
 * GroupRecapItem constructor. serialize writes the six required elements unconditionally and skips
 * the two optional ones when they hold their default values.
 */
package unnamed;

public final class GroupRecapItemSerializer2 implements GeneratedSerializer {
    /**
     * Single shared instance, created before the descriptor because the descriptor takes it as its
     * serializer.
     */
    public static final GroupRecapItemSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroupRecapItemSerializer2 groupRecapItemSerializer2 = new GroupRecapItemSerializer2();
        INSTANCE = groupRecapItemSerializer2;
        // The descriptor has 8 elements and the order of addElement calls defines indices 0 to 7;
        // only outline_color and segmentation_style are marked optional (true).
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.domain.group.recap.GroupRecapItem", groupRecapItemSerializer2, 8);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("content", false);
        generatedSerialDescriptor.addElement("start", false);
        generatedSerialDescriptor.addElement("end", false);
        generatedSerialDescriptor.addElement("rotation", false);
        generatedSerialDescriptor.addElement("z_index", false);
        generatedSerialDescriptor.addElement("outline_color", true);
        generatedSerialDescriptor.addElement("segmentation_style", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Positions 1 (content) and 7 (segmentation_style) come from lazy serializers held by
        // GroupRecapItem; the others are fixed instances.
        LazySerializer[] lazySerializerArr = GroupRecapItem.childSerializers;
        // outline_color is wrapped as a nullable Int, matching the nullable encode and decode
        // calls at index 6.
        return new KSerializer[]{GroupRecapItemIdSerializer.INSTANCE, (KSerializer) lazySerializerArr[1].getValue(), TimestampSerializer.INSTANCE, TimestampSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BuiltinSerializers.nullable(IntSerializer.INSTANCE), (KSerializer) lazySerializerArr[7].getValue()};
    }

    @Override // unnamed.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Point3 point3;
        SegmentationStyle segmentationStyle;
        Integer num;
        GroupRecapItemId groupRecapItemId;
        Point3 point32;
        Settings4 settings4;
        int i;
        float f;
        float f2;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = GroupRecapItem.childSerializers;
        // In sequential mode the decoder supplies every element in index order, so each is read
        // exactly once and no index loop is needed.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            GroupRecapItemId groupRecapItemId2 = (GroupRecapItemId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, GroupRecapItemIdSerializer.INSTANCE, null);
            Settings4 settings42 = (Settings4) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), null);
            TimestampSerializer timestampSerializer = TimestampSerializer.INSTANCE;
            Point3 point34 = (Point3) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, timestampSerializer, null);
            point32 = (Point3) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, timestampSerializer, null);
            float fDecodeFloatElement = compositeDecoderBeginStructure.decodeFloatElement(serialDescriptor, 4);
            float fDecodeFloatElement2 = compositeDecoderBeginStructure.decodeFloatElement(serialDescriptor, 5);
            Integer num2 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
            segmentationStyle = (SegmentationStyle) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializerArr[7].getValue(), null);
            groupRecapItemId = groupRecapItemId2;
            f = fDecodeFloatElement2;
            // 255 sets bits 0 to 7, marking all eight elements as present.
            i = 255;
            f2 = fDecodeFloatElement;
            num = num2;
            settings4 = settings42;
            point3 = point34;
        } else {
            // Start values for index-driven decoding; they stay in place for any element the input
            // omits.
            float fDecodeFloatElement3 = 0.0f;
            SegmentationStyle segmentationStyle2 = null;
            point3 = null;
            int i2 = 0;
            Integer num3 = null;
            GroupRecapItemId groupRecapItemId3 = null;
            Point3 point35 = null;
            Settings4 settings43 = null;
            boolean z = true;
            float fDecodeFloatElement4 = 0.0f;
            while (z) {
                // -1 means the structure has no more elements and ends the loop.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The value already decoded is passed back, so a repeated key is decoded
                        // with the earlier result as its previous value.
                        groupRecapItemId3 = (GroupRecapItemId) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, GroupRecapItemIdSerializer.INSTANCE, groupRecapItemId3);
                        // Bit k records that element k was read; for example, input holding only
                        // the six required elements gives 1+2+4+8+16+32 = 63.
                        i2 |= 1;
                        break;
                    case 1:
                        settings43 = (Settings4) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), settings43);
                        i2 |= 2;
                        break;
                    case 2:
                        point3 = (Point3) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, TimestampSerializer.INSTANCE, point3);
                        i2 |= 4;
                        break;
                    case 3:
                        point35 = (Point3) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, TimestampSerializer.INSTANCE, point35);
                        i2 |= 8;
                        break;
                    case 4:
                        fDecodeFloatElement4 = compositeDecoderBeginStructure.decodeFloatElement(serialDescriptor, 4);
                        i2 |= 16;
                        break;
                    case 5:
                        fDecodeFloatElement3 = compositeDecoderBeginStructure.decodeFloatElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        num3 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num3);
                        i2 |= 64;
                        break;
                    case 7:
                        segmentationStyle2 = (SegmentationStyle) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializerArr[7].getValue(), segmentationStyle2);
                        i2 |= 128;
                        break;
                    default:
                        // Any index above 7 goes to throwUnknownField.
                        TypeFactory.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
            segmentationStyle = segmentationStyle2;
            num = num3;
            groupRecapItemId = groupRecapItemId3;
            point32 = point35;
            settings4 = settings43;
            i = i2;
            f = fDecodeFloatElement3;
            f2 = fDecodeFloatElement4;
        }
        // Ends the structure only after every element has been read, in both modes.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Order matters: f2 holds element 4 (rotation) and f holds element 5 (z_index), so
        // swapping them would exchange the two floats.
        return new GroupRecapItem(i, groupRecapItemId, settings4, point3, point32, f2, f, num, segmentationStyle);
    }

    @Override // unnamed.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Casts the untyped argument and null-checks both encoder and item before writing.
        GroupRecapItem groupRecapItem = (GroupRecapItem) obj;
        encoder.getClass();
        groupRecapItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = GroupRecapItem.childSerializers;
        GroupRecapItemIdSerializer groupRecapItemIdSerializer = GroupRecapItemIdSerializer.INSTANCE;
        GroupRecapItemId groupRecapItemId = groupRecapItem.id;
        SegmentationStyle segmentationStyle = groupRecapItem.segmentationStyle;
        Integer num = groupRecapItem.outlineColor;
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, groupRecapItemIdSerializer, groupRecapItemId);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializerArr[1].getValue(), groupRecapItem.content);
        TimestampSerializer timestampSerializer = TimestampSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, timestampSerializer, groupRecapItem.start);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, timestampSerializer, groupRecapItem.end);
        compositeEncoderBeginStructure.encodeFloatElement(serialDescriptor, 4, groupRecapItem.rotation);
        compositeEncoderBeginStructure.encodeFloatElement(serialDescriptor, 5, groupRecapItem.zIndex);
        // outline_color is written when non-null or when the format asks for defaults; a null
        // value is otherwise omitted.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || num != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num);
        }
        // segmentation_style is omitted when it equals REGULAR, unless the format asks for
        // defaults to be encoded.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || segmentationStyle != SegmentationStyle.REGULAR) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazySerializerArr[7].getValue(), segmentationStyle);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
