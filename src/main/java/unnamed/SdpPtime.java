/*
 * Wraps a single long so that equality, hashing and text form all depend only on that value.
 */
package unnamed;

public final class SdpPtime {
    public final long value;

    public SdpPtime(long ptime) {
        this.value = ptime;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SdpPtime) && this.value == ((SdpPtime) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SdpPtime(value=" + this.value + ")";
    }
}
