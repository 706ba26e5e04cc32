/*
 * Converts Segmentation values to and from a structured encoding of six ordered elements: a
 * string, four ints and a nullable double. One static descriptor, built once in the static block,
 * is shared by every method, and the element indices 0 to 5 used in serialize and deserialize must
 * follow its order. Deserializing records which elements were read in a bit mask that goes to the
 * Segmentation constructor, and serializing may leave out the last element when it is null.
 */
package unnamed;

public final class SegmentationSerializer implements StructSerializer {
    public static final SegmentationSerializer INSTANCE = new SegmentationSerializer();

    private static final StructDescriptor descriptor;

    static {
        // The order of these calls fixes indices 0 to 5; coverage alone is added with true, and it
        // is the one element serialize may skip.
        DescriptorBuilder builder = new DescriptorBuilder("app.salo.domain.rooms.RoomWire.Segmentation", INSTANCE, 6);
        builder.addElement("maskUrl", false);
        builder.addElement("left", false);
        builder.addElement("top", false);
        builder.addElement("right", false);
        builder.addElement("bottom", false);
        builder.addElement("coverage", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Same order as the descriptor: a string, four ints, then a nullable double for coverage.
        ValueSerializer coverageSerializer = NullableSerializers.nullable(DoubleValueSerializer.INSTANCE);
        return new ValueSerializer[] { StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, coverageSerializer };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = SegmentationSerializer.descriptor;
        StructDecoder beginStructure = decoder.beginStructure(descriptor);
        String maskUrl;
        Double coverage;
        int left;
        int top;
        int right;
        int bottom;
        int presentMask;
        // A sequential decoder delivers every element in descriptor order, so all six are read
        // directly and the mask becomes 63, the low six bits set.
        if (beginStructure.decodeSequentially()) {
            maskUrl = beginStructure.decodeStringElement(descriptor, 0);
            left = beginStructure.decodeIntElement(descriptor, 1);
            top = beginStructure.decodeIntElement(descriptor, 2);
            right = beginStructure.decodeIntElement(descriptor, 3);
            bottom = beginStructure.decodeIntElement(descriptor, 4);
            coverage = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 5, DoubleValueSerializer.INSTANCE, null);
            presentMask = 63;
        } else {
            // Otherwise elements arrive by index in any order, and each one read sets its bit,
            // from 0x1 for maskUrl to 0x20 for coverage. Absent ones keep these zero or null
            // defaults; for example, input with only maskUrl and top gives mask 0x1 | 0x4 = 5.
            boolean reading = true;
            left = 0;
            top = 0;
            right = 0;
            bottom = 0;
            presentMask = 0;
            maskUrl = null;
            coverage = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // Index -1 means no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        maskUrl = beginStructure.decodeStringElement(descriptor, 0);
                        presentMask |= 0x1;
                        break;
                    case 1:
                        left = beginStructure.decodeIntElement(descriptor, 1);
                        presentMask |= 0x2;
                        break;
                    case 2:
                        top = beginStructure.decodeIntElement(descriptor, 2);
                        presentMask |= 0x4;
                        break;
                    case 3:
                        right = beginStructure.decodeIntElement(descriptor, 3);
                        presentMask |= 0x8;
                        break;
                    case 4:
                        bottom = beginStructure.decodeIntElement(descriptor, 4);
                        presentMask |= 0x10;
                        break;
                    case 5:
                        // The coverage read so far is passed in as the previous value for this
                        // element.
                        coverage = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 5, DoubleValueSerializer.INSTANCE, coverage);
                        presentMask |= 0x20;
                        break;
                    default:
                        // An index outside 0 to 5 is reported through DecodingErrors, and null is
                        // returned if that call comes back.
                        DecodingErrors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new Segmentation(presentMask, maskUrl, left, top, right, bottom, coverage);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        Segmentation segmentation = (Segmentation) o;
        StructDescriptor descriptor = SegmentationSerializer.descriptor;
        StructEncoder beginStructure = encoder.beginStructure(descriptor);
        String maskUrl = segmentation.maskUrl;
        Double coverage = segmentation.coverage;
        beginStructure.encodeStringElement(descriptor, 0, maskUrl);
        beginStructure.encodeIntElement(descriptor, 1, segmentation.left);
        beginStructure.encodeIntElement(descriptor, 2, segmentation.top);
        beginStructure.encodeIntElement(descriptor, 3, segmentation.right);
        beginStructure.encodeIntElement(descriptor, 4, segmentation.bottom);
        // Coverage is written when it is non-null or when the encoder asks for default values;
        // otherwise a null coverage is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || coverage != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, DoubleValueSerializer.INSTANCE, coverage);
        }
        beginStructure.endStructure(descriptor);
    }
}
