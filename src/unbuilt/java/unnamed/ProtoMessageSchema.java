/*
 * Handles only the unknown-field part of protobuf-style messages. Merging is delegated to
 * SchemaUtil with the ApiMarshaller. Size, equality and hash code are computed from each message's
 * unknownFields set. New instances come from the default instance, either through
 * newMutableInstance or by building from the builder returned by invokeMethod(5). makeImmutable,
 * isInitialized and writeTo pass the message to BuilderUtil.reportUnsupported and do not return
 * normally.
 */
package unnamed;

public final class ProtoMessageSchema implements MessageSchema {
    public final Message3 defaultInstance;
    public final ApiMarshaller schema;

    public ProtoMessageSchema(ApiMarshaller schema, Message3 defaultInstance) {
        this.schema = schema;
        this.defaultInstance = defaultInstance;
    }

    @Override // unnamed.MessageSchema
    public final void mergeFrom(Object target, Object source) {
        SchemaUtil.mergeUnknownFields(this.schema, target, source);
    }

    @Override // unnamed.MessageSchema
    public final void makeImmutable(Object message) {
        this.schema.getClass();
        UnknownFieldSet unknownFields = ((MessageSchema2) message).unknownFields;
        // Marks the unknown field set as no longer mutable before the message is reported.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        BuilderUtil.reportUnsupported(message);
        throw null;
    }

    @Override // unnamed.MessageSchema
    public final boolean isInitialized(Object message) {
        BuilderUtil.reportUnsupported(message);
        throw null;
    }

    @Override // unnamed.MessageSchema
    public final MessageSchema2 newInstance() {
        Message3 message3 = this.defaultInstance;
        if (message3 instanceof MessageSchema2) {
            return ((MessageSchema2) message3).newMutableInstance();
        }
        return ((MessageBuilder) ((MessageSchema2) message3).invokeMethod(5)).build();
    }

    @Override // unnamed.MessageSchema
    public final int getSerializedSize(MessageSchema2 message) {
        this.schema.getClass();
        UnknownFieldSet unknownFields = message.unknownFields;
        int memoized = unknownFields.memoizedSerializedSize;
        // A value of -1 means the size has not been computed yet; any other value is returned as
        // cached, so the set must not change after the first call.
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < unknownFields.count; index++) {
            // A tag stores the field number above a 3-bit wire type, so shifting right by 3 drops
            // the wire type: tag 26 gives field 3.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            ByteString value = (ByteString) unknownFields.objects[index];
            // Each entry is sized as a message-set item: start and end group tags for field 1
            // (hence the doubling), a tag plus a varint field number for field 2, and a tag plus
            // length-prefixed bytes for field 3. Example: field 3 and a 10-byte value, with
            // one-byte tags, give 1 + 10 + 1 + (1 + 1 + 2) = 16.
            int groupTagsSize = CodedSizes.tagSize(1) << 1;
            int fieldNumberTagSize = CodedSizes.tagSize(2);
            int fieldNumberSize = CodedSizes.varintSize(fieldNumber) + fieldNumberTagSize + groupTagsSize;
            int valueTagSize = CodedSizes.tagSize(3);
            int size = value.size();
            total += CodedSizes.varintSize(size) + size + valueTagSize + fieldNumberSize;
        }
        unknownFields.memoizedSerializedSize = total;
        return total;
    }

    @Override // unnamed.MessageSchema
    public final void writeTo(Object message, TaskHandle taskHandle) {
        BuilderUtil.reportUnsupported(message);
        throw null;
    }

    @Override // unnamed.MessageSchema
    public final boolean fieldsEqual(MessageSchema2 message, MessageSchema2 other) {
        this.schema.getClass();
        // Only unknown fields are compared, so messages whose unknown fields are equal count as
        // equal here.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.MessageSchema
    public final int fieldsHashCode(MessageSchema2 message) {
        this.schema.getClass();
        return message.unknownFields.hashCode();
    }
}
