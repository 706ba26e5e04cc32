/*
 * Serializes DatePeriod values as strings under the descriptor name
 * kotlinx.datetime.DatePeriod/ISO. Decoding parses the text through t14.a and accepts only
 * date-based results. Encoding writes the period's toString.
 */
package unnamed;

public final class b14 implements KSerializer {
    public static final b14 a;
    public static final e3d b;

    static {
        b14 serializer = new b14();
        a = serializer;
        e3d descriptor = hwj.a("kotlinx.datetime.DatePeriod/ISO", a3d.k);
        b = descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public DatePeriod deserialize(Decoder decoder) {
        // getClass is called only to fail with NullPointerException on a null decoder.
        decoder.getClass();
        t14 companion = u14.Companion;
        String text = decoder.decodeString();
        companion.getClass();
        u14 period = t14.a(text);
        // A parsed period that is not a DatePeriod is rejected with fwf, and the message includes
        // its text.
        if(!(period instanceof DatePeriod)) {
            throw new fwf(period + " is not a date-based period");
        } else {
            return (DatePeriod) period;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        u14 period = (DatePeriod) value;
        encoder.getClass();
        period.getClass();
        encoder.encodeString(period.toString());
    }
}
