/*
 * An immutable state value for a group appearance screen: entry point, group, avatar, entered
 * name, border, background-removal and progress flags, a border colour and a LoadState. Changes
 * are made through copy, which keeps entryPoint and group and picks every other field by a bit
 * mask. Equality compares all ten fields, and the border colour is compared through
 * ColorDefaults.sameColor.
 */
package unnamed;

import java.util.Objects;

public final class SetGroupAppearanceState {
    public final GroupEntryPoint entryPoint;
    public final Group group;
    public final boolean shouldShowAvatarPicker;
    public final String avatar;
    public final String enteredName;
    public final boolean isInProgress;
    public final boolean isBorderEnabled;
    public final boolean isBackgroundRemoved;
    public final long selectedBorderColor;
    public final LoadState segmented;

    public SetGroupAppearanceState(GroupEntryPoint entryPoint, Group group, boolean shouldShowAvatarPicker, String avatar, String enteredName, boolean isInProgress, boolean isBorderEnabled, boolean isBackgroundRemoved, long selectedBorderColor, LoadState segmented) {
        this.entryPoint = entryPoint;
        this.group = group;
        this.shouldShowAvatarPicker = shouldShowAvatarPicker;
        this.avatar = avatar;
        this.enteredName = enteredName;
        this.isInProgress = isInProgress;
        this.isBorderEnabled = isBorderEnabled;
        this.isBackgroundRemoved = isBackgroundRemoved;
        this.selectedBorderColor = selectedBorderColor;
        this.segmented = segmented;
        Objects.checkIndex(0, 3);
        // A null entryPoint fails this instanceof test, so construction ends in throwUnsupported
        // or throw null.
        if (!(entryPoint instanceof GroupEntryPoint)) {
            CodecUtilsHandler.throwUnsupported();
            throw null;
        }
    }

    /**
     * Each set bit in param keeps the original's field and each clear bit takes the argument. For
     * example, param 24 (8 + 16) keeps the original avatar and enteredName and takes the other
     * eight arguments as given. Bits 1 and 2 have no effect, because entryPoint and group always
     * come from the original.
     */
    public static SetGroupAppearanceState copy(SetGroupAppearanceState original, boolean shouldShowAvatarPicker, String avatar, String enteredName, boolean isInProgress, boolean isBorderEnabled, boolean isBackgroundRemoved, long selectedBorderColor, LoadState segmented, int param) {
        GroupEntryPoint entryPoint = original.entryPoint;
        Group group = original.group;
        boolean shouldShowValue = ((param & 4) != 0) ? original.shouldShowAvatarPicker : shouldShowAvatarPicker;
        String avatarValue = ((param & 8) != 0) ? original.avatar : avatar;
        String enteredNameValue = ((param & 16) != 0) ? original.enteredName : enteredName;
        boolean inProgressValue = ((param & 32) != 0) ? original.isInProgress : isInProgress;
        boolean borderEnabledValue = ((param & 64) != 0) ? original.isBorderEnabled : isBorderEnabled;
        boolean backgroundRemovedValue = ((param & 128) != 0) ? original.isBackgroundRemoved : isBackgroundRemoved;
        long borderColorValue = ((param & 256) != 0) ? original.selectedBorderColor : selectedBorderColor;
        LoadState segmentedValue = ((param & 512) != 0) ? original.segmented : segmented;
        return new SetGroupAppearanceState(entryPoint, group, shouldShowValue, avatarValue, enteredNameValue, inProgressValue, borderEnabledValue, backgroundRemovedValue, borderColorValue, segmentedValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SetGroupAppearanceState) {
            SetGroupAppearanceState otherState = (SetGroupAppearanceState) other;
            if (this.entryPoint.equals(otherState.entryPoint) && this.group.equals(otherState.group) && this.shouldShowAvatarPicker == otherState.shouldShowAvatarPicker) {
                String avatar1 = this.avatar;
                String avatar2 = otherState.avatar;
                boolean avatarEqual;
                // avatar is the only nullable field compared here: two nulls are equal, and null
                // never equals a non-null string.
                if (avatar1 == null) {
                    avatarEqual = (avatar2 == null);
                } else {
                    avatarEqual = (avatar2 != null) && avatar1.equals(avatar2);
                }
                // The border colours are compared with ColorDefaults.sameColor rather than with
                // ==.
                if (avatarEqual && this.enteredName.equals(otherState.enteredName) && this.isInProgress == otherState.isInProgress && this.isBorderEnabled == otherState.isBorderEnabled && this.isBackgroundRemoved == otherState.isBackgroundRemoved && ColorDefaults.sameColor(this.selectedBorderColor, otherState.selectedBorderColor) && this.segmented.equals(otherState.segmented)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // entryPoint is left out of the hash, which still matches equals because equal states have
        // equal groups. The hash starts from group's hash plus a fixed offset, and each later
        // field is folded in with multiplier 31.
        int result = StringBuilderHelper.combineBoolean((this.group.hashCode() - 166892028) * 31, 31, this.shouldShowAvatarPicker);
        String avatarHash = this.avatar;
        // A null avatar adds 0.
        int avatarHashCode = (avatarHash == null) ? 0 : avatarHash.hashCode();
        result = ColorStopKt.combineString((result + avatarHashCode) * 31, this.enteredName, 31);
        result = StringBuilderHelper.combineBoolean(StringBuilderHelper.combineBoolean(StringBuilderHelper.combineBoolean(result, 31, this.isInProgress), 31, this.isBorderEnabled), 31, this.isBackgroundRemoved);
        ColorSpace2 colorSpace = ColorDefaults.space;
        result = ColorStopKt.combineLong(this.selectedBorderColor, result, 31);
        // segmented's hash is added last, without a further multiply by 31.
        return this.segmented.hashCode() + result;
    }

    @Override
    public final String toString() {
        String avatarText = this.avatar;
        if (avatarText == null) {
            // A null avatar prints as the text "null".
            avatarText = "null";
        }
        // The colour is printed through Color2.toDisplayString, not as its raw long value.
        String borderColorText = Color2.toDisplayString(this.selectedBorderColor);
        StringBuilder builder = new StringBuilder("SetGroupAppearanceState(entryPoint=");
        builder.append(this.entryPoint);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", shouldShowAvatarPicker=");
        builder.append(this.shouldShowAvatarPicker);
        builder.append(", avatar=");
        builder.append(avatarText);
        builder.append(", enteredName=");
        // These helpers append enteredName, the three booleans and the labels between them, in
        // field order.
        StringBuilderHelper.appendStringAndBoolean(builder, this.enteredName, ", isInProgress=", this.isInProgress, ", isBorderEnabled=");
        TextFormatUtils.appendBooleans(builder, this.isBorderEnabled, ", isBackgroundRemoved=", this.isBackgroundRemoved, ", selectedBorderColor=");
        builder.append(borderColorText);
        builder.append(", segmented=");
        builder.append(this.segmented);
        builder.append(")");
        return builder.toString();
    }
}
