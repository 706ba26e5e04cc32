/*
 * Encodes and decodes `ConfigMessage` in protobuf wire format through `ProtoAdapter` hooks.
 * `readFrom` loops over tags until the input is exhausted, then builds the message from whatever
 * it found. `writeTo`, `writeInReverse` and `computedSize` all apply the same rules: field 1 only
 * when true, field 2 only when non-null, and field 3 always handed to its adapter.
 */
package unnamed;

public final class ConfigMessageSerializer extends ProtoAdapter {
    @Override
    public final Object readFrom(ProtoReader v7) {
        // The token returned here must be passed back to `endMessage`, which returns the
        // unknown-field bytes gathered in between.
        long v2 = v7.beginMessage();
        boolean v1 = false;
        Object v0 = null;
        Object v3 = null;
        while (true) {
            int v4 = ((ProtoInput) v7.source).nextTag();
            // A tag of -1 means the message has no more fields.
            if (v4 == -1) {
                break;
            }
            if (v4 == 1) {
                v1 = (Boolean) ProtoAdapter.BOOLEAN.readFrom(v7);
            } else if (v4 == 2) {
                v0 = ProducerIdToConsumerMap.SERIALIZER.readFrom(v7);
            } else if (v4 != 3) {
                v7.skip(v4);
            } else {
                v3 = SessionDescription3.ADAPTER.readFrom(v7);
            }
        }
        ByteString unknownFields = v7.endMessage(v2);
        // Fields that never appeared keep their defaults: false, null and null.
        return new ConfigMessage(v1, (ProducerIdToConsumerMap) v0, (SessionDescription3) v3, unknownFields);
    }

    @Override
    public final void writeTo(ProtoWriter v3, Object v4) {
        ConfigMessage v4_1 = (ConfigMessage) v4;
        boolean v0 = v4_1.enabled;
        if (v0) {
            ProtoAdapter.BOOLEAN.writeField(v3, 1, v0);
        }
        ProducerIdToConsumerMap v0_1 = v4_1.producerMap;
        if (v0_1 != null) {
            ProducerIdToConsumerMap.SERIALIZER.writeField(v3, 2, v0_1);
        }
        SessionDescription3.ADAPTER.writeField(v3, 3, v4_1.sessionDescription);
        v3.writeMessage(v4_1.unknownFields());
    }

    @Override
    public final void writeInReverse(ReverseProtoWriter v3, Object v4) {
        ConfigMessage v4_1 = (ConfigMessage) v4;
        // The reverse writer emits fields last-to-first, so unknown fields go first here and the
        // fields follow in descending tag order; the result matches the ascending order `writeTo`
        // produces.
        v3.writeBytes(v4_1.unknownFields());
        SessionDescription3.ADAPTER.writeFieldReverse(v3, 3, v4_1.sessionDescription);
        ProducerIdToConsumerMap v0 = v4_1.producerMap;
        if (v0 != null) {
            ProducerIdToConsumerMap.SERIALIZER.writeFieldReverse(v3, 2, v0);
        }
        boolean v0_1 = v4_1.enabled;
        if (v0_1) {
            ProtoAdapter.BOOLEAN.writeFieldReverse(v3, 1, v0_1);
        }
    }

    @Override
    public final int computedSize(Object v4) {
        ConfigMessage v4_1 = (ConfigMessage) v4;
        // The size starts from the unknown-field bytes and adds each field under the same
        // condition `writeTo` uses, so it equals the encoded length.
        int v2_1 = v4_1.unknownFields().size();
        boolean v0 = v4_1.enabled;
        if (v0) {
            v2_1 = SizeOutlines.addFieldSize(v0, ProtoAdapter.BOOLEAN, 1, v2_1);
        }
        ProducerIdToConsumerMap v0_1 = v4_1.producerMap;
        if (v0_1 != null) {
            v2_1 += ProducerIdToConsumerMap.SERIALIZER.fieldSize(2, v0_1);
        }
        return v2_1 + SessionDescription3.ADAPTER.fieldSize(3, v4_1.sessionDescription);
    }

    public ConfigMessageSerializer(FieldEncoding encoding, ClassRef type, ProtoSyntax syntax, Object identity) {
        super(encoding, type, syntax, identity);
    }
}
