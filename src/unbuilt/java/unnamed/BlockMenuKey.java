/*
 * Wraps a UserInfo as a value key whose equality and hash code both come from the profile alone,
 * so keys for equal profiles match. The profile must be non-null, since both methods call it
 * directly.
 */
package unnamed;

public final class BlockMenuKey extends oul {
    public final UserInfo profile;

    public BlockMenuKey(UserInfo user) {
        this.profile = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BlockMenuKey && this.profile.equals(((BlockMenuKey) other).profile);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatUtils.concatWithObject(this.profile, "BlockMenu(profile=", ")");
    }
}
