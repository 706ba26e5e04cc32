/*
 * Immutable value holding four chat permission flags copied from a PrivateChatPermissionsSource,
 * with equality, hashing and the text form each built from all four flags.
 */
package unnamed;

public final class PrivateChatPermissions {
    public final boolean canReceiveMessages;
    public final boolean canSend;
    public final boolean canSendFiles;
    public final boolean canSendText;

    public PrivateChatPermissions(PrivateChatPermissionsSource privateChatPermissionsSource) {
        // getClass throws NullPointerException on a null source before any flag is read.
        privateChatPermissionsSource.getClass();
        boolean z = privateChatPermissionsSource.canSend;
        boolean z2 = privateChatPermissionsSource.canSendText;
        boolean z3 = privateChatPermissionsSource.canSendFiles;
        boolean z4 = privateChatPermissionsSource.canReceiveMessages;
        this.canSend = z;
        this.canSendText = z2;
        this.canSendFiles = z3;
        this.canReceiveMessages = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateChatPermissions)) {
            return false;
        }
        PrivateChatPermissions privateChatPermissions = (PrivateChatPermissions) obj;
        // Objects are equal only when all four flags match.
        if (this.canSend != privateChatPermissions.canSend || this.canSendText != privateChatPermissions.canSendText || this.canSendFiles != privateChatPermissions.canSendFiles || this.canReceiveMessages != privateChatPermissions.canReceiveMessages) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds canSend, canSendText and canSendFiles in that order, then adds canReceiveMessages;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.canReceiveMessages) + StringBuilderHelper.hashStep(StringBuilderHelper.hashStep(Boolean.hashCode(this.canSend) * 31, 31, this.canSendText), 31, this.canSendFiles);
    }

    @Override
    public final String toString() {
        // The text lists the flags in the same order as the hash.
        return StringBuilderHelper.appendTail(ColorStopKt.startBuilder("PrivateChatPermissions(canSend=", this.canSend, ", canSendText=", this.canSendText, ", canSendFiles="), this.canSendFiles, ", canReceiveMessages=", this.canReceiveMessages, ")");
    }
}
