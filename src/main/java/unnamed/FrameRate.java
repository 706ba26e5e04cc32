/*
 * Immutable wrapper around one long frame-rate value; its equality, hash code and text form all
 * derive from that single value.
 */
package unnamed;

public final class FrameRate {
    public final long value;

    public FrameRate(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or non-FrameRate argument fails instanceof and returns false.
        if (obj instanceof FrameRate) {
            long otherValue = ((FrameRate) obj).value;
            if (value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "SdpFramerate(value=" + value + ")";
    }
}
