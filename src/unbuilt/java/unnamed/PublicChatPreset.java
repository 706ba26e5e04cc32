/*
 * Immutable set of three flags, built through a serializer constructor that takes a bitmask of
 * which fields were decoded. equals, hashCode and toString all cover the same three flags.
 */
package unnamed;

@SerialModel
public final class PublicChatPreset {
    public static final PresetSerializerHolder Companion = new PresetSerializerHolder();
    public final boolean canSend;
    public final boolean files;
    public final boolean text;

    public PublicChatPreset(int i, boolean z, boolean z2, boolean z3) {
        // All three fields must be present (mask 7).
        if (7 != (i & 7)) {
            // Any missing field leads here. For example, mask 5 (binary 101) lacks bit 1, so the
            // fields are never set.
            ksl.c(PublicChatPresetSerializer.INSTANCE.getDescriptor(), i, 7);
            throw null;
        }
        // The arguments arrive in the order canSend, text, files, which differs from the field
        // declaration order.
        this.canSend = z;
        this.text = z2;
        this.files = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicChatPreset)) {
            return false;
        }
        PublicChatPreset publicChatPreset = (PublicChatPreset) obj;
        if (this.canSend != publicChatPreset.canSend) {
            return false;
        }
        if (this.text != publicChatPreset.text) {
            return false;
        }
        return this.files == publicChatPreset.files;
    }

    @Override
    public final int hashCode() {
        // Uses all three flags, matching equals, so equal presets hash alike.
        return Boolean.hashCode(this.files) + HashCodes.combine(Boolean.hashCode(this.canSend) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ColorStopKt.startBuilder("PublicChatPreset(canSend=", this.canSend, ", text=", this.text, ", files=");
        return BuilderUtil.appendAndBuild(builder, this.files, ")");
    }
}
