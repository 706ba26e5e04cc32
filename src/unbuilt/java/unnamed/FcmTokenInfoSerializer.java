/*
 * Encodes and decodes FcmTokenInfo as a three-element structure: user_id through UserIdSerializer,
 * token as a string and timestamp_ms as a long. Element indexes 0, 1 and 2 are fixed by the
 * descriptor built once in the static block. childSerializers, deserialize and serialize all share
 * that order, so reordering one means reordering all.
 */
package unnamed;

public final class FcmTokenInfoSerializer implements yk6 {
    public static final FcmTokenInfoSerializer INSTANCE = new FcmTokenInfoSerializer();
    private static final svf descriptor;

    static {
        // 3 is the element count and must match the three names registered below.
        otc generatedSerialDescriptor = new otc("app.salo.domain.account.FcmTokenInfo", INSTANCE, 3);
        generatedSerialDescriptor.k("user_id", false);
        generatedSerialDescriptor.k("token", false);
        generatedSerialDescriptor.k("timestamp_ms", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final ec9[] childSerializers() {
        return new ec9[]{UserIdSerializer.INSTANCE, k6h.a, zea.a};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        svf serialDescriptor = descriptor;
        xa3 compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the three elements are read in index order without asking for
        // indexes, and mask becomes 7 (1|2|4), marking all present.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        String token;
        long timestampMs;
        int mask;
        String userId;
        if (decodeSequentially) {
            ItemId decodedId = (ItemId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
            userId = decodedId != null ? decodedId.value : null;
            token = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            timestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
            mask = 7;
        } else {
            // Otherwise indexes are read until -1, and each element sets its own bit. For example,
            // input holding only token and timestamp_ms ends with mask 6 and userId null. Absent
            // fields keep 0L or null.
            timestampMs = 0L;
            boolean reading = true;
            mask = 0;
            token = null;
            userId = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            // Any index other than -1, 0, 1 or 2 goes to p33.c, and deserialize
                            // returns null at once.
                            p33.c(elementIndex);
                            return null;
                        }
                        timestampMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        token = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    // If user_id appears again, the earlier value is rewrapped in ItemId and
                    // passed as the previous value; a null result clears userId.
                    ItemId decodedId = (ItemId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, userId != null ? new ItemId(userId) : null);
                    if (decodedId != null) {
                        userId = decodedId.value;
                    } else {
                        userId = null;
                    }
                    mask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The presence mask goes to the constructor along with the values. timestampMs comes
        // before userId and token in its argument order.
        return new FcmTokenInfo(mask, timestampMs, userId, token);
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        FcmTokenInfo info = (FcmTokenInfo) value;
        svf serialDescriptor = descriptor;
        ya3 compositeEncoder = encoder.beginStructure(serialDescriptor);
        UserIdSerializer userIdSerializer = UserIdSerializer.INSTANCE;
        // userId goes through the nullable helper at index 0; token and timestampMs are always
        // written, in the descriptor's index order.
        SerializerHelpers.encodeNullableElement(info.userId, compositeEncoder, serialDescriptor, 0, userIdSerializer);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, info.token);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, info.timestampMs);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
