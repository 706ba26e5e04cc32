/*
 * Immutable event carrying one flag; equality and hashing use only isEnabled, so two updates with
 * the same flag are equal.
 */
package unnamed;

public final class SplitInboxFlowUpdate extends BaseEvent2 {
    public final boolean isEnabled;

    public SplitInboxFlowUpdate(boolean z) {
        this.isEnabled = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SplitInboxFlowUpdate) && this.isEnabled == ((SplitInboxFlowUpdate) obj).isEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is built by AnalyticsReporter.wrap from the prefix, the suffix and the flag.
        return AnalyticsReporter.wrap("SplitInboxFlowUpdate(isEnabled=", ")", this.isEnabled);
    }
}
