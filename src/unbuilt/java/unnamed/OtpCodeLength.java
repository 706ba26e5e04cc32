/*
 * A singleton long-typed feature flag under the key "otp_length", with its default taken from
 * ConfigDefaultSupplier7. Equality is by type alone, with a constant hash.
 */
package unnamed;

public final class OtpCodeLength extends FeatureFlag2 {
    public static final OtpCodeLength INSTANCE = new OtpCodeLength(new LongFlagType("otp_length", new ConfigDefaultSupplier7((byte) 7)));

    public OtpCodeLength(ActionSpec spec) {
        super(spec);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof OtpCodeLength;
    }

    public int hashCode() {
        return 1676097106;
    }

    public String toString() {
        return "OtpCodeLength";
    }
}
