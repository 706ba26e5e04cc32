/*
 * Converts a two-field reply-publishing record to and from kotlinx.serialization formats. One
 * descriptor, built once in the static block with toPublish at index 0 and localReply at index 1,
 * is shared by every method. deserialize records in a bit mask which elements it read and passes
 * that mask to the RemoteDescriptor constructor. serialize always writes both elements.
 */
package unnamed;

public final class RemoteReplyPublisherDataSerializer
implements GeneratedSerializer {
    public static final RemoteReplyPublisherDataSerializer INSTANCE = new RemoteReplyPublisherDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the two addElement calls and the two child serializers.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("app.salo.data.group.publish.RemoteReplyPublisher.Data", INSTANCE, 2);
        // false marks the element as not optional, so both fields are declared required.
        serialDescriptor.addElement("toPublish", false);
        serialDescriptor.addElement("localReply", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the element indices: 0 for toPublish and 1 for localReply.
        return new KSerializer[]{GroupReplyToPublishSerializer.INSTANCE, LocalGroupReplySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        GroupReplyToPublish toPublish;
        LocalGroupReply localReply;
        int mask;
        // In sequential mode the format delivers every element in index order, so both are read
        // directly, and mask 3 sets bits 0 and 1.
        if (compositeDecoder.decodeSequentially()) {
            toPublish = (GroupReplyToPublish)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, GroupReplyToPublishSerializer.INSTANCE, null);
            localReply = (LocalGroupReply)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, LocalGroupReplySerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            toPublish = null;
            localReply = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The previous value is passed in so that a repeated index can update
                            // it; bit 1 records that localReply was seen.
                            localReply = (LocalGroupReply)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, LocalGroupReplySerializer.INSTANCE, localReply);
                            mask |= 2;
                            continue;
                        }
                        // Any index other than 0, 1 or -1 is reported as an unknown field.
                        TypeFactory.throwUnknownField(index);
                        return null;
                    }
                    toPublish = (GroupReplyToPublish)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, GroupReplyToPublishSerializer.INSTANCE, toPublish);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that were never read stay null with their bit clear; for example, input holding
        // only localReply gives mask 2 and a null toPublish.
        return new RemoteDescriptor(mask, toPublish, localReply);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteDescriptor data = (RemoteDescriptor)value;
        encoder.getClass();
        data.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, GroupReplyToPublishSerializer.INSTANCE, data.toPublish);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, LocalGroupReplySerializer.INSTANCE, data.localReply);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
