/*
 * Auth event carrying an entered phone number and a duration in milliseconds, with equality over
 * both fields. number must be non-null for equals and hashCode, because both dereference it.
 */
package unnamed;

public final class PhoneNumberEntered extends AuthEvent {
    public final String number;
    public final long durationMs;

    public PhoneNumberEntered(long durationMs, String number) {
        this.number = number;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof PhoneNumberEntered) && this.number.equals(((PhoneNumberEntered) obj).number) && this.durationMs == ((PhoneNumberEntered) obj).durationMs);
    }

    @Override
    public int hashCode() {
        // The hash is Long.hashCode(durationMs) plus 31 times the number's hash, so a change in
        // either field usually changes it.
        return Long.hashCode(this.durationMs) + (this.number.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sbNewBuilderWithLong = TextFormatUtils.newBuilderWithLong(this.durationMs, "PhoneNumberEntered(number=", this.number, ", durationMs=");
        sbNewBuilderWithLong.append(")");
        return sbNewBuilderWithLong.toString();
    }
}
