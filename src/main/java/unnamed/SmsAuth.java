/*
 * Defines a flag key for the "sms_auth" boolean flag type and exposes one shared instance; any two
 * SmsAuth objects compare equal and share a constant hash, so every instance matches as a key.
 */
package unnamed;

public final class SmsAuth extends FlagKey {
    public static final SmsAuth instance = new SmsAuth(new BooleanFlagType("sms_auth", new FlagDefaults((byte) 21)));

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SmsAuth;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -752554187;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SmsAuth";
    }

    public SmsAuth(ActionSpec ts) {
        super(ts);
    }
}
