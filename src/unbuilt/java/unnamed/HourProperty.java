/*
 * A singleton property reference named hour on IntegerRangeHolder; get and set both take the
 * holder as their receiver.
 */
package unnamed;

public final class HourProperty extends PropertyReferenceBase {
    /**
     * The single shared instance; its descriptor names a getter that returns an Integer.
     */
    public static final HourProperty INSTANCE = new HourProperty(IntegerRangeHolder.class, "hour", "getHour()Ljava/lang/Integer;", 0);

    public HourProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((IntegerRangeHolder) obj).getMinimum();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((IntegerRangeHolder) obj).setMaximum((Integer) obj2);
    }
}
