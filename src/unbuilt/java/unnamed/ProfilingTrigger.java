/*
 * An immutable value holding a trigger code and two heap-dump flags, with equals, hashCode and
 * toString built from all three fields.
 */
package unnamed;

public final class ProfilingTrigger extends TriggerBase {
    public final int trigger;
    public final boolean isHeapDumpCollectionEnabled;
    public final boolean wasHeapDumpGenerated;

    public ProfilingTrigger(int trigger, boolean isHeapDumpCollectionEnabled, boolean wasHeapDumpGenerated) {
        this.trigger = trigger;
        this.isHeapDumpCollectionEnabled = isHeapDumpCollectionEnabled;
        this.wasHeapDumpGenerated = wasHeapDumpGenerated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TriggerBase) {
            ProfilingTrigger other = (ProfilingTrigger) ((TriggerBase) obj);
            // Two triggers are equal only when the code and both flags match.
            if (this.trigger == other.trigger && this.isHeapDumpCollectionEnabled == other.isHeapDumpCollectionEnabled && this.wasHeapDumpGenerated == other.wasHeapDumpGenerated) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn by XOR followed by a multiply by 1000003; each flag adds
        // 1231 when true and 1237 when false, as Boolean.hashCode does, so equal fields give equal
        // hashes.
        return (((((this.trigger ^ 1000003) * 1000003) ^ (true != this.isHeapDumpCollectionEnabled ? 1237 : 1231)) * 1000003) ^ (true == this.wasHeapDumpGenerated ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "ProfilingTrigger{trigger=" + this.trigger + ", isHeapDumpCollectionEnabled=" + this.isHeapDumpCollectionEnabled + ", wasHeapDumpGenerated=" + this.wasHeapDumpGenerated + "}";
    }
}
