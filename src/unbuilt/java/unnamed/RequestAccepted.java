/*
 * A request outcome carrying a DialogModel profile. Equality, hash code and string form all come
 * from that profile.
 */
package unnamed;

public final class RequestAccepted extends PromoRequest {

    public final DialogModel profile;

    public RequestAccepted(DialogModel profile) {
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise only another RequestAccepted with an equal
        // profile matches.
        if (this != other) {
            if (other instanceof RequestAccepted) {
                return this.profile.equals(((RequestAccepted) other).profile);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatUtils.wrap(this.profile, "RequestAccepted(profile=", ")");
    }
}
