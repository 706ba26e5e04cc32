/*
 * Serializes and deserializes FaceRequest values as an eight-element structure whose descriptor is
 * built once in the static block. serialize writes the elements in index order, deserialize reads
 * them either in one fixed pass or by element index, and childSerializers lists the same
 * per-element serializers. Element 0 uses StringSerializer2 and element 2 uses LongSerializer. The
 * others come from the lazy FaceRequest.serializers array at the matching index, so the array
 * positions and the descriptor indices must stay aligned.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class RemoteMediaPublisherDataSerializer implements GeneratedSerializer {
    /**
     * Element indices follow the addElement order below. Only creationTimestampMs, index 2, is
     * marked optional.
     */
    private static final SerialDescriptor descriptor;
    public static final RemoteMediaPublisherDataSerializer INSTANCE = new RemoteMediaPublisherDataSerializer();

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.data.group.publish.RemoteMediaPublisher.Data", INSTANCE, 8);
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("toPublish", false);
        generatedSerialDescriptor.addElement("creationTimestampMs", true);
        generatedSerialDescriptor.addElement("replyTo", false);
        generatedSerialDescriptor.addElement("groupIds", false);
        generatedSerialDescriptor.addElement("restoreStreakIds", false);
        generatedSerialDescriptor.addElement("localMedia", false);
        generatedSerialDescriptor.addElement("localReplies", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object data) {
        FaceRequest value = (FaceRequest) data;
        // Both getClass calls reject null arguments by throwing before anything is written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Indexed by element position. Slots 0 and 2 are never read here because those elements
        // use fixed serializers.
        LazySerializer[] lazySerializerArr = FaceRequest.serializers;
        StringSerializer2 stringSerializer2 = StringSerializer2.INSTANCE;
        GroupId groupId = value.id;
        Long l = value.creationTimestampMs;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, stringSerializer2, groupId);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (DataSerializer) lazySerializerArr[1].getValue(), value.toPublish);
        // The timestamp is skipped only when the encoder allows omitting defaults and the value is
        // null, so a null timestamp may be absent from the output, while a non-null one is always
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, l);
        }
        // replyTo goes through the nullable path even though its element is not optional, so a
        // null value is still written explicitly.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (DataSerializer) lazySerializerArr[3].getValue(), value.replyTo);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, (DataSerializer) lazySerializerArr[4].getValue(), value.groupIds);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, (DataSerializer) lazySerializerArr[5].getValue(), value.restoreStreakIds);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (DataSerializer) lazySerializerArr[6].getValue(), value.localMedia);
        beginStructure.encodeSerializableElement(serialDescriptor, 7, (DataSerializer) lazySerializerArr[7].getValue(), value.localReplies);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = FaceRequest.serializers;
        // When the decoder promises elements in declaration order, all eight are read in one pass
        // without consulting element indices.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        List localMedia = null;
        List localReplies;
        GroupId id;
        Long creationTimestampMs;
        int seenElements;
        Set restoreStreakIds;
        ReplyTarget replyTo;
        Set groupIds;
        List toPublish;
        if (decodeSequentially) {
            id = (GroupId) beginStructure.decodeSerializableElement(serialDescriptor, 0, StringSerializer2.INSTANCE, null);
            toPublish = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), null);
            creationTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, null);
            replyTo = (ReplyTarget) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializerArr[3].getValue(), null);
            groupIds = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializerArr[4].getValue(), null);
            restoreStreakIds = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializerArr[5].getValue(), null);
            localMedia = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializerArr[6].getValue(), null);
            localReplies = (List) beginStructure.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializerArr[7].getValue(), null);
            // Every element was read, so all eight presence bits are set: 0xFF, which is 255.
            seenElements = 255;
        } else {
            // Each decoded index sets bit 1 << index in seenElements. For example, input carrying
            // every field except creationTimestampMs gives 255 minus 4, which is 251.
            int decoding = 1;
            seenElements = 0;
            localReplies = null;
            groupIds = null;
            replyTo = null;
            restoreStreakIds = null;
            id = null;
            creationTimestampMs = null;
            toPublish = null;
            while (decoding != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // The decoder reports -1 when no elements remain, which ends the loop.
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        // The value decoded so far is passed back in, so a repeated index hands
                        // the decoder the earlier result rather than null.
                        id = (GroupId) beginStructure.decodeSerializableElement(serialDescriptor, 0, StringSerializer2.INSTANCE, id);
                        seenElements |= 1;
                        continue;
                    case 1:
                        toPublish = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializerArr[1].getValue(), toPublish);
                        seenElements |= 2;
                        continue;
                    case 2:
                        creationTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, creationTimestampMs);
                        seenElements |= 4;
                        continue;
                    case 3:
                        replyTo = (ReplyTarget) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializerArr[3].getValue(), replyTo);
                        seenElements |= 0x8;
                        continue;
                    case 4:
                        groupIds = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializerArr[4].getValue(), groupIds);
                        seenElements |= 0x10;
                        continue;
                    case 5:
                        restoreStreakIds = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializerArr[5].getValue(), restoreStreakIds);
                        seenElements |= 0x20;
                        continue;
                    case 6:
                        localMedia = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializerArr[6].getValue(), localMedia);
                        seenElements |= 0x40;
                        continue;
                    case 7:
                        localReplies = (List) beginStructure.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazySerializerArr[7].getValue(), localReplies);
                        seenElements |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7 is handed to DecodingErrors.unknownIndex; if
                        // that call returns, the method yields null instead of a FaceRequest.
                        DecodingErrors.unknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // Runs after either branch and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The presence mask is passed along with the values, so the constructor receives which
        // elements were actually read.
        return new FaceRequest(seenElements, id, toPublish, creationTimestampMs, replyTo, groupIds, restoreStreakIds, localMedia, localReplies);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LazySerializer[] lazySerializerArr = FaceRequest.serializers;
        // Elements 2 and 3 are wrapped as nullable, matching the nullable encode and decode calls
        // used for them.
        return new KSerializer[]{StringSerializer2.INSTANCE, (KSerializer) lazySerializerArr[1].getValue(), BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) lazySerializerArr[3].getValue()), (KSerializer) lazySerializerArr[4].getValue(), (KSerializer) lazySerializerArr[5].getValue(), (KSerializer) lazySerializerArr[6].getValue(), (KSerializer) lazySerializerArr[7].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
