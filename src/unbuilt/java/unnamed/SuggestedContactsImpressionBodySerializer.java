/*
 * Reads and writes SuggestedContactsImpressionBody as a structure with one element, ids, which
 * holds the user-id list. The static block creates the singleton and its descriptor together. Both
 * directions take the list serializer from the lazy array SuggestedContactsImpressionBody.b, so
 * encode and decode use the same element serializer.
 */
package unnamed;

import java.util.List;

public final class SuggestedContactsImpressionBodySerializer implements yk6 {
    public static final SuggestedContactsImpressionBodySerializer INSTANCE;
    private static final svf descriptor;

    static {
        SuggestedContactsImpressionBodySerializer suggestedContactsImpressionBodySerializer = new SuggestedContactsImpressionBodySerializer();
        INSTANCE = suggestedContactsImpressionBodySerializer;
        // The descriptor is named by the class path and declares exactly one element. That
        // element, "ids", gets index 0.
        otc generatedSerialDescriptor = new otc("app.salo.data.contacts.SuggestedContactsImpressionBody", suggestedContactsImpressionBodySerializer, 1);
        generatedSerialDescriptor.k("ids", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final ec9[] childSerializers() {
        return new ec9[]{(ec9) SuggestedContactsImpressionBody.b[0].getValue()};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        decoder.getClass();
        svf serialDescriptor = descriptor;
        xa3 beginStructure = decoder.beginStructure(serialDescriptor);
        ej9[] lazySerializers = SuggestedContactsImpressionBody.b;
        boolean reading = true;
        int seenMask = 0;
        List list = null;
        // In sequential mode, index 0 is read directly. Otherwise the loop asks for indices until
        // decodeElementIndex returns -1.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (fe4) lazySerializers[0].getValue(), null);
            seenMask = 1;
        } else {
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 or -1 goes to throwUnknownField. The null return only
                    // leaves the method.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The list read so far is passed as the previous value when ids appears again.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (fe4) lazySerializers[0].getValue(), list);
                    seenMask = 1;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // seenMask is 1 if ids was read and 0 if it never appeared, in which case list is still
        // null.
        return new SuggestedContactsImpressionBody(seenMask, list);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        SuggestedContactsImpressionBody body = (SuggestedContactsImpressionBody) value;
        encoder.getClass();
        body.getClass();
        svf serialDescriptor = descriptor;
        ya3 beginStructure = encoder.beginStructure(serialDescriptor);
        // ids is always written, even when the list is empty.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (gwf) SuggestedContactsImpressionBody.b[0].getValue(), body.userIds);
        beginStructure.endStructure(serialDescriptor);
    }
}
