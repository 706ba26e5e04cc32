/*
 * Value wrapper around a UserSource whose equality, hash code and string form all delegate to
 * params, so two instances are equal exactly when their params are equal.
 */
package unnamed;

public final class ReportReason {
    public final UserSource params;

    public ReportReason(UserSource userSource) {
        this.params = userSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReportReason) {
            return this.params.equals(((ReportReason) obj).params);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportReason(params=" + this.params + ")";
    }
}
