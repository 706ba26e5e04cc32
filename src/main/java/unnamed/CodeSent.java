/*
 * Immutable value holding a send timestamp, a phone number, a resend timestamp and a parameter
 * object. Equality, hashing and the string form each cover all four fields. equals and hashCode
 * dereference phoneNumber and params, so a null in either throws NullPointerException.
 */
package unnamed;

public final class CodeSent extends RequestBase {
    public final long timestampMs;
    public final String phoneNumber;
    public final long resendSmsTimestampMs;
    public final CodeParams params;

    public CodeSent(long timestampMs, String phoneNumber, long resendSmsTimestampMs, CodeParams params) {
        this.timestampMs = timestampMs;
        this.phoneNumber = phoneNumber;
        this.resendSmsTimestampMs = resendSmsTimestampMs;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CodeSent) {
            CodeSent o = (CodeSent) other;
            if (this.timestampMs != o.timestampMs) return false;
            if (!this.phoneNumber.equals(o.phoneNumber)) return false;
            return this.resendSmsTimestampMs == o.resendSmsTimestampMs && this.params.equals(o.params);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with factor 31, and the 961 (31 squared) shifts the
        // partial sum before params is added; with all earlier hashes 0 the result is just
        // params.hashCode().
        int f = (Long.hashCode(this.timestampMs) * 31 + this.phoneNumber.hashCode()) * 31;
        int b = (f + Long.hashCode(this.resendSmsTimestampMs)) * 961;
        return this.params.hashCode() + b;
    }

    @Override
    public final String toString() {
        StringBuilder sb3 = new StringBuilder("CodeSent(timestampMs=").append(this.timestampMs).append(", phoneNumber=").append(this.phoneNumber);
        sb3.append(", resendSmsTimestampMs=").append(this.resendSmsTimestampMs).append(", params=");
        sb3.append(this.params);
        sb3.append(")");
        return sb3.toString();
    }
}
