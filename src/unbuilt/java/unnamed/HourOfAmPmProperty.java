/*
 * Property accessor registered under the name hourOfAmPm for IntegerRangeHolder and exposed
 * through one shared static instance.
 */
package unnamed;

public final class HourOfAmPmProperty extends ReflectivePropertyBase {

    public static final HourOfAmPmProperty instance;

    static {
        instance = new HourOfAmPmProperty(IntegerRangeHolder.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException for any object that is not an IntegerRangeHolder.
        return ((IntegerRangeHolder) obj).getStepValue();
    }

    @Override
    public final void set(Object obj, Object value) {
        ((IntegerRangeHolder) obj).setDefaultValue((Integer) value);
    }

    public HourOfAmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
