/*
 * A PickerRequest that carries one UserInfo and takes its equality and hash code from that
 * profile.
 */
package unnamed;

public final class OpenP2PGroup extends PickerRequest {
    public final UserInfo profile;

    public OpenP2PGroup(
            UserInfo userInfo) {
        this.profile = userInfo;
    }

    @Override
    public final boolean equals(
            Object obj) {
        // The same instance is equal at once. Otherwise the other object must be an OpenP2PGroup
        // with an equal profile, and null fails the instanceof check and yields false.
        if (this != obj) {
            if (!(obj instanceof OpenP2PGroup) || !this.profile.equals(((OpenP2PGroup) obj).profile)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatUtils.concatWithObject(profile,
                "OpenP2PGroup(profile=", ")");
    }
}
