/*
 * UI event carrying a user profile; equality and hash code depend only on that profile, and
 * toString prints it as OpenBlockPopUp(profile=...).
 */
package unnamed;

public final class OpenBlockPopUpEvent extends ChatUiEvent {
    public final UserInfo profile;

    public OpenBlockPopUpEvent(UserInfo userInfo) {
        this.profile = userInfo;
    }

    @Override
    public final String toString() {
        return TextFormatUtils.concatWithObject(this.profile, "OpenBlockPopUp(profile=", ")");
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenBlockPopUpEvent) && this.profile.equals(((OpenBlockPopUpEvent) obj).profile);
        }
        return true;
    }
}
