/*
 * Serializes a LongRange as a two-element list of longs, first and then last, through a list
 * serializer of LongSerializer. Its descriptor is named "LongRange" and has no element
 * descriptors.
 */
package unnamed;

import java.util.List;

public final class LongRangeSerializer implements KSerializer {
    public static final LongRangeSerializer INSTANCE = new LongRangeSerializer();
    public static final SerialDescriptorImpl descriptor = Descriptors.descriptorOf("LongRange", new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        BuiltinSerializers.serializer(LongCompanionObject.INSTANCE);
        LongSerializer elementSerializer = LongSerializer.INSTANCE;
        List list = (List) decoder.decodeSerializableValue(new ElementListSerializer(elementSerializer, (byte) 0));
        // The decoded list must hold at least two numbers. Index 0 becomes first and index 1
        // becomes last, so [3, 9] gives the range 3..9. Any extra entries are ignored.
        return new LongRange(((Number) list.get(0)).longValue(), ((Number) list.get(1)).longValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LongProgression progression = (LongRange) obj;
        // Only the endpoints are written, so a range of 3..9 is encoded as [3, 9] and decodes back
        // to the same range.
        List list = ArrayUtils2.listOf(new Long[]{Long.valueOf(progression.first), Long.valueOf(progression.last)});
        BuiltinSerializers.serializer(LongCompanionObject.INSTANCE);
        LongSerializer elementSerializer = LongSerializer.INSTANCE;
        encoder.encodeSerializableValue(new ElementListSerializer(elementSerializer, (byte) 0), list);
    }
}
