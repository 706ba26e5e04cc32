/*
 * Reads and writes an InboxSplit as the structure "inbox_split" with a required "media" element (a
 * GroupBundle) and an optional int "template". deserialize handles both sequential and
 * index-driven decoders and records which elements it saw in a bitmask that it hands to the
 * InboxSplit constructor. serialize always writes media but writes template only when it is
 * non-zero or the format asks for defaults.
 */
package unnamed;

public final class InboxSplitSerializer implements GeneratedSerializer {
    public static final InboxSplitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices in the descriptor: 0 for media, 1 for template.
        return new KSerializer[]{GroupBundleSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final GroupBundle groupBundle;
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
        int iDecodeIntElement = 0;
        int seenMask;
        // A sequential decoder delivers both elements in index order, so both are read directly
        // and both mask bits (3) are set.
        if (zDecodeSequentially) {
            groupBundle = (GroupBundle) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, GroupBundleSerializer.INSTANCE, null);
            iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(descriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            int mask = 0;
            GroupBundle decodedBundle = null;
            // Elements may come in any order or be missing; the loop reads indices until the
            // decoder returns -1.
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (iDecodeElementIndex == -1) {
                    reading = false;
                } else if (iDecodeElementIndex == 0) {
                    // The previous value is passed back in, so a repeated media element is decoded
                    // with the earlier one as its starting value.
                    decodedBundle = (GroupBundle) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, GroupBundleSerializer.INSTANCE, decodedBundle);
                    mask |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 is reported through unknownElement.
                        SerializationErrors.unknownElement(iDecodeElementIndex);
                        return null;
                    }
                    iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(descriptor, 1);
                    mask |= 2;
                }
            }
            groupBundle = decodedBundle;
            seenMask = mask;
        }
        final int decodedTemplate = iDecodeIntElement;
        final int decodedMask = seenMask;
        compositeDecoderBeginStructure.endStructure(descriptor);
        // Bit 0 of the mask marks media and bit 1 marks template. Example: input with media only
        // gives mask 1 and leaves template at 0.
        return new InboxSplit(decodedMask, groupBundle, decodedTemplate);
    }

    static {
        InboxSplitSerializer inboxSplitSerializer = new InboxSplitSerializer();
        INSTANCE = inboxSplitSerializer;
        // The second argument of addElement marks an element as optional: media is required and
        // template may be absent.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("inbox_split", inboxSplitSerializer, 2);
        generatedSerialDescriptor.addElement("media", false);
        generatedSerialDescriptor.addElement("template", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        InboxSplit inboxSplit = (InboxSplit) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        GroupBundle media = inboxSplit.media;
        int template = inboxSplit.template;
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 0, GroupBundleSerializer.INSTANCE, media);
        // The template is only written when it differs from its default of 0, unless defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1) || template != 0) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor, 1, template);
        }
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
