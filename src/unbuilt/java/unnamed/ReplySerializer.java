package unnamed;

public final class ReplySerializer implements GeneratedSerializer {
    public static final ReplySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ReplySerializer serializer = new ReplySerializer();
        INSTANCE = serializer;
        final GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("reply", serializer, 2);
        serialDescriptor.addElement("reply_id", false);
        serialDescriptor.addElement("group_id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer groupSerializer = BuiltinSerializers.nullable(ActionTargetSerializer.INSTANCE);
        return new KSerializer[]{GroupIdSerializer.INSTANCE,
                groupSerializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = ReplySerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final boolean sequentially = beginStructure.decodeSequentially();
        boolean reading = true;
        GroupId group = null;
        int mask;
        GroupId replyId;
        if (sequentially) {
            replyId = (GroupId) beginStructure.decodeSerializableElement(descriptor, 0, GroupIdSerializer.INSTANCE, null);
            final ActionTarget actionTarget = (ActionTarget) beginStructure.decodeNullableSerializableElement(descriptor, 1, ActionTargetSerializer.INSTANCE, null);
            if (actionTarget != null) {
                group = actionTarget.groupId;
            }
            mask = 3;
        }
        else {
            replyId = null;
            mask = 0;
            group = null;
            while (reading) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            TypeFactory.throwUnknownField(elementIndex);
                            return null;
                        }
                        final ActionTarget actionTarget2 = (ActionTarget) beginStructure.decodeNullableSerializableElement(descriptor, 1, ActionTargetSerializer.INSTANCE, (group != null) ? new ActionTarget(group) : null);
                        if (actionTarget2 != null) {
                            group = actionTarget2.groupId;
                        }
                        else {
                            group = null;
                        }
                        mask |= 0x2;
                    }
                    else {
                        replyId = (GroupId) beginStructure.decodeSerializableElement(descriptor, 0, GroupIdSerializer.INSTANCE, replyId);
                        mask |= 0x1;
                    }
                }
                else {
                    reading = false;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new Reply(mask, replyId, group);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Reply reply = (Reply) o;
        encoder.getClass();
        reply.getClass();
        final SerialDescriptor descriptor = ReplySerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final GroupIdSerializer a = GroupIdSerializer.INSTANCE;
        final GroupId b = reply.replyId;
        final GroupId c = reply.groupId;
        beginStructure.encodeSerializableElement(descriptor, 0, a, b);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || c != null) {
            SerializationStrategy serializationStrategy = ActionTargetSerializer.INSTANCE;
            ActionTarget actionTarget;
            if (c != null) {
                actionTarget = new ActionTarget(c);
            }
            else {
                actionTarget = null;
            }
            beginStructure.encodeNullableSerializableElement(descriptor, 1, serializationStrategy, actionTarget);
        }
        beginStructure.endStructure(descriptor);
    }
}
