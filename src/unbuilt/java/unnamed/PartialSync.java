/*
 * A serializable sync event carrying one timestamp; equality, hash and string form all depend on
 * that timestamp alone.
 */
package unnamed;

@SerializableModel
public final class PartialSync extends SyncEvent {
    public static final PartialSyncCompanion Companion = new PartialSyncCompanion();
    public final long timestampMs;

    /**
     * Bit 0 of mask i marks the timestamp as present. For example, i = 1 or 3 sets the field,
     * while i = 0 or 2 throws a missing-field exception.
     */
    public PartialSync(int i, long j) {
        super();
        if (1 == (i & 1)) {
            this.timestampMs = j;
        } else {
            PluginExceptionsKt.throwMissingFieldException(PartialSyncSerializer.INSTANCE.getDescriptor(), i, 1);
            // Never reached after the throwing call; it ends this path so the final field is
            // assigned on every path that returns.
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialSync)) {
            return false;
        }
        return this.timestampMs == ((PartialSync) obj).timestampMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.timestampMs);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ColorStopKt.joinLong(this.timestampMs, "PartialSync(timestampMs=", ")");
    }
}
