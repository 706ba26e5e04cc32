/*
 * Writes a date period as its string form through encodeString, delegates decoding to
 * DatePeriodSerializer's INSTANCE, and describes the value as a primitive string.
 */
package unnamed;

public final class DatePeriodSerializer2 implements ValueSerializer {
    public static final DatePeriodSerializer2 INSTANCE = new DatePeriodSerializer2();
    public static final PrimitiveDescriptor descriptor = Descriptors.primitive("kotlinx.datetime.DatePeriod", SentinelState.STRING);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return DatePeriodSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast requires a DatePeriodValue; any other value fails with ClassCastException
        // before anything is encoded.
        PeriodValue dp = (DatePeriodValue) value;
        encoder.encodeString(dp.toString());
    }
}
