/*
 * Holds one UserSource and derives equality, hash and text solely from it, so two items compare
 * equal exactly when their params are equal.
 */
package unnamed;

public final class ReportReasonItem extends UiComponents2 {
    public final UserSource params;

    public ReportReasonItem(final UserSource params) {
        this.params = params;
    }

    @Override
    public boolean equals(Object object) {
        // A null params makes equals and hashCode throw NullPointerException.
        return this == object || (object instanceof ReportReasonItem && this.params.equals(((ReportReasonItem) object).params));
    }

    @Override
    public int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public String toString() {
        return "ReportReason(params=" + this.params + ")";
    }
}
