/*
 * Serializable request body that pairs a reaction type with a flag telling whether to add it;
 * equality and hash both cover the two fields.
 */
package unnamed;

@SerializableType
public final class GroupReplyReactionBody {
    public final ReactionType type;
    public final boolean shouldAdd;
    public static final GroupReplyReactionBodyCompanion Companion = new GroupReplyReactionBodyCompanion();
    /**
     * Child serializers in field order: the one for type is built lazily on first use, while the
     * boolean needs none and gets null.
     */
    public static final LazySerializer[] $childSerializers = {LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelSupplier((byte) 10)), null};

    public GroupReplyReactionBody(ReactionType type, boolean z) {
        this.type = type;
        this.shouldAdd = z;
    }

    /**
     * Constructor used when decoding: bit 0 of i marks type as read and bit 1 marks shouldAdd. For
     * example i = 1 gives 1 & 3 = 1, not 3, so the missing-field error is raised.
     */
    public GroupReplyReactionBody(int i, ReactionType reactionType, boolean z) {
        // both fields are required; bit mask 3 marks them as present
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFields(GroupReplyReactionBodySerializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.type = reactionType;
        this.shouldAdd = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupReplyReactionBody)) {
            return false;
        }
        GroupReplyReactionBody other = (GroupReplyReactionBody) obj;
        return this.type == other.type && this.shouldAdd == other.shouldAdd;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldAdd) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GroupReplyReactionBody(type=" + this.type + ", shouldAdd=" + this.shouldAdd + ")";
    }
}
