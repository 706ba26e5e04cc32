/*
 * Wraps one long as a value: equality and hash use only packedValue, and toString prints it with
 * the IndirectPointerEventData prefix.
 */
package unnamed;

public final class PackedLong {
    public final long packedValue;

    public PackedLong(long j) {
        this.packedValue = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedLong) && this.packedValue == ((PackedLong) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return ColorStopKt.formatLong(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
